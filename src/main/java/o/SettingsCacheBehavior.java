/*
 * Click listener that ignores the clicked view and passes the stored presenter to
 * AEInputDateSelectorPresenter.onSelectorClick.
 */
package o;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputDateSelectorPresenter;

public final class SettingsCacheBehavior implements View.OnClickListener {
  private AEInputDateSelectorPresenter presenter;

  public SettingsCacheBehavior(final AEInputDateSelectorPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(final View view) {
    AEInputDateSelectorPresenter.onSelectorClick(presenter);
  }
}
