package support;

/**
 * A {@link NumberVerifier} that accepts the numbers known to {@link SettingKind}.
 */
final class BooleanResolver implements NumberVerifier {

    static final NumberVerifier INSTANCE = new BooleanResolver();

    /**
     * Creates a new instance.
     */
    private BooleanResolver() {
    }

    @Override
    public boolean isInRange(int id) {
        return SettingKind.forNumber(id) != 0;
    }
}
