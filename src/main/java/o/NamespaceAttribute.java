/*
 * AttributeBase with a public, mutable namespace string; floatValue only delegates to the
 * superclass and is marked deprecated.
 */
package o;

public final class NamespaceAttribute extends AttributeBase {
    public String namespace;

    @Override
    @Deprecated
    public final float floatValue() {
        return super.floatValue();
    }
}
