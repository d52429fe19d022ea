/*
 * Holds one LayoutState in a public final field set at construction.
 */
package o;

public final class LayoutHolder {
    public final LayoutState layout;

    public LayoutHolder(LayoutState layout) {
        this.layout = layout;
    }
}
