package core;

public final class ScreenScrollListener implements ScrollContainer.OnScrollChangeListener {
    private ScrollableScreen screen;

    public ScreenScrollListener(ScrollableScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onScrollChange(ScrollContainer container, int i, int i2, int i3, int i4) {
        ScrollableScreen.onScrolled(this.screen, container, i2);
    }
}
