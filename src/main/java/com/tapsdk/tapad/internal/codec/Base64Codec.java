/*
 * Encodes bytes to text and back with a 64-character alphabet, six bits per character and without
 * padding, using one lazily created shared instance. The constructor decodes a slice of the shared
 * short table into the starting alphabet and passes it to setAlphabet. setAlphabet fills both the
 * char array that encode reads and the character-to-index map that decode reads. The static
 * accessors that take an Object cast it to Base64Codec and return those fields.
 */
package com.tapsdk.tapad.internal.codec;

import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.download.text.DownloadStrings;
import com.tapsdk.tapad.internal.tracker.experiment.helper.TextDecoder;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * 基于可替换字符表的 Base64 编解码.
 */
public class Base64Codec {

  public static final int ALPHABET_LENGTH = 64;

  /**
   * The ALPHABET constant, the constructor and both setAlphabet error messages each read their own
   * offset and length range from this array.
   */
  private static final short[] encodedShorts = {3022, 3021, 3020, 3019, 3018, 3017, 3016, 3015, 3014, 3013, 3012,
      3011, 3010, 3009, 3008, 3039, 3038, 3037, 3036, 3035, 3034, 3033, 3032, 3031, 3030, 3029, 3054, 3053, 3052,
      3051, 3050, 3049, 3048, 3047, 3046, 3045, 3044, 3043, 3042, 3041, 3040, 3071, 3070, 3069, 3068, 3067, 3066,
      3065, 3064, 3063, 3062, 3061, 3007, 3006, 3005, 3004, 3003, 3002, 3001, 3000, 2999, 2998, 2980, 2978, 2956,
      2959, 2958, 2953, 2952, 2955, 2954, 2949, 2948, 2951, 2950, 2945, 2944, 2947, 2946, 2973, 2972, 2975, 2974,
      2969, 2968, 2971, 2970, 2965, 2964, 2967, 2988, 2991, 2990, 2985, 2984, 2987, 2986, 2981, 2980, 2983, 2982,
      2977, 2976, 2979, 2978, 3005, 3004, 3007, 3006, 3001, 3000, 3003, 3002, 2997, 2996, 2999, 3069, 3068, 3071,
      3070, 3065, 3064, 3067, 3066, 3061, 3060, 3046, 3040, 1326, 1298, 1311, 1370, 1305, 1298, 1307, 1288, 1289,
      1311, 1294, 1370, 1303, 1295, 1289, 1294, 1370, 1305, 1301, 1300, 1294, 1307, 1299, 1300, 1370, 1356, 1358,
      1370, 1295, 1300, 1299, 1291, 1295, 1311, 1370, 1305, 1298, 1307, 1288, 1307, 1305, 1294, 1311, 1288, 1289,
      1364, 1935, 1971, 1982, 2043, 1976, 1971, 1978, 1961, 1960, 1982, 1967, 2043, 1974, 1966, 1960, 1967, 2043,
      1977, 1982, 2043, 2029, 2031, 2043, 1976, 1971, 1978, 1961, 1978, 1976, 1967, 1982, 1961, 1960, 2043, 1975,
      1972, 1973, 1980, 2037};

  /**
   * Reads entries 0 to 63. It relies on encodedShorts being declared above it, so the array is
   * already set during class initialisation.
   */
  public static final String ALPHABET = DownloadStrings.decode(getEncodedShorts(), 0, 64, 2959);

  public static Base64Codec getInstance() {
    return loadInstance();
  }
  private String alphabet;
  private char[] alphabetChars;
  private HashMap<Character, Integer> charIndex;

  private Base64Codec() {

    final short[] encoded = getEncodedShorts();
    // Takes entries 64 to 127, a different slice from the one ALPHABET uses, so the starting
    // alphabet need not equal that constant.
    final String alphabetString = TextDecoder.decode(encoded, 64, 64, 3021);
    setAlphabet(alphabetString);
  }

  public static Base64Codec loadInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static char[] getAlphabetChars(Object o) {
    return ((Base64Codec) o).alphabetChars;
  }

  public static String getAlphabetString(Object o) {
    return ((Base64Codec) o).alphabet;
  }

  public static HashMap getCharIndex(Object o) {
    return ((Base64Codec) o).charIndex;
  }

  public static short[] getEncodedShorts() {
    return encodedShorts;
  }

  /**
   * 返回当前使用的 字符表.
   *
   * @return 字符表
   */
  public String getAlphabet() {
    return getAlphabetString(this);
  }

  /**
   * base64编码.
   *
   * @param source 待编码的字节数组
   * @return 编码完成的字符串
   */
  public String encode(byte[] source) throws UnsupportedEncodingException {

    final StringBuilder result = new StringBuilder();
    int validBits = 2;    // 当前字节中已处理到的位偏移
    byte remainder = 0;   // 上一字节遗留下来的低位
    int currentPos = 0;   // 当前处理位置

    // Each source byte is visited with validBits at 2, then 4, then 6. After the third byte
    // validBits wraps to 0 and the position is held back once, so its leftover low six bits become
    // a fourth character; every three bytes therefore yield four characters.
    while (currentPos < source.length) {

      byte charPos = source[currentPos];     // 待从字符表中获取的字符位置
      if (validBits == 2) {
        // Masking after the shift removes sign-extended bits. For example, byte 0xFF gives index
        // 63 here and leaves remainder 48.
        charPos = (byte) (source[currentPos] >> 2 & 0x3f);
        remainder = (byte) (source[currentPos] << 4 & 0x3f);
      } else if (validBits == 4) {
        charPos = (byte) (remainder | (byte) (source[currentPos] >> 4 & 0xf));
        remainder = (byte) (source[currentPos] << 2 & 0x3f);
      } else if (validBits == 6) {
        charPos = (byte) (remainder | (byte) (source[currentPos] >> 6 & 3));
        remainder = (byte) (source[currentPos] & 0x3f);
      } else if (validBits == 0) {
        charPos = remainder;
        remainder = 0;
      }
      validBits = (validBits + 2) % 8;
      if (validBits == 0) {
        currentPos--;   // 下一轮输出遗留的低6位, 位置不前进
      }

      result.append(getAlphabetChars(this)[charPos]);
      currentPos++;
    }

    // For the single byte 0xFF, the loop emits index 63 and leaves remainder 48, which is appended
    // here. For the single byte 0x00 the remainder is 0, but one character is below ceil(8/6)=2,
    // so index 0 is appended instead.
    if (remainder != 0) { // 剩余不足6位的部分单独输出
      result.append(getAlphabetChars(this)[remainder]);
    } else if (result.length() < (int) Math.ceil(source.length * 8.0 / 6.0)) {
      result.append(getAlphabetChars(this)[0]);
    }

    return result.toString();
  }

  /**
   * base64解码.
   *
   * @param source 待解码的字符串
   * @return 解码完成的字节数组
   */
  public byte[] decode(String source) {

    // Output length is floor(chars*6/8), so two characters give one byte and four give three; any
    // extra bits are dropped.
    final int length = (int) ((source.length() * 6.0) / 8);
    final byte[] result = new byte[length];
    int ResultPos = 0;
    int currentPos = 0;
    int validBits = 2;

    while (ResultPos < length) {
      // Each output byte joins the current character's index, shifted left by validBits, with the
      // top bits of the next character. A character missing from the map makes get return null,
      // and unboxing that null throws NullPointerException.
      result[ResultPos] = (byte) ((Integer) getCharIndex(this).get(Character.valueOf(source.charAt(currentPos)))).intValue();
      result[ResultPos] <<= validBits;
      result[ResultPos] = (byte) ((byte) ((byte) ((Integer) getCharIndex(this).get(Character.valueOf(source.charAt(currentPos + 1)))).intValue() >> (6 - validBits))
          | result[ResultPos]);
      validBits = (validBits + 2) % 8;
      // After the third byte of a group, both the third and fourth characters are fully used. The
      // position therefore skips an extra step and the shift restarts at 2.
      if (validBits == 0) {
        validBits += 2;
        currentPos++;
      }
      currentPos++;
      ResultPos++;
    }

    return result;

  }

  public void setAlphabet(String alphabet) {
    // Any alphabet whose length is not 64 is rejected before the fields or the map are touched.
    if (alphabet.length() != ALPHABET_LENGTH) {
      throw new DecodeException(ObjectBridge.decodeString(getEncodedShorts(), 174, 39, 2011));
    }

    this.alphabet = alphabet;
    this.alphabetChars = alphabet.toCharArray();
    charIndex = new HashMap<>();

    for (int i = 0; i < getAlphabetChars(this).length; i++) {
      getCharIndex(this).put(Character.valueOf(getAlphabetChars(this)[i]), Integer.valueOf(i));
    }
    // A map with fewer than 64 entries means some character was repeated, because a later put
    // overwrote its earlier index. Decode needs each character to map to exactly one index.
    if (getCharIndex(this).size() != ALPHABET_LENGTH) {
      throw new DecodeException(SafeCalls.decodeString(getEncodedShorts(), 128, 46, 1402));
    }

  }

  /**
   * The holder builds the singleton on the first loadInstance or getInstance call, and JVM class
   * initialisation serialises concurrent first access.
   */
  static class InstanceHolder {

    static Base64Codec INSTANCE = new Base64Codec();
  }
}
