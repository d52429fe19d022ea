/*
 * Wraps a TextView's InputConnection so surrounding-text deletions are first offered to an
 * EditHandler, which delegates to _constructError.EJ_ with the view's current Editable. When that
 * returns true the deletion counts as handled; otherwise the wrapped connection performs it. The
 * handler also receives the EditorInfo once at construction.
 */
package o;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

final class TextViewInputConnection extends InputConnectionWrapper {
    private final EditHandler handler;
    private final TextView textView;

    TextViewInputConnection(TextView textView, InputConnection inputConnection, EditorInfo editorInfo) {
        this(textView, inputConnection, editorInfo, new EditHandler());
    }

    private TextViewInputConnection(TextView textView, InputConnection inputConnection, EditorInfo editorInfo, EditHandler editHandler) {
        // Passing false makes the wrapper immutable, so its target connection cannot be replaced
        // later through setTarget.
        super(inputConnection, false);
        this.textView = textView;
        this.handler = editHandler;
        this.handler.init(editorInfo);
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        if (this.handler.handleDelete(this, this.textView.getEditableText(), i, i2, false)) {
            return true;
        }
        return super.deleteSurroundingText(i, i2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        // The final true marks the counts as code points instead of UTF-16 units.
        if (this.handler.handleDelete(this, this.textView.getEditableText(), i, i2, true)) {
            return true;
        }
        return super.deleteSurroundingTextInCodePoints(i, i2);
    }

    public static class EditHandler {
        public boolean handleDelete(InputConnection inputConnection, Editable editable, int i, int i2, boolean z) {
            return _constructError.EJ_(inputConnection, editable, i, i2, z);
        }

        public void init(EditorInfo editorInfo) {
            // EL_ is applied to the EditorInfo only when _constructError.write() returns true.
            if (_constructError.write()) {
                _constructError.RemoteActionCompatParcelizer().EL_(editorInfo);
            }
        }
    }
}
