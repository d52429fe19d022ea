package o;

/** Kinds of o.ParentedCollection. */
public final class CollectionTypes {
    private CollectionTypes() {
    }

    /** A collection of strings that belongs to a P. */
    public interface StringCollection<P> extends java.util.Collection<String> {
    }
}
