package o;

import java.util.Arrays;
import java.util.List;

/** Exception class that gets thrown if cyclic dependencies are found. */
public final class DependencyCycleException extends DependencyException {
  private final List<Component<?>> dependencies;

  public DependencyCycleException(List<Component<?>> dependencies) {
    // The message lists the components in the order of the given list.
    super("Dependency cycle detected: " + Arrays.toString(dependencies.toArray()));
    this.dependencies = dependencies;
  }
}
