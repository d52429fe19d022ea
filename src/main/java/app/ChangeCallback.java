package app;

public interface ChangeCallback {
}
