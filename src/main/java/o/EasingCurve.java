/*
 * Keeps a shared table of four curve names; each instance's toString gives its name, "identity".
 */
package o;

public final class EasingCurve {
    public static String[] namedCurves;
    private String name = "identity";

    static {
        // The instance built here is not stored anywhere.
        new EasingCurve();
        namedCurves = new String[]{"standard", "accelerate", "decelerate", "linear"};
    }

    @Override
    public final String toString() {
        return name;
    }
}
