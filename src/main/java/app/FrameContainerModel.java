package app;

/** A type its callers only hold and hand on (FrameContainerBindingImpl). */
public interface FrameContainerModel {
}
