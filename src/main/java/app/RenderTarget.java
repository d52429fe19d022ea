package app;

public final class RenderTarget {
    public interface Callback {
    }
}
