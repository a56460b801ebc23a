package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.CodedOutputStream;
import com.tapadn.protobuf.MessageLite;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import java.util.Collection;

/**
 * Holder for the experiment tracker's protobuf-lite message types; it has no state of its own.
 */
public final class ExperimentProto {



  /**
   * Read-only view shared by ItemList and its builder.
   */
  public interface ItemListOrBuilder extends
      com.tapadn.protobuf.MessageLiteOrBuilder {

    java.util.List<KeyValue>
        getItemsList();

    KeyValue getItems(int index);

    int getItemsCount();

    int getTotal();
  }

  public  static final class ItemList extends
      com.tapadn.protobuf.GeneratedMessageLite<
          ItemList, ItemList.Builder> implements
      ItemListOrBuilder {
    /**
     * On the wire the items field is length-delimited, so each entry starts with tag byte (1 << 3)
     * | 2 = 10.
     */
    public static final int ITEMS_FIELD_NUMBER = 1;

    // Static call-throughs: each forwards only while its guard value is in range,
    // otherwise it does nothing and returns the type's default value.
    public static void invokeEnsureItemsMutable(Object message){ if (DownloadInvokeHelper.guardValue1() <= 0)((ItemList) message).ensureItemsMutable();}
    /**
     * A failure here is not swallowed; whatever rethrowUnchecked returns is thrown. Null comes
     * back only when the guard blocks the call.
     */
    public static com.tapadn.protobuf.GeneratedMessageLite invokeParseFromCodedStream(Object defaultInstance, Object input, Object registry){ try { if (Logger.guardValue2() < 0)return com.tapadn.protobuf.GeneratedMessageLite.parseFrom((com.tapadn.protobuf.GeneratedMessageLite) defaultInstance, (com.tapadn.protobuf.CodedInputStream) input, (com.tapadn.protobuf.ExtensionRegistryLite) registry);} catch (Throwable $e) { throw rethrowUnchecked($e);} return null;}
    public static void invokeAddItem(Object message, int index, Object value){ if (ErrorLogger.guardValue3() < 0)((ItemList) message).addItem(index, (KeyValue) value);}
    /**
     * Callers must handle a null builder when the guard is negative.
     */
    public static com.tapadn.protobuf.GeneratedMessageLite.Builder invokeToBuilder(Object message){ if (Casts.guardValue4() >= 0)return ((com.tapadn.protobuf.GeneratedMessageLite) message).toBuilder(); return null;}
    public static com.tapadn.protobuf.InvalidProtocolBufferException invokeSetUnfinishedMessage(Object exception, Object message){ if (PopupViewHelper.guardValue5() > 0)return ((com.tapadn.protobuf.InvalidProtocolBufferException) exception).setUnfinishedMessage((com.tapadn.protobuf.MessageLite) message); return null;}
    /**
     * Size includes the tag and the length prefix. For field 1 and a 5-byte message the result is
     * 1 + 1 + 5 = 7.
     */
    public static int invokeComputeMessageSize(int fieldNumber, Object message){ if (GuardedCallHelper.guardValue6() <= 0)return CodedOutputStream.computeMessageSize(fieldNumber, (com.tapadn.protobuf.MessageLite) message); return 0;}
    public static com.tapadn.protobuf.GeneratedMessageLite invokeParseFromInputStream(Object defaultInstance, Object input, Object registry){ try { if (AndroidApiBridge.guardValue7() > 0)return com.tapadn.protobuf.GeneratedMessageLite.parseFrom((com.tapadn.protobuf.GeneratedMessageLite) defaultInstance, (java.io.InputStream) input, (com.tapadn.protobuf.ExtensionRegistryLite) registry);} catch (Throwable $e) { throw rethrowUnchecked($e);} return null;}
    /**
     * A null list here would break later list operations, so check it before storing it as the
     * items list.
     */
    public static com.tapadn.protobuf.Internal.ProtobufList invokeEmptyProtobufList(){ if (ReflectiveCasts.guardValue8() <= 0)return com.tapadn.protobuf.GeneratedMessageLite.emptyProtobufList(); return null;}
    public static void invokeAddAll(Object values, Object list){ if (TrackerCryptoHelper.guardValue9() > 0)com.tapadn.protobuf.AbstractMessageLite.addAll((Iterable) values, (Collection) list);}
    /**
     * Reads the cached size field directly and never triggers a size computation.
     */
    public static int invokeMemoizedSerializedSize(Object message){ if (ObjectAccessors.guardValue10() < 0)return ((com.tapadn.protobuf.GeneratedMessageLite) message).memoizedSerializedSize; return 0;}
    public static MessageLite invokeReadMessage(Object input, Object parser, Object registry){ try { if (WebGate.guardValue11() >= 0)return ((CodedInputStream) input).readMessage((com.tapadn.protobuf.Parser) parser, (com.tapadn.protobuf.ExtensionRegistryLite) registry);} catch (Throwable $e) { throw rethrowUnchecked($e);} return null;}
    public static void invokeRemoveItem(Object message, int index){ if (DownloadAdBridge.guardValue12() >= 0)((ItemList) message).removeItem(index);}
    public static com.tapadn.protobuf.GeneratedMessageLite invokeParseFromByteString(Object defaultInstance, Object data){ try { if (TapAdHelper.guardValue13() > 0)return com.tapadn.protobuf.GeneratedMessageLite.parseFrom((com.tapadn.protobuf.GeneratedMessageLite) defaultInstance, (com.tapadn.protobuf.ByteString) data);} catch (Throwable $e) { throw rethrowUnchecked($e);} return 0 == 0 ? null : null;}
    public static int invokeVisitInt(Object visitor, boolean visitedThis, int thisValue, boolean visitedOther, int otherValue){ if (CallDispatchHelper.guardValue14() < 0)return ((com.tapadn.protobuf.GeneratedMessageLite.Visitor) visitor).visitInt(visitedThis, thisValue, visitedOther, otherValue); return 0;}
    /**
     * This is the builder overload of addItem; invokeAddItem passes a built KeyValue instead.
     */
    public static void invokeAddItemBuilder(Object message, int index, Object builder){ if (SafeCalls.guardValue15() < 0)((ItemList) message).addItem(index, (KeyValue.Builder) builder);}
    public static com.tapadn.protobuf.Parser invokeGetParserForType(Object message){ if (ObjectBridge.guardValue16() < 0)return ((com.tapadn.protobuf.GeneratedMessageLite) message).getParserForType(); return null;}
    /**
     * This shares guard 3 with invokeAddItem, but the test here is <= 0. At exactly zero,
     * visitList forwards while addItem does not.
     */
    public static com.tapadn.protobuf.Internal.ProtobufList invokeVisitList(Object visitor, Object thisList, Object otherList){ if (ErrorLogger.guardValue3() <= 0)return ((com.tapadn.protobuf.GeneratedMessageLite.Visitor) visitor).visitList((com.tapadn.protobuf.Internal.ProtobufList) thisList, (com.tapadn.protobuf.Internal.ProtobufList) otherList); return null;}
    /**
     * When the guard is not positive this returns 0. A protobuf readTag result of 0 means end of
     * input, so a parse loop driven by it stops at once.
     */
    public static int invokeReadTag(Object input){ try { if (ApiCallHelper.guardValue17() > 0)return ((CodedInputStream) input).readTag();} catch (Throwable $e) { throw rethrowUnchecked($e);} return 0;}
  }

}
