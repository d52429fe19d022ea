package app;

final class Utf8Checks
{
  // Decodes a four-byte sequence into a surrogate pair at chars[index] and chars[index + 1].
  static void decodeFourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int index)
    throws DecodeException
  {
    // The shift form rejects lead/second pairs below U+10000 or above U+10FFFF.
    if (isNotContinuation(byte2) || (byte1 << 28) + (byte2 + 112) >> 30 != 0 || isNotContinuation(byte3) || isNotContinuation(byte4)) {
      throw DecodeException.invalidUtf8();
    }
    int codePoint = (byte1 & 7) << 18 | (byte2 & 0x3f) << 12 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
    // 55232 is 0xD800 - (0x10000 >> 10). For example, U+1F600 gives 0x7D + 0xD7C0 = 0xD83D, and
    // its low part 0x200 + 0xDC00 = 0xDE00.
    chars[index] = (char) ((codePoint >>> 10) + 55232);
    chars[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
  }

  // Decodes a two-byte sequence, rejecting overlong lead bytes.
  static void decodeTwoBytes(byte byte1, byte byte2, char[] chars, int index)
    throws DecodeException
  {
    // -62 is 0xC2. Lead bytes 0xC0 and 0xC1 could only encode overlong forms.
    if (byte1 < -62 || isNotContinuation(byte2)) {
      throw DecodeException.invalidUtf8();
    }
    chars[index] = (char) ((byte1 & 0x1f) << 6 | byte2 & 0x3f);
  }

  // Decodes a three-byte sequence, rejecting overlong forms and surrogate code points.
  static void decodeThreeBytes(byte byte1, byte byte2, byte byte3, char[] chars, int index)
    throws DecodeException
  {
    // 0xE0 needs a second byte of at least 0xA0. 0xED with 0xA0 or above would encode a surrogate.
    if (isNotContinuation(byte2)
        || (byte1 == -32 && byte2 < -96)
        || (byte1 == -19 && byte2 >= -96)
        || isNotContinuation(byte3)) {
      throw DecodeException.invalidUtf8();
    }
    chars[index] = (char) ((byte1 & 0xf) << 12 | (byte2 & 0x3f) << 6 | byte3 & 0x3f);
  }

  static boolean isAscii(byte value)
  {
    // ASCII bytes have the high bit clear, so they are non-negative as signed bytes.
    return value >= 0;
  }
  
  // True unless the byte is a continuation byte (0x80..0xBF).
  static boolean isNotContinuation(byte value)
  {
    // Continuation bytes are -128..-65 as signed bytes.
    return value > -65;
  }
}
