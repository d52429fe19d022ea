package support;

/** A row of a ReferenceListAdapter. */
public interface ReferenceItem {
}
