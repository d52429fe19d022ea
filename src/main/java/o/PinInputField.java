package o;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The PIN input of the login layout (o.CrashlyticsReportSessionEventLogBuilder): its text, error and maximum length,
 * [onTextChanged] after each edit, and its rules, checked on the keyboard's action (flag 2): the first message found
 * is shown as the error; when none is, [onEditorAction] runs.
 */
public class PinInputField extends FrameLayout {
    private final EditText editText;
    private final List<Rule> rules = new ArrayList<>();
    private int maxLength = Integer.MAX_VALUE;
    private Function2<PinInputField, String, Unit> onTextChanged;
    private Function3<PinInputField, Integer, String, Boolean> onEditorAction;

    public PinInputField(Context context) {
        this(context, null);
    }

    public PinInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(getContext());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        addView(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setError(null);
                if (onTextChanged != null) onTextChanged.invoke(PinInputField.this, getText());
            }
        });
        editText.setOnEditorActionListener((view, actionId, event) -> {
            String text = getText();
            for (Rule rule : rules) {
                String message = (rule.flags & 2) != 0 ? rule.check(text == null ? "" : text) : null;
                if (message != null) {
                    setError(message);
                    return true;
                }
            }
            return onEditorAction != null && Boolean.TRUE.equals(onEditorAction.invoke(this, actionId, text));
        });
    }

    public String getText() {
        Editable text = editText.getText();
        return text == null ? null : text.toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /** Shows [error] on the input; null clears it. */
    public void setError(CharSequence error) {
        editText.setError(error);
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    public Function2<PinInputField, String, Unit> getOnTextChanged() {
        return onTextChanged;
    }

    public void setOnTextChanged(Function2<PinInputField, String, Unit> onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    public Function3<PinInputField, Integer, String, Boolean> getOnEditorAction() {
        return onEditorAction;
    }

    public void setOnEditorAction(Function3<PinInputField, Integer, String, Boolean> onEditorAction) {
        this.onEditorAction = onEditorAction;
    }

    public void addRule(Rule rule) {
        rules.add(rule);
    }

    /** A check of the text, run on the actions of its [flags]: its message, or null when the text passes. */
    public abstract static class Rule {
        final int flags;

        Rule(int flags) {
            this.flags = flags;
        }

        abstract String check(String text);

        /** A rule on the text's length, its message given by [check]. */
        public static final class LengthRule extends Rule {
            private final Function1<String, String> check;

            public LengthRule(int flags, Function1<String, String> check) {
                super(flags);
                this.check = check;
            }

            @Override
            String check(String text) {
                return check.invoke(text);
            }
        }
    }
}
