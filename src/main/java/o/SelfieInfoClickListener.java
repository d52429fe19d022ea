/*
 * Forwards every click on the view to SelfieFragment.onViewClick with the fragment stored at
 * construction, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class SelfieInfoClickListener implements View.OnClickListener {
  private SelfieFragment recognizer;

  public SelfieInfoClickListener(final SelfieFragment recognizer) {
    this.recognizer = recognizer;
  }

  @Override
  public final void onClick(final View view) {
    SelfieFragment.onViewClick(recognizer);
  }
}
