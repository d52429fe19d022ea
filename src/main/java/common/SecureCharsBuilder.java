package common;

import app.SecureChars;

/** Holds a SecureChars while OtpCalculator pads it. */
public final class SecureCharsBuilder {
    public SecureChars value;

    public SecureCharsBuilder(SecureChars value) {
        this.value = value;
    }

    public SecureCharsBuilder padLeft(int count) {
        value = value.padLeft(count);
        return this;
    }
}
