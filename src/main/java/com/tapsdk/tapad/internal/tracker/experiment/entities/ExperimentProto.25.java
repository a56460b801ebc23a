package com.tapsdk.tapad.internal.tracker.experiment.entities;
import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;

/**
 * Holds the key/value message KeyValue2, its builder and two accessor interfaces.
 */
public final class ExperimentProto {

  public interface KeyValueOrBuilder extends MessageLiteOrBuilder {

    String getKey();

    ByteString getKeyBytes();

    String getValue();

    ByteString getValueBytes();
  }
  /**
   * A message with a string key and value. Its builder changes fields only through the static
   * helpers below.
   */
  public  static final class KeyValue2 extends
      GeneratedMessageLite<KeyValue2, KeyValue2.EntryBuilder>
      implements KeyValueOrBuilder2 {

    private String key;

    /**
     * Volatile, so a parser set by one thread is seen by the others.
     */
    private static volatile Parser<KeyValue2> PARSER;

    public static final class EntryBuilder extends
        GeneratedMessageLite.Builder<
            KeyValue2, EntryBuilder> implements
        KeyValueOrBuilder2 {


      private EntryBuilder() {
        // The builder starts from the shared default message. If defaultMessage()'s check fails,
        // it starts from null instead.
        super(defaultMessage());
      }

      // Each helper below only does its work when its runtime check passes.
      public static GeneratedMessageLite instanceOf(Object builder) {
        // Returns null when the check fails, so every getter and setter then works on a null
        // message.
        if (FlagSource.probeValue() <= 0) {
          return ((EntryBuilder) builder).instance;
        }
        return null;
      }

      public static ByteString keyBytesOf(Object message) {
        if (DownloadCasts.probeValue() > 0) {
          return ((KeyValue2) message).getKeyBytes();
        }
        return null;
      }

      public static KeyValue2 defaultMessage() {
        if (AdConstants.probeValue() <= 0) {
          return KeyValue2.getDefaultInstance();
        }
        return null;
      }

      public static ByteString valueBytesOf(Object message) {
        if (DownloadCasts.probeValue() > 0) {
          return ((KeyValue2) message).getValueBytes();
        }
        return null;
      }

      public static void setValueOf(Object message, Object value) {
        if (TapAdHelper.probeValue() > 0) {
          KeyValue2.setValue((KeyValue2) message, (String) value);
        }
      }

      /**
       * This check is strict, unlike most helpers, so a probe value of zero skips the copy.
       */
      public static void copyOnWriteOf(Object builder) {
        if (Logger.probeValue() < 0) {
          ((EntryBuilder) builder).copyOnWrite();
        }
      }

      public static void setKeyBytesOf(Object message, Object value) {
        if (AdCallDispatcher.probeValue() <= 0) {
          KeyValue2.setKeyBytes((KeyValue2) message, (ByteString) value);
        }
      }

      public static void clearValueOf(Object message) {
        if (AdBridgeKt.probeValue() < 0) {
          KeyValue2.clearValue((KeyValue2) message);
        }
      }

      public static void setKeyOf(Object message, Object value) {
        if (ObjectCallBridge.probeValue() <= 0) {
          KeyValue2.setKey((KeyValue2) message, (String) value);
        }
      }

      public static void setValueBytesOf(Object message, Object value) {
        // This check admits zero, as the <= checks do, while the > 0 checks reject it. Read each
        // threshold on its own.
        if (TrackerCryptoHelper.probeValue() >= 0) {
          KeyValue2.setValueBytes((KeyValue2) message, (ByteString) value);
        }
      }

      public static void clearKeyOf(Object message) {
        if (TapAdHelper.probeValue() > 0) {
          KeyValue2.clearKey((KeyValue2) message);
        }
      }

      @Override
      public String getKey() {
        // Reads the key straight from the builder's current instance, since a read needs no
        // copy-on-write.
        return WebGate.keyOf((KeyValue2) instanceOf(this));
      }

      @Override
      public ByteString getKeyBytes() {
        return keyBytesOf((KeyValue2) instanceOf(this));
      }

      public EntryBuilder setKey(
          String value) {

        GeneratedMessageLite subMessage = null;

        KeyValue2 generatedMessageLite = null;

        String key = "\u06e7\u06e2\u06e3";

        for (;;) {
          // The key string picks the next step on each pass. The cast needs subMessage set first,
          // and setKeyOf needs the cast result, so fetch, cast and apply must keep that order. A
          // key that matches no case returns this.
          switch (TrackerCryptoHelper.switchKey(key)) {
            case 1746910:
              setKeyOf(generatedMessageLite, value);
              key = "\u06e4\u06df\u06e5";
              continue;

            case 1750818:
              generatedMessageLite = (KeyValue2)subMessage;
              key = "\u06df\u06e6\u06e5";
              continue;

            case 1752643:
              subMessage = instanceOf(this);
              key = "\u06e3\u06e8\u06e7";
              continue;

            case 1754472:
              // Copy-on-write has to run before instanceOf, because protobuf's copyOnWrite can
              // replace the builder's instance with a fresh copy. A reference taken earlier would
              // still point at the old message.
              copyOnWriteOf(this);
              key = "\u06e5\u06e5\u06e3";
              continue;
          }
          return this;
        }
      }

      public EntryBuilder clearKey() {

        GeneratedMessageLite subMessage = null;

        KeyValue2 generatedMessageLite = null;

        String key = "\u06e7\u06df\u06e3";

        for (;;) {
          // The steps follow the same order as setKey: copy-on-write, fetch the instance, cast it,
          // clear the key, then return the builder.
          switch (TrackerCryptoHelper.switchKey(key)) {
            case 56573:
              subMessage = instanceOf(this);
              key = "\u06e2\u06e4\u06e3";
              continue;

            case 1746721:
              clearKeyOf(generatedMessageLite);
              key = "\u06e4\u06e1\u06e0";
              continue;

            case 1749729:
              generatedMessageLite = (KeyValue2)subMessage;
              key = "\u06df\u06e0\u06e2";
              continue;

            case 1751555:
              return this;
          }
          // A key that matches no case lands here, runs copy-on-write and loops again. The method
          // leaves only through its return case.
          copyOnWriteOf(this);
          key = "\u06e8\u06e5";
        }
      }

      public EntryBuilder setKeyBytes(
          ByteString value) {

        GeneratedMessageLite subMessage = null;

        KeyValue2 generatedMessageLite = null;

        String key = "\u06e4\u06e6";

        for (;;) {
          switch (TrackerCryptoHelper.switchKey(key)) {
            case 1747741:
              subMessage = instanceOf(this);
              key = "\u06e7\u06e7\u06e2";
              continue;

            case 1752461:
              setKeyBytesOf(generatedMessageLite, value);
              key = "\u06e8\u06e0\u06e5";
              continue;

            case 1754626:
              generatedMessageLite = (KeyValue2)subMessage;
              key = "\u06e5\u06df\u06e7";
              continue;

            case 1755373:
              return this;
          }
          copyOnWriteOf(this);
          key = "\u06e0\u06e2\u06df";
        }
      }

      @Override
      public String getValue() {
        return Logger.valueOf((KeyValue2) instanceOf(this));
      }

      public EntryBuilder setValue(
          String value) {

        GeneratedMessageLite subMessage = null;

        KeyValue2 generatedMessageLite = null;

        String key = "\u06e6\u06df\u06e3";

        for (;;) {
          // The steps run in the same order as the other setters, and here the value String is
          // applied last.
          switch (TrackerCryptoHelper.switchKey(key)) {
            case 1748832:
              setValueOf(generatedMessageLite, value);
              key = "\u06e6\u06e7\u06e6";
              continue;

            case 1753415:
              subMessage = instanceOf(this);
              key = "\u06e7\u06e4\u06e5";
              continue;

            case 1753669:
              return this;

            case 1754536:
              generatedMessageLite = (KeyValue2)subMessage;
              key = "\u06e1\u06e6\u06e5";
              continue;
          }
          copyOnWriteOf(this);
          key = "\u06e6\u06df\u06e0";
        }
      }

      public EntryBuilder clearValue() {

        GeneratedMessageLite subMessage = null;

        KeyValue2 generatedMessageLite = null;

        String key = "\u06e1\u06e8\u06e2";

        for (;;) {
          switch (TrackerCryptoHelper.switchKey(key)) {
            case 1746687:
              generatedMessageLite = (KeyValue2)subMessage;
              key = "\u06df\u06e6\u06e4";
              continue;

            case 1746909:
              clearValueOf(generatedMessageLite);
              key = "\u06e3\u06df\u06e2";
              continue;

            case 1750534:
              return this;

            case 1750660:
              subMessage = instanceOf(this);
              key = "\u06df\u06df\u06df";
              continue;
          }
          copyOnWriteOf(this);
          key = "\u06e3\u06e3\u06e4";
        }
      }

      public EntryBuilder setValueBytes(
          ByteString value) {

        GeneratedMessageLite subMessage = null;

        KeyValue2 generatedMessageLite = null;

        String key = "\u06e1\u06e4\u06e1";

        for (;;) {
          switch (TrackerCryptoHelper.switchKey(key)) {
            case 1746724:
              subMessage = instanceOf(this);
              key = "\u06e2\u06e5\u06e2";
              continue;

            case 1747654:
              return this;

            case 1747903:
              setValueBytesOf(generatedMessageLite, value);
              key = "\u06e0\u06df\u06e5";

              continue;
            case 1749759:
              generatedMessageLite = (KeyValue2)subMessage;
              key = "\u06e0\u06e7\u06e6";
              continue;
          }
          copyOnWriteOf(this);
          key = "\u06df\u06e0\u06e5";
        }
      }

      @Override
      public ByteString getValueBytes() {
        return valueBytesOf((KeyValue2)instanceOf(this));
      }
    }
  }

  /**
   * Declares the same four accessors as KeyValueOrBuilder. KeyValue2 and EntryBuilder implement
   * this interface, not the first one.
   */
  public  interface KeyValueOrBuilder2 extends
      MessageLiteOrBuilder {

    String getKey();

    ByteString getKeyBytes();

    String getValue();

    ByteString getValueBytes();
  }
}
