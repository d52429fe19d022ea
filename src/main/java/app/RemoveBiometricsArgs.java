package app;

/** A type BiometricsManager only hands on. */
public interface RemoveBiometricsArgs {
}
