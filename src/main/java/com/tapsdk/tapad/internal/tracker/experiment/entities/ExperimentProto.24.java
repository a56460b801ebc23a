package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.CodedOutputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.InvalidProtocolBufferException;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ExperimentProto {

    public interface KeyValueOrBuilder
            extends MessageLiteOrBuilder {

        String getKey();

        ByteString getKeyBytes();

        String getValue();

        ByteString getValueBytes();
    }

    public interface ExperimentListOrBuilder
            extends MessageLiteOrBuilder {

        List<Experiment> getItemList();

        Experiment getItem(int index);

        int getItemCount();
    }

    public interface KeyValue2OrBuilder
            extends MessageLiteOrBuilder {

        String getKey();

        ByteString getKeyBytes();

        String getValue();

        ByteString getValueBytes();
    }

    public static final class KeyValue2 extends
            GeneratedMessageLite<KeyValue2, KeyValue2.EntryBuilder>
            implements KeyValue2OrBuilder {
        private static volatile Parser<KeyValue2> PARSER;
        private String key_;
        private String value_;

        // Parses from a stream only while the gate flag is negative; otherwise yields null.
        public static GeneratedMessageLite parseFromStreamHelper(Object obj, Object obj2) {
            try {
                if (AdConstants.getFlagValue() < 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) obj,
                            (InputStream) obj2);
                }
                return null;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Parses from bytes only while the gate flag is not positive; otherwise yields null.
        public static GeneratedMessageLite parseFromBytesHelper(Object obj, Object obj2) {
            try {
                if (DownloadInvokeHelper.getFlag() <= 0) {
                    return GeneratedMessageLite.parseFrom((GeneratedMessageLite) obj,
                            (byte[]) obj2);
                }
                return null;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Visits a string field only while the gate flag is positive; otherwise yields null.
        public static String visitStringField(Object obj, boolean z, Object obj2, boolean z2, Object obj3) {
            if (Casts.getFlag() > 0) {
                return ((GeneratedMessageLite.Visitor) obj).visitString(z, (String) obj2, z2, (String) obj3);
            }
            return null;
        }

        @Override
        public String getKey() {
            return keyOf(this);
        }

        @Override
        public ByteString getKeyBytes() {
            return utf8Bytes(keyOf(this));
        }

        @Override
        public String getValue() {
            return valueOf(this);
        }

        @Override
        public ByteString getValueBytes() {
            return utf8Bytes(valueOf(this));
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Empty strings are never written, so a default value costs no bytes on the wire. The
            // size computation below must use the same tests, or the size will not match what
            // writeTo emits.
            if (!CallDispatchHelper.isEmpty(keyOf(this))) {
                writeString(output, 1, WebGate.keyFor(this));
            }
            if (!CallDispatchHelper.isEmpty(valueOf(this))) {
                writeString(output, 2, Logger.valueFor(this));
            }
        }

        @Override
        public int getSerializedSize() {
            // A memoized size of -1 means the size has not been computed yet. Any other value is
            // returned as is, so it must be reset if a field changes after the first call.
            int size = memoizedSizeOf(this);
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!CallDispatchHelper.isEmpty(keyOf(this))) {
                size += computeStringSize(1, WebGate.keyFor(this));
            }
            if (!CallDispatchHelper.isEmpty(valueOf(this))) {
                size += computeStringSize(2, Logger.valueFor(this));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // The switch table maps each MethodToInvoke ordinal to a case number. Any ordinal it
            // maps outside 1 to 8 ends in UnsupportedOperationException.
            switch (methodToInvokeSwitchTable()[ReflectiveBridge.ordinalOf(method)]) {
                case 1:
                    return new KeyValue2();
                case 2:
                    return defaultInstance();
                case 3:
                    return null;
                case 4:
                    return new EntryBuilder();
                case 5: {
                    // Merge the string fields through the visitor
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    KeyValue2 other = (KeyValue2) arg1;
                    // The visitor receives, in order: whether this side holds a non-empty value,
                    // that value, and the same pair for the other message.
                    key_ = visitStringField(visitor, !CallDispatchHelper.isEmpty(keyOf(this)), keyOf(this),
                            !CallDispatchHelper.isEmpty(keyOf(other)), keyOf(other));
                    value_ = visitStringField(visitor, !CallDispatchHelper.isEmpty(valueOf(this)), valueOf(this),
                            !CallDispatchHelper.isEmpty(valueOf(other)), valueOf(other));
                    onVisited();
                    return this;
                }
                case 6: {
                    // Read fields from the coded stream until the end tag
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is (field number << 3) | wire type. A tag of 0 marks the
                            // end of input.
                            int tag = readTag(input);
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Field 1, wire type 2 (length-delimited): 1 << 3 | 2 = 10.
                                case 10:
                                    key_ = readString(input);
                                    break;
                                // Field 2, wire type 2: 2 << 3 | 2 = 18.
                                case 18:
                                    value_ = readString(input);
                                    break;
                                default:
                                    // Unknown fields are skipped so that newer senders stay
                                    // readable. A false result ends the loop, as for an end-group
                                    // tag.
                                    if (!skipField(input, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(withUnfinishedMessage(e, this));
                        } catch (IOException e) {
                            // I/O failures are rewrapped as InvalidProtocolBufferException so
                            // callers see one exception type. The partly read message travels with
                            // it.
                            throw new RuntimeException(withUnfinishedMessage(
                                    new InvalidProtocolBufferException(TapAdCallHelper.messageOf(e)), this));
                        }
                    }
                    return defaultInstance();
                }
                case 7:
                    break;
                case 8: {
                    // Double-checked locking: PARSER is volatile, so a thread that sees it
                    // non-null also sees it fully built. The lock on the class keeps concurrent
                    // first calls from creating a second parser.
                    if (currentParser() == null) {
                        synchronized (KeyValue2.class) {
                            if (currentParser() == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance());
                            }
                        }
                    }
                    return currentParser();
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return defaultInstance();
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
