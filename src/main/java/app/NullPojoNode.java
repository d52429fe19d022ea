/*
 * Shared StringResolver that resolves every pair of strings to null. Use INSTANCE, because the
 * constructor is private.
 */
package app;

public final class NullPojoNode implements StringResolver {
    public static final NullPojoNode INSTANCE = new NullPojoNode();

    private NullPojoNode() {
    }

    @Override
    public final String resolve(String first, String second) {
        return null;
    }
}
