/*
 * Holds only INSTANCE, since the private constructor blocks any other outside instantiation.
 */
package o;

public final class withAnnotations {
    public static final withAnnotations INSTANCE = new withAnnotations();

    private withAnnotations() {
    }
}
