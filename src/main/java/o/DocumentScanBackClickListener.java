/*
 * Forwards any click to the static DocumentScanFragment.onRecognizerClick, passing the fragment
 * captured when the listener was built.
 */
package o;

import android.view.View;

public final class DocumentScanBackClickListener implements View.OnClickListener {
    private DocumentScanFragment recognizer;

    public DocumentScanBackClickListener(DocumentScanFragment result) {
        recognizer = result;
    }

    @Override
    public final void onClick(View view) {
        DocumentScanFragment.onRecognizerClick(recognizer);
    }
}
