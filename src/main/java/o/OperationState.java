/*
 * Tracks an operation's state in an observable value and a result future, and starts at
 * IN_PROGRESS.
 */
package o;

public final class OperationState implements Operation {
    private final ResultFuture<Operation.State.Success> future = ResultFuture.create();
    private final ObservableValue<Operation.State> stateHolder = new ObservableValue<>();

    public OperationState() {
        setState(Operation.IN_PROGRESS);
    }

    /**
     * Each state is published to observers. Success completes the future normally and Failure
     * completes it exceptionally, while InProgress leaves the future untouched.
     */
    public final void setState(Operation.State state) {
        this.stateHolder.setValue(state);
        boolean isSuccess = state instanceof Operation.State.Success;
        ResultFuture<Operation.State.Success> result = this.future;
        if (isSuccess) {
            result.set((Operation.State.Success) state);
        } else if (state instanceof Operation.State.Failure) {
            result.setException(((Operation.State.Failure) state).throwable);
        }
    }
}
