/*
 * Read-only Options store that maps each option to its values per Priority, held in a TreeMap
 * ordered by option name. copyOf builds one by copying every option and priority of another
 * Options, but returns an instance of exactly this class as is. Lookups without a priority pick
 * the least Priority in natural order, and visit walks the options whose names share a prefix.
 */
package o;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ImmutableOptions implements Options {
  /**
   * Compares by name only, so two options with the same name count as one key.
   */
  protected static final Comparator<Option<?>> KEY_COMPARATOR = (o1, o2) -> o1.getName().compareTo(o2.getName());
  private final static ImmutableOptions EMPTY = new ImmutableOptions(new TreeMap<>(KEY_COMPARATOR));

  protected final TreeMap<Option<?>, Map<Priority, Object>> values;

  ImmutableOptions(TreeMap<Option<?>, Map<Priority, Object>> values) {
    this.values = values;
  }

  public static ImmutableOptions copyOf(Options other) {
    // Only the exact class is reused; subclasses go through the copy below.
    if (ImmutableOptions.class.equals(other.getClass())) {
      return (ImmutableOptions)other;
    } else {
      final TreeMap<Option<?>, Map<Priority, Object>> values = new TreeMap<>(KEY_COMPARATOR);
      for (Option<?> option : other.getOptions()) {
        final Set<Priority> priorities = other.getPriorities(option);
        final Map<Priority, Object> variation = new ArrayMap<>();
        for (Priority priority : priorities) {
          variation.put(priority, other.get(option, priority));
        }
        values.put(option, variation);
      }
      return new ImmutableOptions(values);
    }
  }

  public static ImmutableOptions empty() {
    return EMPTY;
  }

  @Override
  public final Set<Option<?>> getOptions() {
    return Collections.unmodifiableSet(values.keySet());
  }

  @Override
  public final boolean hasOption(Option<?> option) {
    return values.containsKey(option);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final <ValueT> ValueT get(Option<ValueT> option) {
    final Map<Priority, Object> variants = values.get(option);
    if (variants == null) {
      throw new IllegalArgumentException("Option does not exist: " + option);
    } else {
      // The least Priority in natural order counts as the highest, so with two priorities stored,
      // the smaller one's value is returned.
      final Priority highestPriority = Collections.min(variants.keySet());
      return (ValueT)variants.get(highestPriority);
    }
  }

  @Override
  public final <ValueT> ValueT get(Option<ValueT> option, ValueT defaultValue) {
    try {
      // A stored null value comes back as null and is not replaced by the default.
      return get(option);

    } catch (IllegalArgumentException e) {
      // We know exactly what exception this method throws.
      return defaultValue;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final <ValueT> ValueT get(Option<ValueT> option, Priority priority) {
    final Map<Priority, Object> variants = values.get(option);
    if (variants == null) {
      throw new IllegalArgumentException("Option does not exist: " + option);
    } else if (!variants.containsKey(priority)) {
      throw new IllegalArgumentException("Option does not exist: " + option + " with priority=" + priority);
    } else {
      return (ValueT)variants.get(priority);
    }
  }

  @Override
  public final Priority getHighestPriority(Options.Option<?> option) {
    final Map<Priority, Object> variants = values.get(option);
    if (variants == null) {
      throw new IllegalArgumentException("Option does not exist: " + option);
    } else {
      return Collections.min(variants.keySet());
    }
  }

  @Override
  public final void visit(String attrNamePrefix, Visitor visitor) {
    // tailMap starts from this probe key built from the prefix; because names that share a prefix
    // sort together, the loop stops at the first name without it.
    final OptionKey<Void> options = new OptionKey<>(attrNamePrefix, Void.class, null);
    for (Map.Entry<Option<?>, Map<Priority, Object>> entry : values.tailMap(options).entrySet()) {
      if (!entry.getKey().getName().startsWith(attrNamePrefix)) {
        break;
      }
      visitor.visit(entry.getKey());
    }
  }

  @Override
  public final Set<Priority> getPriorities(Option<?> option) {
    final Map<Priority, Object> variants = values.get(option);
    if (variants == null) {
      // Unknown options yield an empty set here instead of throwing like the getters do.
      return Collections.emptySet();
    } else {
      return Collections.unmodifiableSet(variants.keySet());
    }
  }
}
