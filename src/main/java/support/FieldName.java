/*
 * Package-private holder for a named, described entry with an id, two sizes, a pixel array and an
 * integer map.
 */
package support;

import java.util.TreeMap;

final class FieldName {
    final String name;
    final String description;
    final long id;
    long lastUsed;
    int count;
    final int width;
    final int height;
    int[] values;
    final TreeMap<Integer, Integer> mapping;

    FieldName(String name,
            String description,
            long id,
            int values,
            int bits,
            int stride,
            int[] pixels,
            TreeMap<Integer, Integer> mapping) {
        this.name = name;
        this.description = description;
        this.id = id;
        lastUsed = 0;
        // Parameters map by position, not name: values sets count, bits sets width, stride sets
        // height and pixels sets the values array.
        this.count = values;
        this.width = bits;
        this.height = stride;
        this.values = pixels;
        this.mapping = mapping;
    }
}
