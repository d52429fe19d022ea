/*
 * Evaluates a two-argument getValue expression. Both arguments are resolved and the first, as a
 * string, goes through the mapper. The mapped string is returned, or the resolved second argument
 * when the mapper gives null.
 */
package o;

import java.util.List;

final class ValueSelector extends ByteValueDeserializer {
    final Mapper mapper;

    ValueSelector(GetterMethod getterMethod, String str, Mapper mapper) {
        super("getValue");
        this.mapper = mapper;
    }

    @Override
    public final ParsedValue read(ValueReader valueReader, List list) {
        ArgChecker.check("getValue", 2, list);
        ParsedValue resolved = valueReader.resolve((ParsedValue) list.get(0));
        ParsedValue fallback = valueReader.resolve((ParsedValue) list.get(1));
        String asString = resolved.asString();
        String mapped = this.mapper.map(asString);
        return mapped != null ? new ParsedStringValue(mapped) : fallback;
    }
}
