/*
 * Static helpers that set an ImageTarget's interaction flags and tint its drawable. Both tint
 * methods turn a stateful ColorStateList into one color by looking it up against the StateSource's
 * drawable state merged with the target's own. They then install a wrapped, mutated copy of the
 * drawable, so the tint applies to that copy.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Arrays;

final class ImageViewHelper {

  /**
   * Focusability follows either kind of click, so a target with only a long-click listener stays
   * focusable but is neither clickable nor pressable.
   */
  static void applyClickable(ImageTarget target, View.OnLongClickListener longClickListener) {
    boolean isClickable = ViewStateHelper.isEnabledFor(target);
    boolean isLongClickable = longClickListener != null;
    boolean isFocusable = isClickable || isLongClickable;
    target.setFocusable(isFocusable);
    target.setClickable(isClickable);
    target.setPressable(isClickable);
    target.setLongClickable(isLongClickable);
    // 1 for an interactive target, 2 otherwise
    ViewStateHelper.setFocusMode(target, isFocusable ? 1 : 2);
  }

  static void applyTint(
    StateSource stateSource, ImageTarget target,
    ColorStateList colorStateList,
    PorterDuff.Mode mode
  ) {
    Drawable drawable = target.getDrawable();
    if (drawable != null) {
      drawable = TintHelper.wrap(drawable).mutate();

      // A stateful list is collapsed to the single color for the current merged state, so the tint
      // stays fixed until this runs again; a null or non-stateful list is passed on unchanged.
      if (colorStateList != null && colorStateList.isStateful()) {
        int drawableState[] = mergeDrawableStates(stateSource, target);
        int tintColor = colorStateList.getColorForState(drawableState, colorStateList.getDefaultColor());
        TintHelper.setTintList(drawable, ColorStateList.valueOf(tintColor));
      } else {
        TintHelper.setTintList(drawable, colorStateList);
      }

      if (mode != null) {
        TintHelper.setTintMode(drawable, mode);
      }
    }
    // The target is updated only when wrapping produced a different object; with no drawable both
    // sides are null and nothing is set.
    if (target.getDrawable() != drawable) {
      target.setImageDrawable(drawable);
    }
  }

  /**
   * Unlike applyTint, this acts only for a stateful list: a null or non-stateful list leaves the
   * drawable untouched, and no tint mode is set.
   */
  static void applyTintList(StateSource stateSource, ImageTarget target, ColorStateList tintList) {
    Drawable drawable = target.getDrawable();
    if (target.getDrawable() != null) {
      if (tintList != null && tintList.isStateful()) {
        int drawableState[] = mergeDrawableStates(stateSource, target);
        int tintColor = tintList.getColorForState(drawableState, tintList.getDefaultColor());
        Drawable d = TintHelper.wrap(drawable).mutate();
        TintHelper.setTintList(d, ColorStateList.valueOf(tintColor));
        target.setImageDrawable(d);
      }
    }
  }

  /**
   * Source state comes first, then target state; for example, source [a, b] and target [c] give
   * [a, b, c], and neither input array is changed.
   */
  private static int[] mergeDrawableStates(StateSource stateSource, ImageTarget target) {
    int[] sourceState = stateSource.getDrawableState();
    int[] targetState = target.getDrawableState();

    int[] result = Arrays.copyOf(sourceState, sourceState.length + targetState.length);
    System.arraycopy(targetState, 0, result, sourceState.length, targetState.length);
    return result;
  }

}
