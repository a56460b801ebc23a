package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.InvalidProtocolBufferException;
import com.tapadn.protobuf.MessageLite;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.internal.common.EnumHelper;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;

import java.io.IOException;
import java.util.List;

public final class ExperimentProto {

  public interface ExperimentListOrBuilder extends MessageLiteOrBuilder {
    Experiment getItem(int index);

    int getItemCount();

    List<Experiment> getItemList();
  }

  public interface ExperimentOrBuilder extends MessageLiteOrBuilder {
    String getDescription();

    String getKey2();

    int getGroupsCount();

    int getItemsCount();

    ByteString getKeyBytes2();

    String getSource();

    ByteString getSourceBytes();

    List<KeyValue2> getItemsList();

    KeyValue2 getItems2(int index);

    String getVersion();

    ItemList getGroups(int index);

    ByteString getDescriptionBytes();

    ByteString getVersionBytes();

    List<ItemList> getGroupsList();
  }

  public interface ItemListOrBuilder extends MessageLiteOrBuilder {
    List<KeyValue> getItemsList2();

    int getItemsCount();

    int getCount2();

    KeyValue getItems(int index);
  }

  public interface KeyValueOrBuilder2 extends MessageLiteOrBuilder {
    ByteString getKeyBytes();

    ByteString getValueBytes();

    String getKey();

    String getValue();
  }

  /**
   * Message with two repeated message fields (groups and items) and four string fields. Every
   * protobuf-lite operation is routed through dynamicMethod.
   */
  public static final class Experiment extends
      GeneratedMessageLite<Experiment, Experiment.ExperimentBuilder> implements
      ExperimentOrBuilder {
    private static volatile Parser<Experiment> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<KeyValue2> items;
    private String experimentId;
    private String description;
    private String label;
    private String version;
    private Internal.ProtobufList<ItemList> groups_;

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (methodToInvokeTable()[EnumHelper.ordinal(method)]) {
        case 1:
          return new Experiment();
        case 2:
          return experimentDefaultInstance();
        case 3:
          // Both repeated fields are frozen in place. Any later parse into them must copy them
          // first.
          makeListImmutable(groupsOf(this));
          makeListImmutable(itemsOf(this));
          return null;
        case 4:
          return new ExperimentBuilder();
        case 5: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Experiment other = (Experiment) arg1;
          groups_ = visitList(visitor, groupsOf(this), groupsOf(other));
          label = visitString(visitor, !CallDispatchHelper.isEmpty(labelOf(this)), labelOf(this),
              !CallDispatchHelper.isEmpty(labelOf(other)), labelOf(other));
          description = visitString(visitor, !CallDispatchHelper.isEmpty(descriptionOf(this)), descriptionOf(this),
              !CallDispatchHelper.isEmpty(descriptionOf(other)), descriptionOf(other));
          version = visitString(visitor, !CallDispatchHelper.isEmpty(versionOf(this)), versionOf(this),
              !CallDispatchHelper.isEmpty(versionOf(other)), versionOf(other));
          experimentId = visitString(visitor, !CallDispatchHelper.isEmpty(experimentIdOf(this)), experimentIdOf(this),
              !CallDispatchHelper.isEmpty(experimentIdOf(other)), experimentIdOf(other));
          items = visitList(visitor, itemsOf(this), itemsOf(other));
          GeneratedMessageLite.MergeFromVisitor mergeVisitor = mergeFromVisitor();
          // Presence bits are combined only for a merge. Other visitors leave this message's bits
          // as they are.
          if (visitor == mergeVisitor) {
            bitField0_ = bitFieldOf(this) | bitFieldOf(other);
          }
          return this;
        }
        case 6: {
          CodedInputStream stream = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Reads tags until the end of input or an unskippable field
          while (!done) {
            try {
              int tag = readTag(stream);
              Internal.ProtobufList list;
              Parser parser;
              // Each tag is the field number shifted left by 3, ORed with wire type 2
              // (length-delimited). For example, 42 = (5 << 3) | 2 is field 5, and 50 = (6 << 3) |
              // 2 is field 6.
              switch (tag) {
                // A tag of 0 means the input is exhausted, so parsing ends normally.
                case 0:
                  done = true;
                  continue;
                case 10:
                  // After the lists are frozen, they must be copied into a modifiable list before
                  // a repeated element can be appended, or the add would fail.
                  if (!isListModifiable(groupsOf(this))) {
                    groups_ = mutableListCopy(groupsOf(this));
                  }
                  list = groupsOf(this);
                  parser = itemListParser();
                  break;
                case 18:
                  label = readString(stream);
                  continue;
                case 26:
                  description = readString(stream);
                  continue;
                case 34:
                  version = readString(stream);
                  continue;
                case 42:
                  experimentId = readString(stream);
                  continue;
                case 50:
                  if (!isListModifiable(itemsOf(this))) {
                    items = mutableListCopy(itemsOf(this));
                  }
                  list = itemsOf(this);
                  parser = keyValue2Parser();
                  break;
                default:
                  // Unknown fields are skipped. Parsing stops only when the skip reports that no
                  // further field follows.
                  if (!skipField(stream, tag)) {
                    done = true;
                  }
                  continue;
              }
              MessageLite message = readMessage(stream, parser, extensionRegistry);
              ObjectAccessor.add(list, message);
            } catch (InvalidProtocolBufferException ex) {
              // Both failure kinds are rethrown unchecked and carry this partially filled message,
              // so the fields read before the error stay reachable.
              throw new RuntimeException(withUnfinishedMessage(ex, this));
            } catch (IOException ex) {
              throw new RuntimeException(withUnfinishedMessage(
                  new InvalidProtocolBufferException(TapAdCallHelper.getMessage(ex)), this));
            }
          }
          // The parsed values live in this instance. The return value here is only the shared
          // default.
          return experimentDefaultInstance();
        }
        case 7:
          // Falls through to the final return of the default instance.
          break;
        case 8: {
          Parser parser = experimentParser();
          if (parser == null) {
            // Double-checked creation under the class lock. The volatile field makes sure only one
            // parser is published and that it is seen by all threads.
            synchronized (Experiment.class) {
              Parser current = experimentParser();
              if (current == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(experimentDefaultInstance());
              }
            }
          }
          return experimentParser();
        }
        default:
          throw new UnsupportedOperationException();
      }
      return experimentDefaultInstance();
    }
  }
}
