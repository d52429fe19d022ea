/*
 * Has no members, and the private constructor blocks instantiation.
 */
package o;

public class LayoutUtils {
    private LayoutUtils() {
    }
}
