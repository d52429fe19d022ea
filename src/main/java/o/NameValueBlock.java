/*
 * Groups a name, an optional value and a Block labelled as the encryption type, and renders all
 * three as one indented line of text.
 */
package o;

import hr.telleza.android.crypto.Block;

public final class NameValueBlock {
    public requiresAutofocus name;
    public Block block;
    public requiresAutofocus value;

    public NameValueBlock(requiresAutofocus name, requiresAutofocus value, Block encryptionType) {
        this.name = name;
        this.value = value;
        block = encryptionType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("    Name = ");
        // name and block are dereferenced without checks, so toString throws NullPointerException
        // if either is null; only value may be null.
        sb.append(name.toString());
        sb.append(", ");
        String namePart = sb.toString();
        StringBuilder valueBuilder = new StringBuilder();
        valueBuilder.append("    Value = ");
        requiresAutofocus autofocus = value;
        // A null value prints as nothing, e.g. "    Value = ; ", so the three-part layout stays
        // the same.
        valueBuilder.append(autofocus == null ? "" : autofocus.toString());
        valueBuilder.append("; ");
        String valuePart = valueBuilder.toString();
        StringBuilder typeBuilder = new StringBuilder();
        typeBuilder.append("    EncryptionType as value = ");
        typeBuilder.append(block.toString());
        typeBuilder.append("; ");
        return namePart + valuePart + typeBuilder.toString();
    }
}
