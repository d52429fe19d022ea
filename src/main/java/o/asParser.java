/*
 * Builds an isRestrictedUserProfile from a FirebaseApp and a Context. write() passes the context,
 * the app's IconCompatParcelizer() string and the setExtraTopOffset component read from the app's
 * setSwipeEnabled container.
 */
package o;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class asParser implements setTouchEnabled {
    private FirebaseApp app;
    private Context context;

    public asParser(FirebaseApp firebaseApp, Context context) {
        this.app = firebaseApp;
        this.context = context;
    }

    @Override // o.setTouchEnabled
    public final Object write() {
        FirebaseApp firebaseApp = this.app;
        Context context = this.context;
        String key = firebaseApp.IconCompatParcelizer();
        setSwipeEnabled components = firebaseApp.IconCompatParcelizer_3;
        // Each call to write() builds a new instance, and nothing is cached between calls.
        return new isRestrictedUserProfile(context, key, (setExtraTopOffset) components.read(setExtraTopOffset.class));
    }
}
