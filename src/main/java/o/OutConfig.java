/*
 * Immutable holder of one ProcessorNode.OutputSpec: a UUID, target and format ints, a crop
 * rectangle, a size, a rotation in degrees and a mirroring flag. The constructor rejects a null
 * uuid, cropRect or size, so equals and hashCode can dereference them without checks. equals
 * accepts any OutputSpec and compares through its getters, so two different implementations
 * holding the same values are equal.
 */
package o;

import android.graphics.Rect;
import android.util.Size;

import java.util.UUID;

public final class OutConfig extends ProcessorNode.OutputSpec { //NOSONAR
  private final UUID uuid;
  private final int targets;
  private final int format;
  private final Rect cropRect;
  private final Size size;
  private final int rotationDegrees;
  private final boolean mirroring;

  /**
   * Throws NullPointerException naming the first null it meets among uuid, cropRect and size. The
   * ints and the flag accept any value without checks.
   */
  public OutConfig(UUID uuid, int targets, int format, Rect cropRect, Size size, int rotationDegrees, boolean mirroring) {
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    this.targets = targets;
    this.format = format;
    if (cropRect == null) {
      throw new NullPointerException("Null cropRect");
    }
    this.cropRect = cropRect;
    if (size == null) {
      throw new NullPointerException("Null size");
    }
    this.size = size;
    this.rotationDegrees = rotationDegrees;
    this.mirroring = mirroring;
  }

  @Override
  UUID getUuid() {
    return uuid;
  }

  @Override
  public int getTargets() {
    return targets;
  }

  @Override
  public int getFormat() {
    return format;
  }

  @Override
  public Rect getCropRect() {
    return cropRect;
  }

  @Override
  public Size getSize() {
    return size;
  }

  @Override
  public int getRotationDegrees() {
    return rotationDegrees;
  }

  @Override
  public boolean isMirroring() {
    return mirroring;
  }

  @Override
  public String toString() {
    return "OutConfig{"
        + "uuid=" + uuid
        + ", targets=" + targets
        + ", format=" + format
        + ", cropRect=" + cropRect
        + ", size=" + size
        + ", rotationDegrees=" + rotationDegrees
        + ", mirroring=" + mirroring
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ProcessorNode.OutputSpec) {
      ProcessorNode.OutputSpec that = (ProcessorNode.OutputSpec) o;
      // Ints and the flag are compared with ==, and objects with equals, in declaration order,
      // stopping at the first mismatch.
      return (this.uuid.equals(that.getUuid()))
           && (this.targets == that.getTargets())
           && (this.format == that.getFormat())
           && (this.cropRect.equals(that.getCropRect()))
           && (this.size.equals(that.getSize()))
           && (this.rotationDegrees == that.getRotationDegrees())
           && (this.mirroring == that.isMirroring());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in declaration order by multiplying by 1000003 and then XORing in that
    // field's hash, with overflow wrapping silently. The flag contributes 1231 for true and 1237
    // for false, the same values as Boolean.hashCode. Equal objects therefore always produce the
    // same result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= targets;
    h$ *= 1000003;
    h$ ^= format;
    h$ *= 1000003;
    h$ ^= cropRect.hashCode();
    h$ *= 1000003;
    h$ ^= size.hashCode();
    h$ *= 1000003;
    h$ ^= rotationDegrees;
    h$ *= 1000003;
    h$ ^= mirroring ? 1231 : 1237;
    return h$;
  }

}
