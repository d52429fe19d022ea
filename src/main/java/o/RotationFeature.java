package o;

/** The rotation feature that RotationCheck looks up in the FeatureRegistry. */
public interface RotationFeature {
}
