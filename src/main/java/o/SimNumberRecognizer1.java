package o;

import android.view.View;

public final class SimNumberRecognizer1 implements View.OnClickListener {
  private SelfieFragment recognizer;

  public SimNumberRecognizer1(final SelfieFragment recognizer) {
    this.recognizer = recognizer;
  }

  @Override
  public final void onClick(final View view) {
    SelfieFragment.onViewClick(recognizer);
  }
}
