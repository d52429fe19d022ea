/*
 * Forwards the value of each JsonRawValue it receives to its ValueInput, but only while that input
 * reports itself active.
 */
package o;

public final class ValueChangeListener implements ChangeListener {
    public final ValueInput input;

    public ValueChangeListener(ValueInput input) {
        this.input = input;
    }

    @Override // o.ChangeListener
    public final void onChanged(Object data) {
        ValueInput input = this.input;
        JsonRawValue jsonRawValue = (JsonRawValue) data;
        if (input.isActive()) {
            input.setValue(jsonRawValue.value, false);
        }
    }
}
