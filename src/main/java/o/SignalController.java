package o;

/** Takes the checked state of the switch that o.CheckedChangeListener listens to. */
public interface SignalController {
    void applyChecked(boolean checked);

    static void applyChecked(SignalController controller, boolean checked) {
        controller.applyChecked(checked);
    }
}
