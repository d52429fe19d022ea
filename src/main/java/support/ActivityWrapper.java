package support;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/** Wrapper for an activity. */
public final class ActivityWrapper {
  /**
   * Held as Object so the type checks below can tell Activity and FragmentActivity apart.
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

  /** Returns whether the wrapped object is {@code FragmentActivity}. */
  public boolean isToken() {
    return activity instanceof FragmentActivity;
  }

  /** Returns wrapped object as {@code FragmentActivity}. */
  public FragmentActivity asToken() {
    // Throws ClassCastException unless isToken() is true.
    return (FragmentActivity) activity;
  }
}
