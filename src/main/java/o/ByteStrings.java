/*
 * Converts character sequences to byte arrays and pads strings on the left with dashes up to a
 * minimum width.
 */
package o;

public final class ByteStrings {
    public static byte[] toBytes(CharSequence charSequence) {
        byte[] bArr = new byte[charSequence.length()];
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) charSequence.charAt(i);
        }
        return bArr;
    }

    public static String padLeft(String str, int i) {
        int length = i - str.length();
        // A string already at or past width i comes back unchanged; padLeft("7", 3) yields "--7".
        if (length <= 0) {
            return str;
        }
        StringBuffer stringBuffer = new StringBuffer(length);
        int i2 = 0;
        while (i2 < length) {
            stringBuffer.append('-');
            i2++;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(stringBuffer.toString());
        stringBuilder.append(str);
        return stringBuilder.toString();
    }
}
