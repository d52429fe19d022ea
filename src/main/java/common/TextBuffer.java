package common;

import app.SecureChars;

/** The token engine's text (an OCRA suite, a challenge, a code) as a CharString. */
public class TextBuffer extends CharString {
    public TextBuffer() {
        super(new char[0]);
    }

    public TextBuffer(OtpParameter attribute) {
        super(attribute.text().toCharArray());
    }

    public TextBuffer(CharString text) {
        super(text.toString().toCharArray());
    }

    public TextBuffer(SecureChars text) {
        super(text.toCharArray());
    }

    TextBuffer(char[] value) {
        super(value);
    }

    @Override
    public TextBuffer toLowerCase() {
        return new TextBuffer(lowered());
    }

    @Override
    public TextBuffer substring(int start, int end) {
        return new TextBuffer(super.substring(start, end));
    }

    /** This text followed by the other; wipes this one when asked to. */
    public TextBuffer append(CharString other, boolean wipeThis) {
        TextBuffer joined = new TextBuffer((toString() + other).toCharArray());
        if (wipeThis) {
            chars.detach();
        }
        return joined;
    }
}
