package o;

import android.view.View;

public final class Pdf417RecognizerTemplate implements View.OnClickListener {
    private BarcodeRecognizerTemplateResult recognizer;

    public Pdf417RecognizerTemplate(BarcodeRecognizerTemplateResult result) {
        recognizer = result;
    }

    @Override
    public final void onClick(View view) {
        BarcodeRecognizerTemplateResult.onTemplateClick(recognizer);
    }
}
