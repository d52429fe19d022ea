/*
 * Holds the precomputed factors of a colour appearance model's viewing conditions. The static
 * block builds the single DEFAULT instance from ColorMath's white point, its cone matrix and the
 * luminance of lightness 50. It turns the white point into cone responses, then derives a clamped
 * adaptation degree, per-channel adaptation factors, the luminance factor fl, the background ratio
 * n and the factors drawn from n, and finally the adapted white response.
 */
package o;

final class ViewingConditions {
    static final ViewingConditions DEFAULT;
    final float brightnessFactor;
    final float chromaticFactor;
    final float colorfulnessFactor;
    final float discountingFactor;
    final float fLRoot;
    final float flFactor;
    final float nFactor;
    final float[] rgbFactors;
    final float whiteLuminance;
    final float zFactor;

    static {
        float[] whitePoint = ColorMath.whitePoint;
        // Scales the luminance of lightness 50 by 63.66/100; for example, a luminance of 20 would
        // give about 12.7.
        float adaptingLuminance = (float) (((double) ColorMath.luminance(50.0f)) * 63.66197723675813 / 100.0);
        float[][] matrix = ColorMath.coneMatrix;
        float x = whitePoint[0];
        float rX = matrix[0][0] * x;
        float y = whitePoint[1];
        float rXY = rX + (matrix[0][1] * y);
        float z = whitePoint[2];
        // Each cone response is one row of the matrix dotted with the white point's x, y and z.
        float rW = rXY + (matrix[0][2] * z);
        float gW = (matrix[1][0] * x) + (matrix[1][1] * y) + (matrix[1][2] * z);
        float bW = (x * matrix[2][0]) + (y * matrix[2][1]) + (z * matrix[2][2]);
        float surround = ColorMath.interpolate(0.59f, 0.69f, 1.0000002f);
        // For an adapting luminance of 11.7, exp(-53.7 / 92) is about 0.558, and times 0.2778 that
        // gives 0.155, so the degree is about 0.845.
        float degree = 1.0f - (((float) Math.exp((double) (((-adaptingLuminance) - 42.0f) / 92.0f))) * 0.2777778f);
        // clamp the adaptation degree to [0, 1]
        if (degree > 1.0f) {
            degree = 1.0f;
        } else if (degree < 0.0f) {
            degree = 0.0f;
        }
        // Blends 100 over the white response with 1 by the degree: a degree of 1 gives 100/rW, and
        // a degree of 0 gives 1.
        float dR = ((100.0f / rW) * degree) + 1.0f - degree;
        float dG = ((100.0f / gW) * degree) + 1.0f - degree;
        float dB = ((100.0f / bW) * degree) + 1.0f - degree;
        float[] rgbFactors = {dR, dG, dB};
        float k = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        // For an adapting luminance of 11.7, k is about 0.0168, so k4 is near zero and fl is about
        // 0.1 times the cube root of 58.5, roughly 0.39.
        float fl = (k4 * adaptingLuminance) + (k4F * 0.1f * k4F * ((float) Math.cbrt(adaptingLuminance * 5.0d)));
        // n is the background luminance over the white's y; z and nbb both derive from it, and nbb
        // serves as both the brightness and chromatic factors.
        float n = ColorMath.luminance(50.0f) / whitePoint[1];
        float zValue = ((float) Math.sqrt((double) n)) + 1.48f;
        float nbb = 0.725f / ((float) Math.pow((double) n, 0.2d));
        // Each channel is adapted by its factor and fl, then raised to 0.42 after dividing by 100.
        float[] adapted = {(float) Math.pow(((double) ((dR * fl) * rW)) / 100.0d, 0.42d), (float) Math.pow(((double) ((dG * fl) * gW)) / 100.0d, 0.42d), (float) Math.pow(((double) ((dB * fl) * bW)) / 100.0d, 0.42d)};
        float aR = adapted[0];
        float aG = adapted[1];
        float aB = adapted[2];
        // Each adapted response is compressed as 400a/(a + 27.13) and weighted 2, 1 and 0.05; the
        // sum times nbb becomes whiteLuminance.
        float whiteResponse = (((aR * 400.0f) / (aR + 27.13f)) * 2.0f) + ((aG * 400.0f) / (aG + 27.13f)) + (0.05f * ((aB * 400.0f) / (aB + 27.13f)));
        DEFAULT = new ViewingConditions(n, whiteResponse * nbb, nbb, nbb, surround, 1.0f, rgbFactors, fl, (float) Math.pow((double) fl, 0.25d), zValue);
    }

    private ViewingConditions(float nFactor, float whiteLuminance, float brightnessFactor, float chromaticFactor, float colorfulnessFactor, float discounting, float[] rgbFactors, float flFactor, float fLRoot, float zFactor) {
        this.nFactor = nFactor;
        this.whiteLuminance = whiteLuminance;
        this.brightnessFactor = brightnessFactor;
        this.chromaticFactor = chromaticFactor;
        this.colorfulnessFactor = colorfulnessFactor;
        // discountingFactor is stored as 1 regardless of the discounting argument.
        this.discountingFactor = 1.0f;
        this.rgbFactors = rgbFactors;
        this.flFactor = flFactor;
        this.fLRoot = fLRoot;
        this.zFactor = zFactor;
    }
}
