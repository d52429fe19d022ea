package app;

/** A screen that may offer a toolbar action (TextInputFragment) and handles it. */
public interface ToolbarActionHandler {
    boolean hasToolbarAction();

    void onToolbarAction();
}
