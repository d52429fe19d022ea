package common;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;
import o.Outcome;

/**
 * A fragment that loads data for its screen: it starts the worker's deferred result when it is created,
 * shows a progress dialog meanwhile when showProgressBar is set, and hands the result (a failed load as an
 * Outcome with its error) to deliverResult unless interceptResult takes it. finishLoading removes it.
 */
public abstract class BaseDataLoaderFragment extends DialogFragment {
    public Function0 worker;
    public Function1 onDataLoaded;
    public Function1 onError;
    public boolean showProgressBar;

    /** The activity or application that hears of a load error no one else takes. */
    public interface LoadErrorListener {
        void onLoadError(Exception error);
    }

    /** Takes a result before the loader delivers it (true when it is handled). */
    public interface ResultHandler {
        boolean handle(Object result);
    }

    public abstract void deliverResult(Object data);

    public boolean interceptResult(Object data) {
        return false;
    }

    /** The activity, when it takes results first. */
    public ResultHandler resultHandler() {
        return getActivity() instanceof ResultHandler ? (ResultHandler) getActivity() : null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowsDialog(showProgressBar);
        setCancelable(false);
        // Recreated without its worker (after the process was restored), there is nothing to load.
        if (worker == null) {
            finishLoading();
            return;
        }
        Deferred<?> result = (Deferred<?>) worker.invoke();
        Handler main = new Handler(Looper.getMainLooper());
        result.invokeOnCompletion(cause -> {
            main.post(() -> {
                if (!isAdded()) {
                    return;
                }
                Object data = cause == null ? result.getCompleted()
                        : new Outcome<>(null, cause instanceof Exception ? (Exception) cause : new Outcome.Failure(cause.getMessage(), cause));
                if (interceptResult(data)) {
                    finishLoading();
                } else {
                    deliverResult(data);
                }
            });
            return Unit.INSTANCE;
        });
    }

    public void finishLoading() {
        dismissAllowingStateLoss();
    }

    public void clearFindViewByIdCache() {
    }
}
