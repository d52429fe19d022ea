package o;

public final class ColorInterpolator {

  private static float linearToSrgb(float c) {
    // sRGB encoding, which is linear near zero. For example, linear 0.5 becomes about 0.735, or
    // 188 out of 255.
    if (c <= 0.0031308f) {
      return c * 12.92f;
    } else {
      return (float)(1.055f * Math.pow(c, 1.0f / 2.4f) - 0.055f);
    }
  }

  private static float srgbToLinear(float c) {
    if (c <= 0.04045f) {
      return c / 12.92f;
    } else {
      return (float)Math.pow((c + 0.055f) / 1.055f, 2.4f);
    }
  }

  /**
   * Interpolate between two sRGB colors with a fraction, using linear-light interpolation.
   * <p>
   * Interpolating sRGB colors directly results in muddy colors because sRGB has a nonlinear response curve.
   *
   * @param fraction 0.0 is from, 1.0 is to
   */
  public static int interpolate(float fraction, int from, int to) {
    // Equal colors skip the float round trip, which could shift a channel through rounding.
    if (from == to) {

      return from;
    }

    // The unsigned shift keeps alpha positive when the top bit is set. Alpha is blended directly,
    // without gamma conversion.
    float fromA = (from >>> 24) / 255.0f;
    float fromR = srgbToLinear(((from >> 16) & 0xFF) / 255.0f);
    float fromG = srgbToLinear(((from >> 8) & 0xFF) / 255.0f);
    float fromB = srgbToLinear((from & 0xFF) / 255.0f);

    float toR = srgbToLinear(((to >> 16) & 0xFF) / 255.0f);
    float toG = srgbToLinear(((to >> 8) & 0xFF) / 255.0f);
    float toB = srgbToLinear((to & 0xFF) / 255.0f);

    float toA = (to >>> 24) / 255.0f;

    // For example, black to white at 0.5 gives linear 0.5, which is 0xBC in sRGB rather than 0x80.
    float outR = fromR + (toR - fromR) * fraction;
    float outG = fromG + (toG - fromG) * fraction;
    float outB = fromB + (toB - fromB) * fraction;

    outR = linearToSrgb(outR);
    outG = linearToSrgb(outG);
    outB = linearToSrgb(outB);

    float outA = fromA + (toA - fromA) * fraction;

    // fraction is not clamped, so keeping it within 0..1 is what keeps each channel within 0..255.
    return Math.round(outA * 255) << 24 |
            Math.round(outR * 255) << 16 |
            Math.round(outG * 255) << 8  |
            Math.round(outB * 255);
  }
}
