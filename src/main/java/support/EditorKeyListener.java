/*
 * Keeps two checkable inputs and TimeModel.selection in step while moving between mode 10 and mode
 * 12 from keyboard input. The IME next action selects 12. In mode 12, a delete press on empty text
 * returns to 10. In mode 10, releasing a digit key with two characters typed and the cursor after
 * them moves to 12. Both listener methods return whether they consumed the event.
 */
package support;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

final class EditorKeyListener implements TextView.OnEditorActionListener, View.OnKeyListener {
    final CheckableInput tenButton;
    final CheckableInput twelveButton;
    private final TimeModel state;

    /**
     * Set while onKey runs, so a nested key callback during handling returns false without acting.
     */
    private boolean processing = false;

    EditorKeyListener(CheckableInput tenButton, CheckableInput twelveButton, TimeModel state) {
        this.tenButton = tenButton;
        this.twelveButton = twelveButton;
        this.state = state;
    }

    /**
     * Checks one button for 10 or 12; any other value unchecks both and is still stored.
     */
    private void setMode(int newMode) {
        twelveButton.setChecked(newMode == 12);
        tenButton.setChecked(newMode == 10);
        state.selection = newMode;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        final boolean isNextAction = actionId == EditorInfo.IME_ACTION_NEXT;
        if (isNextAction) {
            setMode(12);
        }
        return isNextAction;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (processing) {
            return false;
        }

        processing = true;
        EditText editText = (EditText) view;
        boolean consumed;
        if (state.selection == 12) {
            consumed =
                    keyCode == KeyEvent.KEYCODE_DEL
                            && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                            && TextUtils.isEmpty(editText.getText());
            if (consumed) {
                setMode(10);
            }
        } else {
            Editable text = editText.getText();
            // With text "12" and the cursor at 2, releasing KEYCODE_5 matches and selects 12; with
            // the cursor at 1 it does not.
            consumed =
                    text != null
                            && keyCode >= KeyEvent.KEYCODE_0
                            && keyCode <= KeyEvent.KEYCODE_9
                            && keyEvent.getAction() == KeyEvent.ACTION_UP
                            && editText.getSelectionStart() == 2
                            && text.length() == 2;
            if (consumed) {
                setMode(12);
            }
        }
        processing = false;
        return consumed;
    }
}
