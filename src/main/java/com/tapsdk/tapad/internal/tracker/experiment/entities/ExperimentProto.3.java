package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.CodedOutputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.MessageLite;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentCallBridge;
import java.io.InputStream;
import java.util.List;

public final class ExperimentProto {

  public interface ItemListOrBuilder extends MessageLiteOrBuilder {
    List<KeyValue> getItemsList2();

    int getItemsCount();

    int getCount2();

    KeyValue getItems(int index);
  }

  public interface KeyValueOrBuilder extends MessageLiteOrBuilder {
    ByteString getKeyBytes();

    ByteString getValueBytes();

    String getKey();

    String getValue();
  }

  public static final class ItemList extends
      GeneratedMessageLite<ItemList, ItemList.Builder> implements
      ItemListOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    /**
     * Shared prototype passed to the parse helpers, which build new messages from it. Freezing it
     * with makeMessageImmutable affects every caller that reads it.
     */
    private static final ItemList DEFAULT_INSTANCE = new ItemList();
    private int count_;

    // Each helper below does its work only while its guard check holds;
    // otherwise it returns the default value of its result type.

    public static void makeListImmutable(Object list) {
      // The guards differ in sign and strictness from one helper to the next, so each helper must
      // keep its own comparison.
      if (ExperimentCallBridge.state() >= 0) {
        ((Internal.ProtobufList) list).makeImmutable();
      }
    }

    public static int countOf(Object message) {
      if (ReceiverHelper2.state() < 0) {
        // Reads the field directly. This runs only when the guard is strictly negative.
        return ((ItemList) message).count_;
      }
      return 0;
    }

    public static int[] methodSwitchMap() {
      if (ReflectiveCallHelper.state() > 0) {
        // Returns the shared array itself, so a caller that writes into it changes it for every
        // caller.
        return SwitchMap.methodToInvoke;
      }
      return null;
    }

    public static void makeMessageImmutable(Object message) {
      if (GuardedCalls.state() >= 0) {
        ((GeneratedMessageLite) message).makeImmutable();
      }
    }

    public static void addAllItemsTo(Object message, Object values) {
      if (CallDispatchHelper.state() < 0) {
        ((ItemList) message).addAllItems((Iterable) values);
      }
    }

    public static GeneratedMessageLite parseFromCoded(Object defaultInstance, Object input) {
      try {
        if (ReceiverHelper2.state() <= 0) {
          return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (CodedInputStream) input);
        }
        return null;
      } catch (Throwable thrown) {
        // The caught throwable goes to rethrow and the result is thrown. The explicit throw lets
        // the compiler see that the catch never falls through.
        throw rethrow(thrown);
      }
    }

    public static boolean isListModifiable(Object list) {
      if (TapAdHelper.state() > 0) {
        return ((Internal.ProtobufList) list).isModifiable();
      }
      return false;
    }

    public static void setCountOf(Object message, int value) {
      if (ObjectAccessor.state() <= 0) {
        ((ItemList) message).setCount(value);
      }
    }

    /**
     * The CodedInputStream returns false for an end-group tag and true after skipping any other
     * field.
     */
    public static boolean skipField(Object input, int tag) {
      try {
        if (ReflectiveCallHelper.state() >= 0) {
          return ((CodedInputStream) input).skipField(tag);
        }
        return false;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Counts tag bytes plus value bytes. For field 1 and value 300 that is 1 + 2 = 3 bytes. A
     * negative value is taken as unsigned and needs 5 bytes.
     */
    public static int computeUInt32Size(int fieldNumber, int value) {
      if (CallBridge.state() > 0) {
        return CodedOutputStream.computeUInt32Size(fieldNumber, value);
      }
      return 0;
    }

    /**
     * Writes a length-delimited field. For ITEMS_FIELD_NUMBER 1 the tag byte is (1 << 3) | 2 = 10,
     * followed by the size and the body.
     */
    public static void writeMessage(Object output, int fieldNumber, Object value) {
      try {
        if (GuardedCallHelper.state() < 0) {
          ((CodedOutputStream) output).writeMessage(fieldNumber, (MessageLite) value);
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Reads a varint length, then that many bytes. The library also returns null when the stream
     * ends before the first byte, so null does not always mean the guard failed.
     */
    public static GeneratedMessageLite parseDelimitedFromStream(Object defaultInstance, Object input) {
      try {
        if (ObjectCastHelper.state() > 0) {
          return GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) defaultInstance,
              (InputStream) input);
        }
        return null;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Callers passing the result on as a parse prototype must handle null.
     */
    public static ItemList defaultInstance() {
      if (EntityGuard.state() >= 0) {
        return DEFAULT_INSTANCE;
      }
      return null;
    }

    public static void addItemAt(Object message, int index, Object builderForValue) {
      if (ApiCompat.state() <= 0) {
        ((ItemList) message).addItem(index, (KeyValue.Builder) builderForValue);
      }
    }

    public static GeneratedMessageLite.Builder mergeBuilder(Object builder, Object other) {
      if (AdCallDispatcher.state() < 0) {
        return ((GeneratedMessageLite.Builder) builder).mergeFrom((GeneratedMessageLite) other);
      }
      return null;
    }

    public static void writeUInt32(Object output, int fieldNumber, int value) {
      try {
        if (ReflectiveCallHelper.state() >= 0) {
          ((CodedOutputStream) output).writeUInt32(fieldNumber, value);
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    public static GeneratedMessageLite parseFromStream(Object defaultInstance, Object input) {
      try {
        if (ObjectCallBridge.state() <= 0) {
          return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (InputStream) input);
        }
        return null;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    public static GeneratedMessageLite parseFromBytes(Object defaultInstance, Object data, Object extensionRegistry) {
      try {
        if (Casts.state() > 0) {
          return GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, (byte[]) data,
              (ExtensionRegistryLite) extensionRegistry);
        }
        return null;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * A value above 2^31 - 1 comes back as a negative int.
     */
    public static int readUInt32(Object input) {
      try {
        if (DownloadInvokeHelper.state() <= 0) {
          return ((CodedInputStream) input).readUInt32();
        }
        return 0;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }
  }
}
