/*
 * Groups a list of strings and a list of int arrays, both empty when the object is created.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class CollectedSegments {
    private final List<String> strings = new ArrayList<>();

    private final List<int[]> ints = new ArrayList<>();
}
