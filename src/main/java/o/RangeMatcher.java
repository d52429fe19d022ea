package o;

/**
 * Tests a sub-range of a CharSequence given by start and end indices.
 */
public interface RangeMatcher {
  /**
   * Checks whether the given part of the input matches.
   */
  boolean matches(CharSequence input, int index, int endIndex);
}
