package support;

/** A secret a hidden string chain built, read as characters (hr.telleza.android.crypto.AesCipher's iv; o.PatternState is one). */
public interface CharSource {
    char[] getChars();
}
