/*
 * Forwards scroll changes to the static ScrollHandler routine along with the handler given at
 * construction; only the new vertical offset goes on.
 */
package o;

public final class DataTransferModeListener implements ScrollContainer.ScrollListener {
    private ScrollHandler initializer;

    public DataTransferModeListener(ScrollHandler initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void onScrollChanged(ScrollContainer container, int x, int y, int oldX, int oldY) {
        ScrollHandler.handleScroll(this.initializer, container, y);
    }
}
