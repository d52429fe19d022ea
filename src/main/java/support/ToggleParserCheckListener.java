/*
 * Forwards each checked-state change of a CompoundButton, minus the button itself, to
 * ToggleParser's static onToggleChanged, passing along the parser given at construction.
 */
package support;

import android.widget.CompoundButton;

public final class ToggleParserCheckListener implements CompoundButton.OnCheckedChangeListener {

    private ToggleParser parser;

    public ToggleParserCheckListener(ToggleParser parser) {
        this.parser = parser;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ToggleParser.onToggleChanged(this.parser, isChecked);
    }
}
