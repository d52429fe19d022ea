package app;

public interface MenuCallbacks {
    interface Listener {
    }
}
