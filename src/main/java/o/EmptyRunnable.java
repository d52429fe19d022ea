/*
 * A Runnable that keeps a Mode and does nothing when run.
 */
package o;

public final class EmptyRunnable implements Runnable {
  public final Mode mode;

  public EmptyRunnable(Mode mode) {
    this.mode = mode;
  }

  @Override
  public final void run() {
  }
}
