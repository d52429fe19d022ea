package o;

import android.view.View;

public final class Pdf417Recognizer implements View.OnClickListener {
    private BarcodeRecognizerTemplateResult recognizer;

    public Pdf417Recognizer(BarcodeRecognizerTemplateResult result) {
        recognizer = result;
    }

    @Override
    public final void onClick(View view) {
        BarcodeRecognizerTemplateResult.onRecognizerClick(recognizer);
    }
}
