/*
 * Adapts RadioGroup checked-change callbacks to a single-method Listener, forwarding only the
 * newly checked id.
 */
package o;

import android.widget.RadioGroup;

public final class RadioGroupSelection implements RadioGroup.OnCheckedChangeListener {
    public interface Listener {
        void onSelected(int checkedId);
    }

    private Listener listener;
    private int mode;

    public RadioGroupSelection(Listener listener) {
        this.listener = listener;
        this.mode = 1;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.listener.onSelected(checkedId);
    }
}
