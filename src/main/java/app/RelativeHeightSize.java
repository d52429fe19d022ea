/*
 * Measures a length as a fixed fraction of a rectangle's height, e.g. scale 0.5 on bounds 40 high
 * gives 20.
 */
package app;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeHeightSize implements BoundsSize {
  private final float scale;

  public RelativeHeightSize(float f) {
    scale = f;
  }

  @Override
  public final float measure(RectF bounds) {
    return scale * bounds.height();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RelativeHeightSize)) {
      return false;
    }
    RelativeHeightSize other = (RelativeHeightSize) o;
    // Equality is an exact float comparison of the scale, the same value the hash is built from.
    if (scale == other.scale) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { Float.valueOf(scale) });
  }
}
