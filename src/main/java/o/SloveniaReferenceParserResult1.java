package o;

/**
 * A view of o.MetadataField's layout that takes a focus change, a value chosen in its dialog and a
 * click on one of its entries (o.SloveniaFocusListener, o.SloveniaReferenceParserTemplate,
 * o.SurnameSloveniaClickListener hand them on through the static dispatchers).
 */
public interface SloveniaReferenceParserResult1 {
    void onFocusChanged(boolean hasFocus);

    void onValueChosen(String value);

    void onEntryClicked(surnameNativeGet entry);

    static void IconCompatParcelizer(SloveniaReferenceParserResult1 target, boolean hasFocus) {
        target.onFocusChanged(hasFocus);
    }

    static void onDialogClick(SloveniaReferenceParserResult1 target, String value) {
        target.onValueChosen(value);
    }

    static void read(surnameNativeGet entry, SloveniaReferenceParserResult1 target) {
        target.onEntryClicked(entry);
    }
}
