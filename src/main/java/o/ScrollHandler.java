package o;

/** Handles the vertical scroll of a container (o.DataTransferModeListener). */
public interface ScrollHandler {
    void handleScroll(ScrollContainer container, int y);

    static void handleScroll(ScrollHandler handler, ScrollContainer container, int y) {
        handler.handleScroll(container, y);
    }
}
