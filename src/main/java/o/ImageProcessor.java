/*
 * Wraps a Processor taken from a Builder and runs each request through a ProcessTask submitted to
 * Futures, blocking until the result is ready.
 */
package o;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageProcessor {
    final Executor executor;
    final Processor processor;
    final Callback<Throwable> errorCallback;

    public ImageProcessor(Builder builder) {
        // Only builder version 4 is accepted, and processor must be non-null; executor and
        // errorCallback are not checked.
        if (builder.version != 4) {
            throw new IllegalArgumentException();
        } else {
            this.executor = builder.executor;
            this.processor = Objects.requireNonNull(builder.processor);
            this.errorCallback = builder.errorCallback;
        }
    }

    public final Processor.Result process(Processor.Request input) throws ProcessingException {
        try {
            Object result = Futures.submit(new ProcessTask(this, input)).get();
            return (Processor.Result) result;
        } catch (Exception e) {
            // Unwraps the cause, for example the task's failure inside an ExecutionException, so
            // the ProcessingException with code 0 carries the original error.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new ProcessingException(0, "Failed to invoke ImageProcessor.", cause);
        }
    }

}
