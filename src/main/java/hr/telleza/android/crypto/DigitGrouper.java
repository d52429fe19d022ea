package hr.telleza.android.crypto;

/** Splits a formatted code into groups (OcraSuiteParser). */
public interface DigitGrouper {
    String group(String formatted, char groupSeparator, int maxGroupSize);
}
