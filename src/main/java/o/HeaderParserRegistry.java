/*
 * Keeps image header parsers in a list; getParsers reads it under this object's monitor and
 * returns that same list object, not a copy.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class HeaderParserRegistry {
    public final List<ImageHeaderParser> parsers = new ArrayList<>();

    public final List<ImageHeaderParser> getParsers() {
        List<ImageHeaderParser> list;
        synchronized (this) {
            list = this.parsers;
        }
        return list;
    }
}
