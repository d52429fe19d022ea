/*
 * Copies a registrar's components in their original order. Each named component gets a factory
 * that runs creation inside an android.os.Trace section named after it, and every other field is
 * carried over. Unnamed components pass through unchanged.
 */
package o;

import android.os.Trace;

import java.util.ArrayList;
import java.util.List;

/**
 * wraps all component creations with a {@link android.os.Trace} section
 * to provide more insight in generated profiles when tracing is enabled.
 */
public final class TracingComponentProcessor implements RegistrarProcessor {

  @Override
  public final List<Component<?>> process(com.google.firebase.components.ComponentRegistrar registrar) {
    List<Component<?>> components = new ArrayList<>();
    for (Component<?> notInstrumented : registrar.getComponents()) {
      String name = notInstrumented.name;
      // Instrument Components with a name
      if (name != null) {
        // A separate local is needed because notInstrumented is reassigned below, and the lambda
        // can only capture effectively final variables.
        Component<?> baseFactory = notInstrumented;
        ComponentFactory wrapped =
            container -> {
              // The finally block ends the section even when create throws, which keeps begin and
              // end calls paired.
              try {
                Trace.beginSection(name);
                return baseFactory.factory.create(container);
              } finally {
                Trace.endSection();
              }
            };

        notInstrumented =
            new Component<>(
                notInstrumented.name,
                notInstrumented.interfaces,
                notInstrumented.dependencies,
                notInstrumented.instantiation,
                notInstrumented.type,
                wrapped,
                notInstrumented.publishedEvents);
      }

      components.add(notInstrumented);
    }
    return components;
  }
}
