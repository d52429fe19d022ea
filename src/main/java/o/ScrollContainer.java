package o;

/** A scrolling container whose scroll changes go to its listener (o.DataTransferModeListener). */
public interface ScrollContainer {
    interface ScrollListener {
        void onScrollChanged(ScrollContainer container, int x, int y, int oldX, int oldY);
    }
}
