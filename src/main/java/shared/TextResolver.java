package shared;

/** Used only as a type (shared.DependencyProvider). */
public interface TextResolver {
}
