/*
 * Gives access to the current Visibility, which starts as DEFAULT.
 */
package o;

public final class VisibilityHolder
{
    private static final Visibility DEFAULT = new DefaultVisibility(null);

    /**
     * Volatile, so every thread sees the latest value assigned to this field.
     */
    private static volatile Visibility current = DEFAULT;

    public static Visibility get()
    {
        return current;
    }
}
