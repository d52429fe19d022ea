/*
 * Brings the persisted installation entry up to date with the installations service and then
 * publishes the outcome. An unregistered or failed entry is registered through createInstallation.
 * Any other entry gets a new auth token only when forced or when the manager's utils say a refresh
 * is due; otherwise the task returns and changes nothing. The new entry is saved under a lock, FID
 * listeners hear of a changed FID, a registered FID is cached, and the manager then receives
 * either a failure or the result.
 */
package o;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class FidRegistrationTask implements Runnable {
    private InstallationsManager installations;
    private boolean forceRefresh;

    public FidRegistrationTask(InstallationsManager installations, boolean forceRefresh) {
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run()  {
        InstallationsManager manager = this.installations;
        boolean force = this.forceRefresh;
        InstallationEntry entry = manager.readPersistedEntry();
        try {
            InstallationEntry updatedEntry;
            if (entry.getStatus() == InstallationStore.RegistrationStatus.REGISTER_ERROR
                    || entry.getStatus() == InstallationStore.RegistrationStatus.UNREGISTERED) {
                String iidToken = null;
                // An 11-character FID has its token read from the legacy ID store and sent with
                // the creation request; any other FID sends null.
                if (entry.getFid() != null && entry.getFid().length() == 11) {
                    iidToken = manager.legacyIdStore.get().readToken();
                }
                InstallationServiceClient client = manager.serviceClient;
                String apiKey = manager.getApiKey();
                String fid = entry.getFid();
                String projectId = manager.getProjectId();
                com.google.firebase.FirebaseApp app = manager.firebaseApp;
                // Checked before the network call so a deleted app makes no request; this
                // IllegalStateException is not caught below and escapes run.
                if (app.MediaDescriptionCompat.get()) {
                    throw new IllegalStateException("FirebaseApp was deleted");
                }
                RegistrationResponse response = client.createInstallation(apiKey, fid, projectId, app.MediaBrowserCompatItemReceiver.write, iidToken);
                switch (response.getResponseCode()) {
                    case OK:
                        // Creation time is kept in whole seconds, so 90,500 ms on the clock stores
                        // 90.
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(manager.utils.clock.currentTimeMillis());
                        updatedEntry = entry.toBuilder().setFid(response.getFid()).setStatus(InstallationStore.RegistrationStatus.REGISTERED).setAuthToken(response.getAuthToken().getToken()).setRefreshToken(response.getRefreshToken()).setExpiresInSecs(response.getAuthToken().getTokenExpiration()).setCreationTime(seconds).build();
                        break;
                    case BAD_CONFIG:
                        updatedEntry = entry.toBuilder().setError("BAD CONFIG").setStatus(InstallationStore.RegistrationStatus.REGISTER_ERROR).build();
                        break;
                    default:
                        // Any other response code aborts: the catch at the end passes this
                        // UNAVAILABLE exception to onFailure, and the stored entry stays as it
                        // was.
                        throw new InstallationsException("Firebase Installations Service is unavailable. Please try again later.", InstallationsException.Status.UNAVAILABLE);
                }
            } else {
                // An entry in any other status is left alone unless forced or due for refresh;
                // returning here notifies no one.
                if (!(force || manager.utils.shouldRefresh(entry))) {
                    return;
                }
                TokenResponse tokenResponse = manager.serviceClient.generateAuthToken(manager.getApiKey(), entry.getFid(), manager.getProjectId(), entry.getRefreshToken());
                switch (tokenResponse.getResponseCode()) {
                    case OK:
                        long seconds2 = TimeUnit.MILLISECONDS.toSeconds(manager.utils.clock.currentTimeMillis());
                        updatedEntry = entry.toBuilder().setAuthToken(tokenResponse.getToken()).setExpiresInSecs(tokenResponse.getTokenExpiration()).setCreationTime(seconds2).build();
                        break;
                    case BAD_CONFIG:
                        updatedEntry = entry.toBuilder().setError("BAD CONFIG").setStatus(InstallationStore.RegistrationStatus.REGISTER_ERROR).build();
                        break;
                    // An auth error clears the cached FID and marks the entry NOT_GENERATED, which
                    // the status check at the end turns into an IOException asking the caller to
                    // retry.
                    case AUTH_ERROR:
                        manager.setCachedFid((String) null);
                        updatedEntry = entry.toBuilder().setStatus(InstallationStore.RegistrationStatus.NOT_GENERATED).build();
                        break;
                    default:
                        throw new InstallationsException("Firebase Installations Service is unavailable. Please try again later.", InstallationsException.Status.UNAVAILABLE);
                }
            }
            // The entry is saved while holding a file lock.
            synchronized (InstallationsManager.LOCK) {
                if (manager.firebaseApp.MediaDescriptionCompat.get()) {
                    throw new IllegalStateException("FirebaseApp was deleted");
                }
                ProcessLock lock = ProcessLock.acquire(manager.firebaseApp.MediaBrowserCompatCustomActionResultReceiver_3, "generatefid.lock");
                try {
                    manager.persistedStore.save(updatedEntry);
                } finally {
                    // When acquire gives null the save still goes ahead without a file lock;
                    // errors while releasing are swallowed so the saved entry and later
                    // notifications are not affected.
                    if (lock != null) {
                        try {
                            lock.fileLock.release();
                            lock.channel.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
            synchronized (manager) {
                if (manager.fidListeners.size() != 0) {
                    // Listeners are called only when the FID really changed, such as when the
                    // creation response carries a FID other than the one sent.
                    if (!TextUtils.equals(entry.getFid(), updatedEntry.getFid())) {
                        for (FidChangeListener listener : manager.fidListeners) {
                            listener.onFidChanged(updatedEntry.getFid());
                        }
                    }
                }
            }
            // Only a registered entry updates the cached FID; a successful refresh keeps the
            // entry's earlier status.
            if (updatedEntry.getStatus() == InstallationStore.RegistrationStatus.REGISTERED) {
                String registeredFid = updatedEntry.getFid();
                synchronized (manager) {
                    manager.cachedFid = registeredFid;
                }
            }
            // BAD_CONFIG from either call ends as a config failure, the auth error's NOT_GENERATED
            // as an IOException, and anything else is passed to notifyResult.
            if (updatedEntry.getStatus() == InstallationStore.RegistrationStatus.REGISTER_ERROR) {
                manager.onFailure(new InstallationsException(InstallationsException.Status.BAD_CONFIG));
            } else if (updatedEntry.getStatus() == InstallationStore.RegistrationStatus.NOT_GENERATED || updatedEntry.getStatus() == InstallationStore.RegistrationStatus.ATTEMPT_MIGRATION) {
                manager.onFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
            } else {
                manager.notifyResult(updatedEntry);
            }
        } catch (InstallationsException exception) {
            manager.onFailure(exception);
        }
    }
}
