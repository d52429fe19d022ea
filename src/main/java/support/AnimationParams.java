/*
 * Holds a composition, frame, animation JSON and count in final fields, while the nested Builder
 * keeps the same four values in mutable fields, either defaulted or copied from an existing
 * instance.
 */
package support;

public final class AnimationParams {
  public final Composition composition;
  public final Frame frame;
  public final AnimationJson json;
  public final int count;

  public AnimationParams(Composition composition, Frame frame, AnimationJson json, int count) {
    this.composition = composition;
    this.frame = frame;
    this.json = json;
    this.count = count;
  }

  public static final class Builder {
    public Composition composition = Composition.DEFAULT;
    /**
     * With no source instance, frame and json start null and count starts at zero.
     */
    public Frame frame = null;
    public AnimationJson json = null;
    public int count = 0;

    public Builder() {}

    public Builder(AnimationParams other) {
      composition = other.composition;
      frame = other.frame;
      json = other.json;
      count = other.count;
    }
  }
}
