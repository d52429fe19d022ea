package o;

import android.view.View;

public final class Pdf417RecognizerResult implements View.OnClickListener {
    private Pdf417Recognizer1 recognizer;

    public Pdf417RecognizerResult(Pdf417Recognizer1 target) {
        recognizer = target;
    }

    @Override
    public final void onClick(View view) {
        Pdf417Recognizer1.handleClick(recognizer);
    }
}
