package o;

import android.view.View;

public final class DocumentScanInfoClickListener implements View.OnClickListener {
    private BarcodeRecognizerTemplateResult recognizer;

    public DocumentScanInfoClickListener(BarcodeRecognizerTemplateResult result) {
        recognizer = result;
    }

    @Override
    public final void onClick(View view) {
        BarcodeRecognizerTemplateResult.onTemplateClick(recognizer);
    }
}
