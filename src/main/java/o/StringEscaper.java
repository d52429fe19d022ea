package o;

/**
 * Utility class for escaping byte sequences.
 */
final class StringEscaper {

  /**
   * Escapes bytes in the format used for C string literals.  All bytes
   * that are not printable 7-bit ASCII characters are escaped, as well as
   * backslash, single-quote, and double-quote characters.  Characters for
   * which no defined short-hand escape sequence is defined will be escaped
   * using 3-digit octal sequences.
   */
  static String escape(ByteSequence input) {
    int size = input.length();
    StringBuilder builder = new StringBuilder(size);
    // The size is only an initial capacity. Escapes make the output longer, up to four characters
    // per byte.
    for (int i = 0; i < input.length(); i++) {
      byte b = input.byteAt(i);

      switch (b) {
        // Java does not recognize \a or \v, apparently.
        case 0x07: builder.append("\\a" ); break;
        case '\b': builder.append("\\b" ); break;
        case '\f': builder.append("\\f" ); break;
        case '\n': builder.append("\\n" ); break;
        case '\r': builder.append("\\r" ); break;
        case '\t': builder.append("\\t" ); break;
        case 0x0b: builder.append("\\v" ); break;
        case '\\': builder.append("\\\\"); break;
        case '\'': builder.append("\\\'"); break;
        case '"' : builder.append("\\\""); break;
        default:
          // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are
          // printable.  Other byte values must be escaped.
          if (b >= 0x20 && b <= 0x7e) {
            builder.append((char) b);
          } else {
            builder.append('\\');
            // The byte is signed, so shifting uses its sign-extended int. Masking keeps three
            // octal digits, from 000 to 377. For example, 0xE9 (233 = 3·64 + 5·8 + 1) becomes
            // \351.
            builder.append((char) ('0' + ((b >>> 6) & 3)));
            builder.append((char) ('0' + ((b >>> 3) & 7)));
            builder.append((char) ('0' + (b        & 7)));
          }
          break;
      }
    }
    return builder.toString();
  }
}
