package app;

public interface ClickReceiver {
    void onClick();

    static void handleClick(ClickReceiver receiver) {
        if (receiver != null) {
            receiver.onClick();
        }
    }
}
