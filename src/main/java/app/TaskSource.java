/*
 * Producer side of an AsyncResult that completes one shared result with a value or an exception.
 * The set methods delegate directly, and the try variants return the result's own boolean.
 */
package app;

public class TaskSource<TResult> {
    public final AsyncResultImpl<TResult> result = new AsyncResultImpl<>();

    public final void setException(Exception exc) {
        this.result.setException(exc);
    }

    public final void setResult(TResult tresult) {
        this.result.setResult(tresult);
    }

    public final boolean trySetException(Exception exc) {
        return this.result.trySetException(exc);
    }

    public final boolean trySetResult(TResult tresult) {
        return this.result.trySetResult(tresult);
    }

    public final AsyncResult<TResult> getResult() {
        return this.result;
    }
}
