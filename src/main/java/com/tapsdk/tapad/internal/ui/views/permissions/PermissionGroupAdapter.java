/*
 * A RecyclerView adapter that builds one list of rows from up to two permission groups, the
 * previously granted group and then the sensitive group. Each group that passes
 * checkPermissionValid gets a title row, followed by one row per permission entry that has a key
 * and a description. The list is built once in the constructor. getItemViewType reads each item's
 * type tag, and onCreateViewHolder picks a layout from it. onBindViewHolder then casts the item
 * and holder to the classes that match that tag: 0 is a StringItem in a SingleLineViewHolder, and
 * any other value is a PairItem in a TwoLineViewHolder.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ListHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.PermissionContent;
import com.tapsdk.tapad.model.entities.PermissionDetails;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PermissionGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Title and permission items in display order, and an adapter position is an index into this
     * list. Only the constructor adds to it, and reset empties it.
     */
    List<TypedItem> dataList = new ArrayList<>();

    public PermissionGroupAdapter(PermissionGroup previouslyGranted,
                                  PermissionGroup sensitive,
                                  Context context) {
        // The title row is added before the entries are filtered. If a group has entries but every
        // one of them is dropped, it still shows its title row with nothing under it.
        if (checkPermissionValid(previouslyGranted)) {
            ListHelper.add(dataList, StringItem.fromString(ObjectAccessors.getString(CallBridge.getResources(context), InvokeHelper.getPreviouslyGrantedTitleId())));
            Iterator iterator = ObjectCallBridge.iterator(GuardedAccessors.getContentList(ReflectiveCasts.getDetails(previouslyGranted)));
            while (CallDispatchHelper.hasNext(iterator)) {
                PermissionContent previouslyGrantedContent = (PermissionContent) DownloadCasts.next(iterator);
                // Entries that are null, or have a null or empty key or description, are dropped, so
                // every PairItem has both texts.
                if (previouslyGrantedContent != null) {
                    String key = TapAdHelper.getPermissionKey(previouslyGrantedContent);
                    if (key != null && ObjectAccessors.length(key) > 0) {
                        String description = Logger.getPermissionDescription(previouslyGrantedContent);
                        if (description != null && ObjectAccessors.length(description) > 0) {
                            ListHelper.add(dataList, PairItem.fromContent(previouslyGrantedContent));
                        }
                    }
                }
            }
        }
        // The sensitive group always comes after the previously granted one. It uses the same
        // title-then-entries order and the same filtering.
        if (checkPermissionValid(sensitive)) {
            ListHelper.add(dataList, StringItem.fromString(ObjectAccessors.getString(CallBridge.getResources(context), AdCallDispatcher.getSensitiveTitleId())));
            Iterator iterator = ObjectCallBridge.iterator(GuardedAccessors.getContentList(ReflectiveCasts.getDetails(sensitive)));
            while (CallDispatchHelper.hasNext(iterator)) {
                PermissionContent sensitiveContent = (PermissionContent) DownloadCasts.next(iterator);
                if (sensitiveContent != null) {
                    String key = TapAdHelper.getPermissionKey(sensitiveContent);
                    if (key != null && ObjectAccessors.length(key) > 0) {
                        String description = Logger.getPermissionDescription(sensitiveContent);
                        if (description != null && ObjectAccessors.length(description) > 0) {
                            ListHelper.add(dataList, PairItem.fromContent(sensitiveContent));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false for a null group, null details, a null content list or a size of zero. A list
     * holding only one null entry has size 1, so it passes here, and the loop above then drops
     * that entry.
     */
    private boolean checkPermissionValid(PermissionGroup permissionGroup) {
        if (permissionGroup == null) {
            return false;
        }
        PermissionDetails details = ReflectiveCasts.getDetails(permissionGroup);
        if (details == null) {
            return false;
        }
        List<PermissionContent> permissionContentList = GuardedAccessors.getContentList(details);
        if (permissionContentList == null) {
            return false;
        }
        int contentSize = ReceiverHelper2.size(permissionContentList);
        return contentSize > 0;
    }

    @Override
    public int getItemCount() {
        // Title rows count as items too. For example, a valid group with two usable entries plus a
        // valid group with one gives 2 + 1 + 1 + 1 = 5.
        return ReceiverHelper2.size(dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // The position must be below getItemCount. The value returned is the type stored when the
        // item was created: 0 for a title and 1 for a permission row.
        return ((TypedItem) ObjectBridge.get(dataList, position)).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts in both branches rely on this type matching the holder made by
        // onCreateViewHolder. A type-0 position with anything other than a StringItem and a
        // SingleLineViewHolder would throw ClassCastException.
        switch (PopupViewHelper.getItemViewType(this, position)) {
            case 0:
                StringItem stringItem = (StringItem) ObjectBridge.get(dataList, position);
                SingleLineViewHolder viewHolder = (SingleLineViewHolder) holder;
                ErrorLogger.setText(viewHolder.textView, stringItem.getData());
                break;
            default:
                PairItem pairItem = (PairItem) ObjectBridge.get(dataList, position);
                TwoLineViewHolder twoLineViewHolder = (TwoLineViewHolder) holder;
                // The title view shows the pair's first element and the subtitle its second, as
                // the pair was built in PairItem.fromContent.
                ErrorLogger.setText(twoLineViewHolder.titleView, (CharSequence) BridgeHelper.getFirst(pairItem.getData()));
                ErrorLogger.setText(twoLineViewHolder.subtitleView, (CharSequence) DownloadCasts.getSecond(pairItem.getData()));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a group title row, every other type is a permission row.
        switch (viewType) {
            case 0:
                // Both branches inflate with attachToRoot false, because RecyclerView attaches the
                // row view itself.
                return new SingleLineViewHolder(DownloadAdBridge.inflate(ReflectionBridge.getLayoutInflater(ObjectCallBridge.getContext(parent)), ReflectiveCasts.getTitleLayoutId(), parent, false));
            default:
                return new TwoLineViewHolder(DownloadAdBridge.inflate(ReflectionBridge.getLayoutInflater(ObjectCallBridge.getContext(parent)), TapAdHelper.getPermissionItemLayoutId(), parent, false));
        }
    }

    /**
     * Only the constructor fills dataList, so after reset this adapter has no way to get items
     * back.
     */
    public void reset() {
        AdConstants.clearList(dataList);
    }

    static class StringItem extends TypedItem<String> {

        private StringItem(int type, String data) {
            super(type, data);
        }

        public static StringItem fromString(String data) {
            // Type 0 is the value onCreateViewHolder and onBindViewHolder treat as a title row.
            return new StringItem(0, data);
        }
    }

    static class PairItem extends TypedItem<Pair<String, String>> {
        private PairItem(int type, Pair<String, String> data) {
            super(type, data);
        }

        /**
         * Reads the key and description again instead of taking them from the caller. The
         * constructor has already checked that both are non-null and non-empty before calling
         * this.
         */
        public static PairItem fromContent(PermissionContent content) {
            String key = TapAdHelper.getPermissionKey(content);
            String description = Logger.getPermissionDescription(content);
            Pair<String, String> keyAndDescription = Logger.createPair(key, description);
            // Type 1 falls into the default branches, where any type other than 0 is handled as a
            // two-line permission row.
            return new PairItem(1, keyAndDescription);
        }
    }

    /**
     * Pairs a row-type tag with its payload. The constructor is private, so only classes nested in
     * this adapter can create items, and each of them fixes its own type.
     */
    static class TypedItem<U> {

        protected int type;
        protected U data;

        private TypedItem(int type, U data) {
            this.type = type;
            this.data = data;
        }

        public U getData() {
            return data;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Holds the text view of a title row, looked up once when the holder is created so binding
     * does not search the view tree again.
     */
    private static class SingleLineViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public SingleLineViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) ReceiverHelper2.findViewById(itemView, ErrorLogger.getTextViewId());
        }
    }

    /**
     * Holds the two text views of a permission row, one for the pair's first element and one for
     * its second.
     */
    static class TwoLineViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final TextView subtitleView;

        public TwoLineViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up inside the inflated permission-item layout, which must
            // contain both ids for binding to find them.
            this.subtitleView = (TextView) ReceiverHelper2.findViewById(itemView, ErrorLogger.getSubtitleViewId());
            this.titleView = (TextView) ReceiverHelper2.findViewById(itemView, ReflectiveCasts.getTitleViewId());
        }
    }
}
