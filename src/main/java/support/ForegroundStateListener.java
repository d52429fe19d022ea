/*
 * Implements FirebaseApp.write: when the callback receives false it calls MediaMetadataCompat on
 * firebaseApp.write.write(), and true does nothing.
 */
package support;

public final class ForegroundStateListener implements com.google.firebase.FirebaseApp.write {
    private com.google.firebase.FirebaseApp firebaseApp;

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(boolean z) {
        com.google.firebase.FirebaseApp firebaseApp = this.firebaseApp;
        if(!z) {
            firebaseApp.write.write().MediaMetadataCompat();
        }
    }

    public ForegroundStateListener(com.google.firebase.FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }
}
