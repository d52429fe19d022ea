package support;

public final class TextEncodingMode extends CharEncoder {

  @Override
  public final int getEncodingMode() {
    return 2;
  }

  @Override
  final int encodeChar(char c, StringBuilder sb) {
    if (c == ' ') {
      sb.append((char) 3);
      return 1;
    }
    if (c >= '0' && c <= '9') {
      sb.append((char) (c - 48 + 4));
      return 1;
    }
    if (c >= 'a' && c <= 'z') {
      sb.append((char) (c - 97 + 14));
      return 1;
    }
    if (c >= '\u0000' && c <= '\u001f') {
      sb.append((char) 0);
      sb.append(c);
      return 2;
    }
    if (c >= '!' && c <= '/') {
      sb.append((char) 1);
      sb.append((char) (c - 33));
      return 2;
    }
    if (c >= ':' && c <= '@') {
      sb.append((char) 1);
      sb.append((char) (c - 58 + 15));
      return 2;
    }
    if (c >= '[' && c <= '_') {
      sb.append((char) 1);
      sb.append((char) (c - 91 + 22));
      return 2;
    }
    if (c == '`') {
      sb.append((char) 2);
      sb.append((char) (c - 96));
      return 2;
    }
    if (c >= 'A' && c <= 'Z') {
      sb.append((char) 2);
      sb.append((char) (c - 65 + 1));
      return 2;
    }
    if (c >= '{' && c <= '\u007F') {
      sb.append((char) 2);
      sb.append((char) (c - 123 + 27));
      return 2;
    }
    if (c >= 128) {
      sb.append((char) 1);
      sb.append((char) 30);
      int len = 2;
      len += encodeChar((char) (c - 128), sb);
      return len;
    }

    EncodingHelper.throwIllegalCharacter(c);
    return -1;
  }

}
