/*
 * Forwards nested scroll changes to the collapsing header screen, passing only the new vertical
 * scroll offset.
 */
package core;

import androidx.core.widget.NestedScrollView;
import o.CollapsingHeaderFragment;

public final class ScreenScrollListener implements NestedScrollView.OnScrollChangeListener {
    private CollapsingHeaderFragment screen;

    public ScreenScrollListener(CollapsingHeaderFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onScrollChange(NestedScrollView container, int i, int i2, int i3, int i4) {
        // i2 is the new scrollY; the x value and the old values are not forwarded.
        CollapsingHeaderFragment.onScrollContainerScrolled(this.screen, container, i2);
    }
}
