package o;

/** The contract of a screen of o: its actions' handler (o.HandlerBinding binds one; used only as a type). */
public interface ScreenContract {
    interface Actions {
        interface Handler {
        }
    }

    /** The screen's presenter (o.TextPresenterBinding binds one; used only as a type). */
    interface Presenter {
    }

    /** The host of the fingerprint setup's PIN step (o.FingerprintSetupActivity). */
    interface Provider {
        void authenticate(String message);

        void showCancelDialog();

        void showErrorDialog();
    }

    /** The setup's PIN step: [mode] 1 sets up the login, 2 the signing. */
    static androidx.fragment.app.Fragment create(android.content.Context context, int mode, boolean useBiometrics) {
        return SetupPinFragment.newInstance(mode, useBiometrics);
    }
}
