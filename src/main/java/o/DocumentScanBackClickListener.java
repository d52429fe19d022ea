package o;

import android.view.View;

public final class DocumentScanBackClickListener implements View.OnClickListener {
    private BarcodeRecognizerTemplateResult recognizer;

    public DocumentScanBackClickListener(BarcodeRecognizerTemplateResult result) {
        recognizer = result;
    }

    @Override
    public final void onClick(View view) {
        BarcodeRecognizerTemplateResult.onRecognizerClick(recognizer);
    }
}
