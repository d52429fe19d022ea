/*
 * Converts colours between packed ARGB ints and CAM16 appearance attributes under one
 * ViewingConditions. fromInt runs the forward model: ARGB to XYZ, XYZ to CAM16 RGB, per-channel
 * adaptation by rgbD, nonlinear compression, then the opponent axes a and b. From those it derives
 * hue, lightness J, brightness Q, chroma C, colorfulness M, saturation s and the uniform-space
 * coordinates J', a', b'. fromJch builds the same attributes directly from J, C and h. toInt
 * inverts the model from hue, chroma and lightness alone, so it needs the same conditions used to
 * build the colour.
 */
package o;

final class CamColor {
    /**
     * aPrime, bPrime and jPrime are the CAM16-UCS coordinates, which are suited to colour-distance
     * measurement.
     */
    final float aPrime;
    final float bPrime;
    final float chroma;
    private final float colorfulness;
    final float hue;
    final float jPrime;
    final float lightness;
    private final float brightness;
    private final float saturation;

    /**
     * Arguments run hue, chroma, lightness, brightness, colorfulness, saturation, then J', a', b';
     * both factories pass values positionally in this order.
     */
    private CamColor(float hue, float chroma, float lightness, float brightness, float colorfulness, float saturation, float jPrime, float aPrime, float bPrime) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.colorfulness = colorfulness;
        this.saturation = saturation;
        this.jPrime = jPrime;
        this.aPrime = aPrime;
        this.bPrime = bPrime;
    }

    static CamColor fromInt(int argb, ViewingConditions conditions) {
        float[] xyz = CamUtils.xyzFromInt(argb);
        float[][] matrix = CamUtils.xyzToCam16Rgb;
        float rT = (matrix[0][0] * xyz[0]) + (matrix[0][1] * xyz[1]) + (matrix[0][2] * xyz[2]);
        float gT = (matrix[1][0] * xyz[0]) + (matrix[1][1] * xyz[1]) + (matrix[1][2] * xyz[2]);
        float bT = (matrix[2][0] * xyz[0]) + (matrix[2][1] * xyz[1]) + (matrix[2][2] * xyz[2]);
        // Multiplying by rgbD applies the per-channel degree of chromatic adaptation before
        // compression.
        float rD = conditions.rgbD[0] * rT;
        float gD = conditions.rgbD[1] * gT;
        float bD = conditions.rgbD[2] * bT;
        // pow runs on the absolute value because a fractional power of a negative float gives NaN;
        // signum on the next lines restores the sign. For example, if fl*|rD|/100 is 1, then rAF
        // is 1 and rA is 400/28.13, about 14.22.
        float rAF = (float) Math.pow((conditions.fl * Math.abs(rD)) / 100.0d, 0.42d);
        float gAF = (float) Math.pow((conditions.fl * Math.abs(gD)) / 100.0d, 0.42d);
        float bAF = (float) Math.pow((conditions.fl * Math.abs(bD)) / 100.0d, 0.42d);
        float rA = (400.0f * Math.signum(rD) * rAF) / (rAF + 27.13f);
        float gA = (400.0f * Math.signum(gD) * gAF) / (gAF + 27.13f);
        float bA = (400.0f * Math.signum(bD) * bAF) / (bAF + 27.13f);
        double blue = bA;
        // a = (11R - 12G + B)/11 is the red-green axis and b = (R + G - 2B)/9 is the yellow-blue
        // axis; u feeds the chroma denominator and p2 is the achromatic response.
        float a = ((float) ((11.0d * ((double) rA)) + (((double) gA) * -12.0d) + blue)) / 11.0f;
        float b = ((float) (rA + gA - (blue * 2.0d))) / 9.0f;
        float gA20 = gA * 20.0f;
        float u = ((20.0f * rA) + gA20 + (21.0f * bA)) / 20.0f;
        float p2 = ((40.0f * rA) + gA20 + bA) / 20.0f;
        // Hue in degrees, wrapped into [0, 360)
        float hueDegrees = ((float) Math.atan2(b, a)) * 180.0f / 3.1415927f;
        // For example, a = 0 and b < 0 gives atan2 = -90 degrees, which becomes 270.
        if (hueDegrees < 0.0f) {
            hueDegrees += 360.0f;
        } else if (hueDegrees >= 360.0f) {
            hueDegrees -= 360.0f;
        }
        float hueRadians = (hueDegrees * 3.1415927f) / 180.0f;
        // J = 100 * (p2*nbb/aw)^(c*z); when p2*nbb equals the white response aw, J is exactly 100.
        float j = ((float) Math.pow((p2 * conditions.nbb) / conditions.aw, conditions.c * conditions.z)) * 100.0f;
        float q = (4.0f / conditions.c) * ((float) Math.sqrt(j / 100.0f)) * (conditions.aw + 4.0f) * conditions.flRoot;
        // Hues below 20.14 degrees use h+360 in the eccentricity term cos(h+2)+3.8. t then scales
        // the a/b magnitude by that eccentricity and the surround factors, divided by u+0.305.
        float t = ((float) (Math.cos((((hueDegrees < 20.14d) ? 360.0f + hueDegrees : hueDegrees) * 3.141592653589793d / 180.0d) + 2.0d) + 3.8d)) * 0.25f * 3846.1538f * conditions.nc * conditions.ncb * ((float) Math.sqrt((a * a) + (b * b))) / (u + 0.305f);
        // alpha = t^0.9 * (1.64 - 0.29^n)^0.73, and chroma is alpha * sqrt(J/100).
        float alpha = ((float) Math.pow(1.64d - Math.pow(0.29d, conditions.n), 0.73d)) * ((float) Math.pow(t, 0.9d));
        float chromaValue = alpha * ((float) Math.sqrt(j / 100.0d));
        float m = chromaValue * conditions.flRoot;
        // J' = 1.7J/(1+0.007J), so J = 100 gives J' = 100. M' = ln(1+0.0228M)*43.86 (about
        // 1/0.0228) is split into a' = M' cos h and b' = M' sin h.
        return new CamColor(hueDegrees, chromaValue, j, q, m, 50.0f * ((float) Math.sqrt((conditions.c * alpha) / (conditions.aw + 4.0f))), (j * 1.7f) / ((0.007f * j) + 1.0f), ((float) Math.log((0.0228f * m) + 1.0f)) * 43.85965f * ((float) Math.cos((double) hueRadians)), ((float) Math.log((0.0228f * m) + 1.0f)) * 43.85965f * ((float) Math.sin((double) hueRadians)));
    }

    static CamColor fromJch(float j, float c, float h, ViewingConditions conditions) {
        float q = (4.0f / conditions.c) * ((float) Math.sqrt(j / 100.0d)) * (conditions.aw + 4.0f) * conditions.flRoot;
        float m = conditions.flRoot * c;
        // alpha is recovered as C / sqrt(J/100), the inverse of the chroma step in fromInt.
        float s = 50.0f * ((float) Math.sqrt(c / ((float) Math.sqrt(j / 100.0d)) * conditions.c / (conditions.aw + 4.0f)));
        float mstar = ((float) Math.log((m * 0.0228d) + 1.0d)) * 43.85965f;
        float hueRadians = (h * 3.1415927f) / 180.0f;
        return new CamColor(h, c, j, q, m, s, (1.7f * j) / ((0.007f * j) + 1.0f), mstar * ((float) Math.cos((double) hueRadians)), mstar * ((float) Math.sin((double) hueRadians)));
    }

    final int toInt(ViewingConditions conditions) {
        float t;
        // A zero chroma or lightness forces t to 0, which avoids dividing by sqrt(0) and yields an
        // achromatic colour.
        if (this.chroma == 0.0f || this.lightness == 0.0f) {
            t = 0.0f;
        } else {
            t = this.chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        }
        // Inverts the alpha formula: (t / (1.64 - 0.29^n)^0.73)^(1/0.9).
        float alpha = (float) Math.pow(t / Math.pow(1.64d - Math.pow(0.29d, conditions.n), 0.73d), 1.1111111111111112d);
        float hueRadians = (this.hue * 3.1415927f) / 180.0f;
        float eHue = (float) (Math.cos(((double) hueRadians) + 2.0d) + 3.8d);
        // Recovers the achromatic response by inverting the J formula: aw * (J/100)^(1/(c*z)) /
        // nbb.
        float ac = (conditions.aw * ((float) Math.pow(this.lightness / 100.0d, 1.0d / conditions.c / conditions.z))) / conditions.nbb;
        float sin = (float) Math.sin((double) hueRadians);
        float cos = (float) Math.cos((double) hueRadians);
        // gamma is the magnitude of (a, b) along the hue direction, solved from the eccentricity
        // and achromatic terms. The next lines split it into a and b with cos and sin.
        float gamma = ((0.305f + ac) * 23.0f * alpha) / ((eHue * 0.25f * 3846.1538f * conditions.nc * conditions.ncb * 23.0f) + (11.0f * alpha * cos) + (alpha * 108.0f * sin));
        float a = gamma * cos;
        float b = gamma * sin;
        // Scaling by 460 and dividing by 1403 inverts the opponent-axis equations back to
        // compressed R, G and B.
        float p2 = ac * 460.0f;
        float rA = ((451.0f * a) + p2 + (288.0f * b)) / 1403.0f;
        float gA = (p2 - (891.0f * a) - (261.0f * b)) / 1403.0f;
        float bA = (p2 - (a * 220.0f) - (b * 6300.0f)) / 1403.0f;
        // Inverts the compression 400x/(x+27.13) as |A|*27.13/(400-|A|), clamped at 0. The
        // exponent 2.380952 on the next lines is 1/0.42.
        float rCBase = (float) Math.max(0.0d, (Math.abs(rA) * 27.13d) / (400.0d - Math.abs(rA)));
        float gCBase = (float) Math.max(0.0d, (Math.abs(gA) * 27.13d) / (400.0d - Math.abs(gA)));
        float bCBase = (float) Math.max(0.0d, (Math.abs(bA) * 27.13d) / (400.0d - Math.abs(bA)));
        // Dividing by rgbD undoes the adaptation; the channels then go through cam16RgbToXyz and
        // argbFromXyz.
        float rF = Math.signum(rA) * (100.0f / conditions.fl) * ((float) Math.pow(rCBase, 2.380952380952381d)) / conditions.rgbD[0];
        float gF = Math.signum(gA) * (100.0f / conditions.fl) * ((float) Math.pow(gCBase, 2.380952380952381d)) / conditions.rgbD[1];
        float bF = Math.signum(bA) * (100.0f / conditions.fl) * ((float) Math.pow(bCBase, 2.380952380952381d)) / conditions.rgbD[2];
        float[][] matrix = CamUtils.cam16RgbToXyz;
        return ColorConversions.argbFromXyz((matrix[0][0] * rF) + (matrix[0][1] * gF) + (matrix[0][2] * bF), (matrix[1][0] * rF) + (matrix[1][1] * gF) + (matrix[1][2] * bF), (rF * matrix[2][0]) + (gF * matrix[2][1]) + (bF * matrix[2][2]));
    }
}
