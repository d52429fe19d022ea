package core;

/**
 * The other feature that CombinedFeature joins.
 */
public interface SecondaryFeature {
}
