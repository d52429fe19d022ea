package o;

/** A giro payment form's field host: told when the field gains or loses focus (o.GiroFocusChangeListener). */
public interface SwedenAmountParserTemplateResult {
    void onFocusChanged(boolean hasFocus);

    final class RemoteActionCompatParcelizer {
        private RemoteActionCompatParcelizer() {
        }

        public static void write(SwedenAmountParserTemplateResult target, boolean hasFocus) {
            target.onFocusChanged(hasFocus);
        }
    }
}
