/*
 * Wraps a single TypefaceSpec in a public final field set at construction.
 */
package o;

public final class TypefaceHolder {
    public final TypefaceSpec typeface;

    public TypefaceHolder(TypefaceSpec typeface) {
        this.typeface = typeface;
    }
}
