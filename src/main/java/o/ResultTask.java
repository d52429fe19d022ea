package o;

import java.lang.ref.WeakReference;

/**
 * A request task of the attestation (o.AttestationNonceRequestTask, o.AttestationAppRequestTask): run on an executor, it
 * hands its result to a callback it holds weakly, so a result whose callback is gone is dropped.
 */
public abstract class ResultTask<T> implements Runnable {

    public interface Callback<T> {
        void onResult(RequestResult<T> result);
    }

    protected WeakReference<Callback<T>> callbackRef;

    protected ResultTask(Callback<T> callback) {
        this.callbackRef = new WeakReference<>(callback);
    }
}
