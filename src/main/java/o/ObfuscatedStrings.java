/*
 * Turns an encoded string back into text in stages. Runs of repeated characters are expanded, the
 * hex result becomes bytes, the bytes are XORed with a key built from a fixed base-36 table, and
 * the decoded text is reversed. The other decoding entry points throw IllegalStateException
 * unconditionally.
 */
package o;

final class ObfuscatedStrings {
    static final byte[] hexToBytes(String hex) {
        String cycle = expandRuns(hex);

        // Two hex digits make one byte, so an odd-length expanded string makes charAt(i + 1) throw
        // on the last digit.
        byte[] bytes = new byte[cycle.length() / 2];
        for (int i = 0, j = 0; i < cycle.length(); i += 2, j++) {
            bytes[j] = (byte) ((hexDigit(cycle.charAt(i)) << 4) | hexDigit(cycle.charAt(i + 1)));
        }

        return bytes;
    }

    // "^" followed by a character and a count letter expands to a run of that character
    private static final String expandRuns(String obfuscated) {
        StringBuffer expanded = new StringBuffer();
        for (int i = 0; i < obfuscated.length(); i++) {
            char ch = obfuscated.charAt(i);
            if (ch != '^') {
                expanded.append(ch);
            } else {
                // A '^' needs two characters after it, so a '^' near the end throws
                // StringIndexOutOfBoundsException. The count is the position of the third
                // character in the alphabet string, so "^xc" becomes "xx". A count character
                // outside that string gives -1 and appends nothing.
                char repeated = obfuscated.charAt(i + 1);
                int count = "abcdefghijklmnopqrstuvwxyz01234567890".indexOf(obfuscated.charAt(i + 2));
                for (int j = 0; j < count; j++) {
                    expanded.append(repeated);
                }
                i = i + 2;
            }
        }
        return expanded.toString();
    }

    public static final String read(String input) {
        if (input == null) {
            return null;
        }

        byte[] input_ = hexToBytes(input);

        // new String uses the platform default charset, so byte sequences that are invalid in it
        // become replacement characters.
        String out = new String(xorWithKey(input_));

        return reverse(out);
    }

    static final String reverse(String in) {
        if (in.isEmpty()) {
            return in;
        }

        String out = "";
        for (int i = in.length() - 1; i >= 0; i--) {
            out = out + in.charAt(i);
        }
        return out;
    }

    static final byte[] xorWithKey(byte[] in) {
        if (in == null) {
            return null;
        }

        byte[] out = new byte[in.length];

        // Each group of four base-36 digits yields one key byte
        String key5 = "1kxq1vuf1kl61w9j1q361mph1lj91pxx1jeu1dwa194w1cp4166r15sh195u15721k1r17ch1fhe1gmy1sbh1gms1san1gne1s9t1gn81ffg17d91jy71568193w15rh165n1com194u1dus1jeg1pwp1lmh1mtl1q5o1w871klg1vuv1l1c";
        byte key[] = new byte[90];
        int index = 0;
        for (int i = 0; i < key5.length(); i = i + 4) {
            int value = Integer.parseInt(key5.substring(i, i + 4), 36);
            // Each four-digit group is folded by adding its high and low bytes, subtracting 254
            // and halving. A group worth 65535 gives (255 + 255 - 254) / 2 = 128, which is stored
            // as the byte -128.
            value = ((value / 256) + (value % 256) - 254) / 2;
            key[index++] = (byte) value;
        }
        // Re-encoding through a String with the default charset can change the key's length, so
        // the XOR below cycles on key.length rather than on index.
        key = new String(key, 0, index).getBytes();

        for (int i = 0; i < in.length; i++) {
            out[i] = (byte) (in[i] ^ key[i % key.length]);
        }

        return out;
    }

    private static final int hexDigit(char c) {
        if ('0' <= c && c <= '9') {
            return c - '0';
        } else if ('a' <= c && c <= 'f') {
            return c - 'a' + 10;
        } else if ('A' <= c && c <= 'F') {
            return c - 'A' + 10;
        } else {
            throw new IllegalArgumentException(StringDecoder.decodeString("79063B182B59514838294B60565B25420F442026007A43") + c);
        }
    }

    /** The hidden strings' other decoding steps that o.DeviceInfoHelper calls: not in this build, they throw. */
    static byte[] toBytes(String encoded) {
        throw new IllegalStateException("The hidden string decoder is not in this build");
    }

    static char[] toChars(byte[] encoded) {
        throw new IllegalStateException("The hidden string decoder is not in this build");
    }

    /** The hidden strings' decoding step that o.RequestTokenUtils calls: not in this build, it throws. */
    static byte[] decode(byte[] encoded) {
        throw new IllegalStateException("The hidden string decoder is not in this build");
    }
}
