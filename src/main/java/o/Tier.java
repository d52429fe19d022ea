/*
 * Holds an integer tier value with a fixed weight of 1, exposing only the shared ZERO instance.
 */
package o;

public final class Tier {
    public static final Tier ZERO = new Tier(0);

    public final int value;
    public final int weight;

    static {
        new Tier(1);
    }

    private Tier(int value) {
        this.value = value;
        this.weight = 1;
    }
}
