/*
 * Checks device app safety through the SafetyNet client: whether Verify Apps is enabled and which
 * harmful apps are reported. Both checks share one SafetyNetClient that is recreated on demand
 * from the weakly held Context once reset has cleared it. Each check fills a status object from a
 * Result through toVerifyStatus or toHarmfulStatus and hands it to the callback once, either at
 * once when the client cannot be obtained or later in the task's completion listener. Callbacks
 * are held only weakly, so a result is dropped if the caller no longer references its callback.
 */
package o;

import android.content.Context;

import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.SafetyNetResults.HarmfulAppsStatus;
import o.SafetyNetResults.Result;
import o.SafetyNetResults.ResultCallback;
import o.SafetyNetResults.VerifyAppsStatus;

public final class SafetyNetVerifier implements SafetyNetCheck {
    /**
     * Held weakly so the verifier does not keep the Context alive; once it is collected the client
     * cannot be recreated after reset and checks report SAFETY_NET_CLIENT_ERROR.
     */
    private WeakReference<Context> contextRef;
    private SafetyNetClient safetyNetClient;

    public SafetyNetVerifier(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context should not be null");
        }
        this.contextRef = new WeakReference<>(context);
        try {
            // Any Throwable while creating the client is turned into IllegalStateException, so
            // construction either yields a client or fails.
            this.safetyNetClient = SafetyNet.getClient(context);
        } catch (Throwable e) {
            throw new IllegalStateException("SafetyNet dependency is missing");
        }
    }

    @Override // o.SafetyNetCheck
    public final void verifyApps(ResultCallback<VerifyAppsStatus> resultCallback) {
        final WeakReference weakReference = new WeakReference(resultCallback);
        // The same verifyStatus object is written by every branch, because toVerifyStatus fills
        // and returns the instance it is given.
        final VerifyStatus verifyStatus = new VerifyStatus();
        final VerifyAppsStatus status = new VerifyAppsStatus();
        try {
            // A client is rebuilt only when reset cleared it and the Context is still reachable.
            if (this.safetyNetClient == null && this.contextRef != null && this.contextRef.get() != null) {
                this.safetyNetClient = SafetyNet.getClient(this.contextRef.get());
            }
        } catch (Throwable th) {
            status.result = SafetyNetVerifier.toVerifyStatus(verifyStatus, Result.SAFETY_NET_DEPENDENCY_MISSING);
            if (weakReference.get() != null) {
                ((ResultCallback) weakReference.get()).onResult(status);
            }
            return;
        }
        // Reached when no client could be rebuilt, for example because the Context was collected
        // after reset.
        if (this.safetyNetClient == null) {
            status.result = SafetyNetVerifier.toVerifyStatus(verifyStatus, Result.SAFETY_NET_CLIENT_ERROR);
            if (weakReference.get() != null) {
                ((ResultCallback) weakReference.get()).onResult(status);
                return;
            }
            return;
        }
        this.safetyNetClient.isVerifyAppsEnabled().addOnCompleteListener(new OnCompleteListener<SafetyNetApi.VerifyAppsUserResponse>() {
            @Override
            public final void onComplete(Task<SafetyNetApi.VerifyAppsUserResponse> clientTask) {
                try {
                    if (clientTask.isSuccessful()) {
                        SafetyNetApi.VerifyAppsUserResponse verifyAppsUserResponse = clientTask.getResult();
                        // enabled is written only on a successful task; the error branches leave
                        // it untouched.
                        verifyStatus.enabled = verifyAppsUserResponse.isVerifyAppsEnabled();
                        status.result = SafetyNetVerifier.toVerifyStatus(verifyStatus, Result.SUCCESS);
                    } else {
                        // A task that completes unsuccessfully maps to GENERAL_ERROR_VERIFY_APPS,
                        // while an exception thrown inside the listener maps to GENERAL_ERROR.
                        status.result = SafetyNetVerifier.toVerifyStatus(verifyStatus, Result.GENERAL_ERROR_VERIFY_APPS);
                    }
                } catch (Exception e) {
                    boolean z = SuffixFlags.enabled;
                    status.result = SafetyNetVerifier.toVerifyStatus(verifyStatus, Result.GENERAL_ERROR);
                }
                // The callback is checked again here because it may have been collected while the
                // task was running.
                if (weakReference.get() != null) {
                    ((ResultCallback) weakReference.get()).onResult(status);
                }
            }
        });
    }

    @Override // o.SafetyNetCheck
    public final void checkHarmfulApps(final ResultCallback<HarmfulAppsStatus> resultCallback) {
        final WeakReference weakReference = new WeakReference(resultCallback);
        // Fresh per call, so apps from one check never carry into another.
        final HarmfulStatus analyticsResult = new HarmfulStatus();
        final HarmfulAppsStatus status = new HarmfulAppsStatus();
        try {
            if (this.safetyNetClient == null && this.contextRef != null && this.contextRef.get() != null) {
                this.safetyNetClient = SafetyNet.getClient(this.contextRef.get());
            }
        } catch (Throwable th) {
            status.result = toHarmfulStatus(analyticsResult, Result.SAFETY_NET_DEPENDENCY_MISSING);
            if (weakReference.get() != null) {
                ((ResultCallback) weakReference.get()).onResult(status);
            }
            return;
        }
        // Same fallback as in verifyApps: no client means SAFETY_NET_CLIENT_ERROR, delivered right
        // away.
        if (this.safetyNetClient == null) {
            status.result = toHarmfulStatus(analyticsResult, Result.SAFETY_NET_CLIENT_ERROR);
            if (weakReference.get() != null) {
                ((ResultCallback) weakReference.get()).onResult(status);
                return;
            }
            return;
        }
        this.safetyNetClient.listHarmfulApps().addOnCompleteListener(new OnCompleteListener<SafetyNetApi.HarmfulAppsResponse>() {
            @Override
            public final void onComplete(Task<SafetyNetApi.HarmfulAppsResponse> clientTask) {
                try {
                    if (clientTask.isSuccessful()) {
                        // A null list is treated as empty, giving SUCCESS with no apps added.
                        List harmfulAppsList = clientTask.getResult().getHarmfulAppsList();
                        if (harmfulAppsList != null) {
                            harmfulAppsList.size();
                            boolean z = SuffixFlags.enabled;
                        }
                        ArrayList arrayList = new ArrayList();
                        if (harmfulAppsList != null) {
                            Iterator it = harmfulAppsList.iterator();
                            while (it.hasNext()) {
                                HarmfulAppsData harmfulAppsData = (HarmfulAppsData) it.next();
                                // Example: two HarmfulAppsData entries give two HarmfulApp
                                // objects, each holding package name, SHA-256 and category.
                                arrayList.add(new HarmfulApp(harmfulAppsData.apkPackageName, harmfulAppsData.apkSha256, harmfulAppsData.apkCategory));
                            }
                        }
                        analyticsResult.apps.addAll(arrayList);
                        status.result = SafetyNetVerifier.toHarmfulStatus(analyticsResult, Result.SUCCESS);
                    } else {
                        // A failed harmful-apps task is reported with the same
                        // GENERAL_ERROR_VERIFY_APPS result as a failed Verify Apps task.
                        status.result = SafetyNetVerifier.toHarmfulStatus(analyticsResult, Result.GENERAL_ERROR_VERIFY_APPS);
                    }
                } catch (Exception e) {
                    boolean z2 = SuffixFlags.enabled;
                    status.result = SafetyNetVerifier.toHarmfulStatus(analyticsResult, Result.GENERAL_ERROR);
                }
                if (weakReference.get() != null) {
                    ((ResultCallback) weakReference.get()).onResult(status);
                }
            }
        });
    }

    @Override // o.SafetyNetCheck
    public final void reset() {
        boolean z = SuffixFlags.enabled;
        // Clearing the client makes the next check obtain a new one from the stored Context.
        this.safetyNetClient = null;
    }

    /**
     * Copies isSuccess, statusCode and message from the Result onto the given status, creating one
     * when null, and returns that object.
     */
    static HarmfulStatus toHarmfulStatus(HarmfulStatus harmfulStatus, Result result) {
        if (harmfulStatus == null) {
            harmfulStatus = new HarmfulStatus();
        }
        boolean z = result.isSuccess;
        String str = result.statusCode;
        String str2 = result.message;
        harmfulStatus.success = z;
        harmfulStatus.statusCode = str;
        harmfulStatus.message = str2;
        return harmfulStatus;
    }

    /**
     * Same copy as toHarmfulStatus, applied to a VerifyStatus.
     */
    static VerifyStatus toVerifyStatus(VerifyStatus verifyStatus, Result result) {
        if (verifyStatus == null) {
            verifyStatus = new VerifyStatus();
        }
        boolean z = result.isSuccess;
        String str = result.statusCode;
        String str2 = result.message;
        verifyStatus.success = z;
        verifyStatus.statusCode = str;
        verifyStatus.message = str2;
        return verifyStatus;
    }
}
