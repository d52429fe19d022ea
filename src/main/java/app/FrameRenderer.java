package app;

public interface FrameRenderer {
}
