/*
 * A click listener that passes its stored screen and target to ProviderScreen.onTargetClicked and
 * ignores the clicked view itself.
 */
package o;

import android.view.View;

public final class ProviderScreenClickListener implements View.OnClickListener {
    private ProviderScreen screen;
    private ClickTarget target;

    public ProviderScreenClickListener(ProviderScreen screen, ClickTarget target) {
        this.screen = screen;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ProviderScreen.onTargetClicked(this.screen, this.target);
    }
}
