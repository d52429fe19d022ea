package app;

/** The token a BiometricsManager loads, wrapped. */
public interface TokenWrapper<T> {
}
