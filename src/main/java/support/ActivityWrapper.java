package support;

import android.app.Activity;

/** Wrapper for an activity. */
public final class ActivityWrapper {
  /**
   * Held as Object so the type checks below can tell Activity and ActivityToken apart.
   */
  private final Object activity;

  public ActivityWrapper(Activity activity) {
    if (activity == null) {
      throw new NullPointerException("Activity must not be null");
    }
    this.activity = activity;
  }

  /** Returns whether the wrapped object is {@code Activity}. */
  public boolean isActivity() {
    return activity instanceof Activity;
  }

  /** Returns wrapped object as {@code Activity}. */
  public Activity getActivity() {
    // Throws ClassCastException unless isActivity() is true.
    return (Activity) activity;
  }

  /** Returns whether the wrapped object is {@code ActivityToken}. */
  public boolean isToken() {
    return activity instanceof ActivityToken;
  }

  /** Returns wrapped object as {@code ActivityToken}. */
  public ActivityToken asToken() {
    // Throws ClassCastException unless isToken() is true.
    return (ActivityToken) activity;
  }
}
