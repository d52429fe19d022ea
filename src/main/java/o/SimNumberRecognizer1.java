package o;

import android.view.View;

public final class SimNumberRecognizer1 implements View.OnClickListener {
  private Pdf417Recognizer1 recognizer;

  public SimNumberRecognizer1(final Pdf417Recognizer1 recognizer) {
    this.recognizer = recognizer;
  }

  @Override
  public final void onClick(final View view) {
    Pdf417Recognizer1.onViewClick(recognizer);
  }
}
