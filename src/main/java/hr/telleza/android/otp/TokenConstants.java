package hr.telleza.android.otp;

import common.AttributeValue;

/**
 * The token records' attribute names, their algorithm values and record types. Their table is a hidden value
 * that is not in this build: reading one throws (ExceptionInInitializerError), and the token code that reads
 * its records by them ends there.
 */
public final class TokenConstants {
    private TokenConstants() {
    }

    static <T> T hidden(String preset) {
        throw new IllegalStateException("hidden token constant " + preset + " is not in this build");
    }

    /** An attribute name. */
    public static final class Name {
        public final String value;

        Name(String value) {
            this.value = value;
        }
    }

    /** An attribute's expected value. */
    public static final class Value {
        public final AttributeValue value;

        Value(AttributeValue value) {
            this.value = value;
        }
    }

    /** The attribute names. */
    public static final class ExtendedPresets {
        public static final Name preset01 = hidden("ExtendedPresets.preset01");
        public static final Name preset02 = hidden("ExtendedPresets.preset02");
        public static final Name preset03 = hidden("ExtendedPresets.preset03");
        public static final Name preset04 = hidden("ExtendedPresets.preset04");
        public static final Name preset06 = hidden("ExtendedPresets.preset06");
        public static final Name preset07 = hidden("ExtendedPresets.preset07");
        public static final Name preset08 = hidden("ExtendedPresets.preset08");
        public static final Name preset09 = hidden("ExtendedPresets.preset09");
        public static final Name preset10 = hidden("ExtendedPresets.preset10");
        public static final Name preset11 = hidden("ExtendedPresets.preset11");

        private ExtendedPresets() {
        }
    }

    /** The algorithm attribute's values (time- or counter-based). */
    public static final class ReaderPresets {
        public static final Value preset01 = hidden("ReaderPresets.preset01");
        public static final Value preset02 = hidden("ReaderPresets.preset02");

        private ReaderPresets() {
        }
    }

    /** The record types. */
    public static final class AutofocusLevels {
        public static final AttributeValue level1 = hidden("AutofocusLevels.level1");
        public static final AttributeValue level2 = hidden("AutofocusLevels.level2");
        public static final AttributeValue level3 = hidden("AutofocusLevels.level3");
        public static final AttributeValue level4 = hidden("AutofocusLevels.level4");

        private AutofocusLevels() {
        }
    }
}
