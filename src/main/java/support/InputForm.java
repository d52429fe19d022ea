package support;

/**
 * A form whose clicks and focus changes come through InputFormClickListener and
 * InputFormFocusListener; the form handles them.
 */
public abstract class InputForm {
    public abstract void onClick();

    public abstract void onFocusChange(boolean hasFocus);

    public static void onClicked(InputForm form) {
        form.onClick();
    }

    public static void onFocusChanged(InputForm form, boolean hasFocus) {
        form.onFocusChange(hasFocus);
    }
}
