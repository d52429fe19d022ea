/*
 * Forwards any click to the static DocumentScanFragment.onTemplateClick, passing the fragment
 * captured when the listener was built.
 */
package o;

import android.view.View;

public final class DocumentScanInfoClickListener implements View.OnClickListener {
    private DocumentScanFragment recognizer;

    public DocumentScanInfoClickListener(DocumentScanFragment result) {
        recognizer = result;
    }

    @Override
    public final void onClick(View view) {
        DocumentScanFragment.onTemplateClick(recognizer);
    }
}
