package o;

public abstract class SafeRunnable implements Runnable {
  public final TaskOwner listener;

  /**
   * Create a SafeRunnable that will call the provided listener when an exception occurs running the
   * 'execute' method.
   */
  public SafeRunnable(TaskOwner listener) {
    this.listener = listener;
  }

  /**
   * Create a SafeRunnable that doesn't report exceptions
   */
  SafeRunnable() {
    this.listener = null;
  }

  @Override
  public final void run() {
    // Only Exception is caught, so Errors still propagate to the caller.
    try {
      execute();
    } catch (Exception ex) {
      // Without a listener, the exception is swallowed silently.
      if (listener != null) {
        listener.exceptionHandler.handleException(ex);
      }
    }
  }

  /**
   * Executes the runnable action.
   */
  protected abstract void execute();
}
