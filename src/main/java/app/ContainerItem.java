package app;

/** A type its callers only hold and hand on (ItemContainer). */
public interface ContainerItem {
}
