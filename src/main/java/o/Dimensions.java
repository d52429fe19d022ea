/*
 * Non-negative width and height pair with value equality, a matching hash and "WxH" text.
 */
package o;

//immutable final
public final class Dimensions {

  public final int width;
  public final int height;

  public Dimensions(int width, int height) {
    // Zero is accepted; only negative sizes throw.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException();
    }
    this.width = width;
    this.height = height;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof Dimensions) {
      Dimensions d = (Dimensions) other;
      return width == d.width && height == d.height;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: 2x3 hashes to 2*32713+3 = 65429.
    return width * 32713 + height;
  }

  @Override
  public String toString() {
    return width + "x" + height;
  }

}
