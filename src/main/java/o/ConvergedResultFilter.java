package o;

/**
 * A filtered result acceptor that only passes on results whose focus, exposure and
 * white balance have settled.
 */
public final class ConvergedResultFilter extends ResultAcceptor {

    public ConvergedResultFilter(final Callbacks.ResultCallback<CaptureResult> downstream) {
        super(3, downstream);
    }

    @Override
    public final void accept(final Object result) {
        filter((CaptureResult) result);
    }

    /**
     * Passes the result on when it has settled, otherwise releases it.
     */
    public final void filter(final CaptureResult r) {
        // Only CameraCaptureInfo carries metadata; any other info type leaves triggerState null.
        final CaptureInfo state = r.getInfo();
        final CaptureMetadata triggerState;
        if (state instanceof CameraCaptureInfo) {
            triggerState = ((CameraCaptureInfo) state).metadata;
        } else {
            triggerState = null;
        }
        // Focus may be locked or passively focused, but exposure and white balance must both be
        // converged.
        if (triggerState != null
                && (triggerState.getFocusState() == CaptureStates.FocusState.LOCKED_FOCUSED || triggerState.getFocusState() == CaptureStates.FocusState.PASSIVE_FOCUSED)
                && triggerState.getExposureState() == CaptureStates.ExposureState.CONVERGED
                && triggerState.getWhiteBalanceState() == CaptureStates.WhiteBalanceState.CONVERGED) {
            super.accept(r);
        } else {
            // Results not passed downstream are released here.
            CaptureResults.release(r);
        }
    }
}
