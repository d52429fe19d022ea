package support;

/** A form that ReportClickListener submits on a click. */
public abstract class ReportForm {
    public abstract void onSubmit();

    public static void submit(ReportForm form) {
        form.onSubmit();
    }
}
