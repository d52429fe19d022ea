/*
 * Marker type that joins PrimaryFeature and SecondaryFeature and adds no members.
 */
package core;

public interface CombinedFeature extends PrimaryFeature, SecondaryFeature {
}
