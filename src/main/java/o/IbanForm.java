package o;

/** An IBAN form that handles a click on its button (o.IbanClickListener). */
public interface IbanForm {
    void handleClick();

    static void handleClick(IbanForm form) {
        form.handleClick();
    }
}
