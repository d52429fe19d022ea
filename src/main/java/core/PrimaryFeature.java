package core;

/**
 * One of the two features that CombinedFeature joins.
 */
public interface PrimaryFeature {
}
