package app;

/**
 * Adds no members; any BaseContract implementer can also be typed as this contract.
 */
public interface ExtendedContract extends BaseContract {
}
