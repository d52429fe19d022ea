package o;

import android.view.View;

public final class Pdf417RecognizerResult implements View.OnClickListener {
    private SelfieFragment recognizer;

    public Pdf417RecognizerResult(SelfieFragment target) {
        recognizer = target;
    }

    @Override
    public final void onClick(View view) {
        SelfieFragment.handleClick(recognizer);
    }
}
