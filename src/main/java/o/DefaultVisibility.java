package o;

/** The visibility o.VisibilityHolder starts with; its source may be null. */
final class DefaultVisibility implements Visibility {
    final Object source;

    DefaultVisibility(Object source) {
        this.source = source;
    }
}
