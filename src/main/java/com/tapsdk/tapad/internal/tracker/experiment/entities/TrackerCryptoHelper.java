package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.core.codec.StringDecoder;

public class TrackerCryptoHelper {

    public static int check() {
        return 0;
    }

    public static int checkFlag() {
        return 1;
    }

    public static int code(String key) {
        return key.hashCode();
    }

    public static int codeOf(String key) {
        return key.hashCode();
    }

    public static int cryptoFlag() {
        return 1;
    }

    public static int decode(String key) {
        return key.hashCode();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int decodeInt(String key) {
        return key.hashCode();
    }

    public static int decodeKey(String key) {
        return key.hashCode();
    }

    public static String decodeKey(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int decodeString(String key) {
        return key.hashCode();
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int decodeText(String key) {
        return key.hashCode();
    }

    public static int fileGuard() {
        return 1;
    }

    public static int flag() {
        return 1;
    }

    public static String fromShorts(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int gate() {
        return 1;
    }

    public static int getCode(String key) {
        return key.hashCode();
    }

    public static int getFlag() {
        return 1;
    }

    public static int getFlagValue() {
        return 1;
    }

    public static int guardLevel() {
        return 0;
    }

    public static int guardValue9() {
        return 1;
    }

    public static int hash(String key) {
        return key.hashCode();
    }

    public static int hashKey(String key) {
        return key.hashCode();
    }

    public static int hashOf(String key) {
        return key.hashCode();
    }

    public static int hashStep(String key) {
        return key.hashCode();
    }

    public static int hashText(String key) {
        return key.hashCode();
    }

    public static int keyFor(String key) {
        return key.hashCode();
    }

    public static int keyIndex(String key) {
        return key.hashCode();
    }

    public static int keyOf(String key) {
        return key.hashCode();
    }

    public static int lookup(String key) {
        return key.hashCode();
    }

    public static int lookupCode(String key) {
        return key.hashCode();
    }

    public static int markerValue(String key) {
        return key.hashCode();
    }

    public static int observableGuard() {
        return 0;
    }

    public static int probeCrypto() {
        return 1;
    }

    public static int probeState() {
        return 1;
    }

    public static int probeValue() {
        return 0;
    }

    public static String readString(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static int resolveKey(String key) {
        return key.hashCode();
    }

    public static int select(String key) {
        return key.hashCode();
    }

    public static int selector(String key) {
        return key.hashCode();
    }

    public static int state() {
        return 0;
    }

    public static int stateCode() {
        return 0;
    }

    public static int stateCode(String key) {
        return key.hashCode();
    }

    public static int stateHash(String key) {
        return key.hashCode();
    }

    public static int stateKey(String key) {
        return key.hashCode();
    }

    public static int stateOf(String key) {
        return key.hashCode();
    }

    public static int step(String key) {
        return key.hashCode();
    }

    public static int switchKey(String key) {
        return key.hashCode();
    }

    public static int trackerGuard() {
        return 1;
    }

    public static int uuidGate() {
        return 1;
    }
}
