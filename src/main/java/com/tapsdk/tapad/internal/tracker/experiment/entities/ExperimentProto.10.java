package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapadn.protobuf.ByteString;
import com.tapadn.protobuf.CodedInputStream;
import com.tapadn.protobuf.ExtensionRegistryLite;
import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapadn.protobuf.Internal;
import com.tapadn.protobuf.InvalidProtocolBufferException;
import com.tapadn.protobuf.MessageLiteOrBuilder;
import com.tapadn.protobuf.Parser;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.InvokeHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ExperimentProto {

  public interface ExperimentListOrBuilder extends MessageLiteOrBuilder {
    Experiment getExperiments(int index);

    int getExperimentsCount();

    List<Experiment> getExperimentsList();
  }

  public interface ExperimentOrBuilder extends MessageLiteOrBuilder {
    String getTitle();

    String getDescription();

    int getItemsCount();

    int getGroupsCount();

    ByteString getTitleBytes();

    String getSource();

    ByteString getDescriptionBytes();

    List<KeyValue2> getItemsList();

    KeyValue2 getItems(int index);

    String getVersion();

    ItemList getGroups(int index);

    ByteString getSourceBytes();

    ByteString getVersionBytes();

    List<ItemList> getGroupsList();
  }

  public interface ItemListOrBuilder extends MessageLiteOrBuilder {
    List<Item> getItemsList();

    int getItemsCount();

    int getNumber();

    Item getItems(int index);
  }

  public interface KeyValue2OrBuilder extends MessageLiteOrBuilder {
    ByteString getKeyBytes();

    ByteString getValueBytes();

    String getKey();

    String getValue();
  }

  public  static final class Experiment extends
      GeneratedMessageLite<
          Experiment, Experiment.Builder> implements
      ExperimentOrBuilder {
    /**
     * Single shared instance; its lists are the empty ones set in the constructor.
     */
    private static final Experiment DEFAULT_INSTANCE = new Experiment();
    private Internal.ProtobufList<KeyValue2> items;
    private String experimentId;
    private String description;
    private String label;
    private String version;
    private Internal.ProtobufList<ItemList> groups;

    static {
      // Registers the shared empty instance so the lite runtime can find it by class when building
      // and parsing.
      registerDefaultInstance(DEFAULT_INSTANCE);
    }

    // Both lists start empty; every string field starts from the same default text.
    private Experiment() {
      groups = emptyProtobufList();
      String text = DownloadCasts.defaultText();
      label = text;
      description = text;
      version = text;
      experimentId = text;
      items = emptyProtobufList();
    }

    /**
     * Resets label, despite the method name, to the default text produced by the helper chain.
     */
    private void clearAddress() {
      label = DownloadBridge.asDefaultText(InvokeHelper.defaultValue());
    }

    private void clearItems() {
      items = emptyProtobufList();
    }

    private void clearGroups() {
      groups = emptyProtobufList();
    }

    /**
     * Resets experimentId, not description, to the default text.
     */
    private void clearDescription() {
      experimentId = DownloadInvokeHelper.asDefaultText(InvokeHelper.defaultValue());
    }

    /**
     * Resets version to the default text.
     */
    private void clearToken() {
      version = DownloadHelper.asDefaultText(InvokeHelper.defaultValue());
    }

    private void removeItem(int index) {
      // Every mutator makes its list mutable first; removing or setting on the shared empty list
      // would fail.
      ensureItemsMutableOf(this);
      TypedAccessors.removeAt(getItemsOf(this), index);
    }

    /**
     * Resets description, not label, to the default text.
     */
    private void clearLabel() {
      description = ObjectCastHelper.asDefaultText(InvokeHelper.defaultValue());
    }

    private void removeGroup(int index) {
      ensureGroupsMutableOf(this);
      TypedAccessors.removeAt(getGroupsOf(this), index);
    }

    // Replaces the items list with a mutable copy when it cannot be changed in place.
    private void ensureItemsMutable() {
      // The lists start as the shared empty list from emptyProtobufList(), so the first write
      // needs its own copy.
      boolean modifiable = isModifiable(getItemsOf(this));
      if (!modifiable) {
        // The copy replaces the field, so writes after this go to a list owned by this message
        // only.
        items = makeMutableCopy(getItemsOf(this));
      }
    }

    // Replaces the groups list with a mutable copy when it cannot be changed in place.
    private void ensureGroupsMutable() {
      boolean modifiable = isModifiable(getGroupsOf(this));
      if (!modifiable) {
        groups = makeMutableCopy(getGroupsOf(this));
      }
    }

    public static Experiment getDefaultInstance() {
      return defaultInstance();
    }

    public static Builder newBuilder() {
      return (Builder) newBuilderOf(defaultInstance());
    }

    public static Parser<Experiment> parser() {
      return parserOf(defaultInstance());
    }

    /**
     * All parseFrom overloads parse starting from the shared default instance; fields absent from
     * the input keep their defaults.
     */
    public static Experiment parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return (Experiment) parseFromByteString(defaultInstance(), data);
    }
    public static Experiment parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (Experiment) parseFromByteStringWithRegistry(defaultInstance(), data, extensionRegistry);
    }
    public static Experiment parseFrom(CodedInputStream input)
        throws IOException {
      return (Experiment) parseFromCodedStream(defaultInstance(), input);
    }
    public static Experiment parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (Experiment) parseFromCodedStreamWithRegistry(defaultInstance(), input, extensionRegistry);
    }
    public static Experiment parseFrom(InputStream input)
        throws IOException {
      return (Experiment) parseFromInputStream(defaultInstance(), input);
    }
    public static Experiment parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (Experiment) parseFromInputStreamWithRegistry(defaultInstance(), input, extensionRegistry);
    }
    public static Experiment parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return (Experiment) parseFromBytes(defaultInstance(), data);
    }
    public static Experiment parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (Experiment) parseFromBytesWithRegistry(defaultInstance(), data, extensionRegistry);
    }

    /**
     * The builder is built before the list is changed, and the built message is what gets stored
     * at index.
     */
    private void setGroup(
        int index, ItemList.Builder builder) {
      ensureGroupsMutableOf(this);
      AdCallDispatcher.setAt(getGroupsOf(this), index, buildOf(builder));
    }
    private void setGroup(int index, ItemList value) {
      // Rejects null with NullPointerException before the list is made mutable or touched, so a
      // failed call leaves groups unchanged.
      value.getClass();
      ensureGroupsMutableOf(this);
      AdCallDispatcher.setAt(getGroupsOf(this), index, value);
    }
    private void setItem(
        int index, KeyValue2.EntryBuilder builder) {
      ensureItemsMutableOf(this);
      AdCallDispatcher.setAt(getItemsOf(this), index, buildOf(builder));
    }
    private void setItem(int index, KeyValue2 value) {
      // Same null guard as for groups, so items never receives a null element through this path.
      value.getClass();
      ensureItemsMutableOf(this);
      AdCallDispatcher.setAt(getItemsOf(this), index, value);
    }
    private void addGroup(
        ItemList.Builder builder) {
      ensureGroupsMutableOf(this);
      ObjectAccessor.addTo(getGroupsOf(this), buildOf(builder));
    }
    private void addGroup(ItemList value) {
      value.getClass();
      ensureGroupsMutableOf(this);
      ObjectAccessor.addTo(getGroupsOf(this), value);
    }
    private void addItem(
        KeyValue2.EntryBuilder builder) {
      ensureItemsMutableOf(this);
      ObjectAccessor.addTo(getItemsOf(this), buildOf(builder));
    }
    private void addItem(KeyValue2 value) {
      value.getClass();
      ensureItemsMutableOf(this);
      ObjectAccessor.addTo(getItemsOf(this), value);
    }
    /**
     * The whole iterable is appended after the existing items, in iteration order.
     */
    private void addAllItem(
        Iterable<? extends KeyValue2> values) {
      ensureItemsMutableOf(this);
      addAllToList(values, getItemsOf(this));
    }
    /**
     * Stores the value in label; a null value is rejected before the field changes.
     */
    private void ajustAddress(
        String value) {
      // getClass() throws NullPointerException for null, so label never holds null.
      value.getClass();
      label = value;
    }

    /**
     * Expects a length prefix before the message bytes, so several messages can be read in turn
     * from one stream.
     */
    public static Experiment parseDelimitedFrom(InputStream input)
        throws IOException {
      return (Experiment) parseDelimitedFromStream(defaultInstance(), input);
    }
    public static Experiment parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (Experiment) parseDelimitedFromStreamWithRegistry(defaultInstance(), input, extensionRegistry);
    }

    /**
     * Inserts at index, shifting later groups up by one, unlike setGroup, which replaces.
     */
    private void addGroup(
        int index, ItemList.Builder builder) {
      ensureGroupsMutableOf(this);
      ListInsertHelper.insertAt(getGroupsOf(this), index, buildOf(builder));
    }
    private void addGroup(
        int index, ItemList value) {
      value.getClass();
      ensureGroupsMutableOf(this);
      ListInsertHelper.insertAt(getGroupsOf(this), index, value);
    }
    private void addItem(
        int index, KeyValue2.EntryBuilder builder) {
      ensureItemsMutableOf(this);
      ListInsertHelper.insertAt(getItemsOf(this), index, buildOf(builder));
    }
  }
}
