package support;

/**
 * The payer-ID field's host: support.PayerIdInputFilter and support.PayerIdEditorListener hand their input and
 * editor actions to its static Filter (written from those two callers, with the members they call).
 */
public class SearchFilterHost {

    public static final class Filter {

        private Filter() {
        }

        /** Keeps the typed text as it is (an InputFilter's null). */
        public static CharSequence apply(CharSequence source) {
            return null;
        }

        /** The editor action is not consumed here: the field goes on with its default action. */
        public static boolean bind(SearchFilterHost host) {
            return false;
        }
    }
}
