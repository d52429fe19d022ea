package support;

/** Takes the checked state of its toggle (ToggleParserCheckListener). */
public abstract class ToggleParser {
    public abstract void onToggle(boolean isChecked);

    public static void onToggleChanged(ToggleParser parser, boolean isChecked) {
        parser.onToggle(isChecked);
    }
}
