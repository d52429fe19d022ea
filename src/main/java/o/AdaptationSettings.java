/*
 * Holds integer and boolean viewing-adaptation settings as public mutable fields with no methods,
 * so any code can read or write each one directly.
 */
package o;

public final class AdaptationSettings {
    public int achromatic;
    public int achromaticWhite;
    public int backgroundFactor;
    public int chromaFactor;
    public int chromaticInduction;
    public int discountFactor;
    public boolean discounting;
    public boolean lightBackground;
    public int luminanceFactor;
    public int[] rgbGains;
    public int surround;
}
