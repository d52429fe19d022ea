package app;

public interface OutputSurface {
}
