/*
 * Parses one object's fields from a streaming reader into a constructCalendar. Each key is looked
 * up by its position in NAMES, and fields that are never seen keep a null, false or zero default.
 * The "d" array is read as a list of small objects keyed "n" and "v": entries named "d" or "g" are
 * collected and flag the shared state, and an entry named "o" becomes the offset. A missing "o"
 * field gets a default single-value wrapper.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class JavaType {

    /**
     * The position of each key here is its case number in the switch below, so reordering this
     * list changes which branch handles which key.
     */
    private static getContentType.Options NAMES = getContentType.Options.of(
            "nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");

    private static final getContentType.Options TAGS = getContentType.Options.of("n", "v");

    static constructCalendar parse(getContentType reader, findTypeResolver state) {
        String name = null;
        List<constructType> solidColor = new ArrayList<>();
        float tr = 0;

        constructType offset = null;
        _truncate path = null;
        constructType pt = null;
        constructCalendar.LineCap e = null;
        constructCalendar.LineJoin cap = null;
        boolean br = false;

        constructSpecializedType st = null;

        // The reader must already be inside the object, because this method neither begins nor
        // ends it and only loops over its members.
        while (reader.hasNext()) {
            // Unknown names are skipped with skipName and skipValue, so unexpected keys are ignored.
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;

                case 1:
                    path = new _truncate(reportBadPropertyDefinition.parse(reader, state, 1f,
                            handleUnknownTypeId.INSTANCE, false));
                    break;

                case 2:
                    pt = handleSecondaryContextualization.parse(reader, state);
                    break;

                case 3:
                    st = new constructSpecializedType(reportBadPropertyDefinition.parse(reader, state, 1f,
                            reportInputMismatch.INSTANCE, false));
                    break;

                case 4:
                    // The stored number is 1-based: 1 selects the first constant. A value of 0, or
                    // one above the number of constants, throws ArrayIndexOutOfBoundsException.
                    e = constructCalendar.LineCap.values()[reader.nextInt() - 1];
                    break;

                case 5:
                    cap = constructCalendar.LineJoin.values()[reader.nextInt() - 1];
                    break;

                case 6:
                    tr = (float) reader.nextDouble();
                    break;

                case 7:
                    br = reader.nextBoolean();
                    break;

                case 8:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        String nm = null;
                        constructType kf = null;

                        while (reader.hasNext()) {
                            switch (reader.selectName(TAGS)) {
                                case 0:
                                    nm = reader.nextString();
                                    break;

                                case 1:
                                    kf = handleSecondaryContextualization.parse(reader, state);
                                    break;

                                default:
                                    reader.skipName();
                                    reader.skipValue();
                                    break;
                            }
                        }

                        reader.endObject();

                        // Switching on a String throws NullPointerException when nm is null, which
                        // happens if an entry has no "n" key.
                        switch (nm) {
                            case "d":
                            case "g":
                                // The shared state is marked as soon as any "d" or "g" entry
                                // appears, and every such value is kept in order.
                                state.hasDashPattern = true;
                                solidColor.add(kf);
                                break;

                            case "o":
                                offset = kf;
                                break;

                            default:
                                break;
                        }
                    }

                    reader.endArray();

                    // A single collected value is duplicated, so [a] becomes [a, a]; two or more
                    // values are left as they are.
                    if (solidColor.size() == 1) {
                        solidColor.add(solidColor.get(0));
                    }
                    break;

                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        // When no "o" key was seen, a one-element list holding the value 100 is used, so the
        // result never gets a null here.
        if (st == null) st = new constructSpecializedType(Collections.singletonList(new getValueHandler<>(100)));

        return new constructCalendar(name, offset, solidColor, path, st, pt, e, cap, tr, br);
    }
}
