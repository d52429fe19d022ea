/*
 * Builds two composite styles from a TypedArray: primary from the first attribute group and
 * secondary from the second. In each group, every present attribute adds one wrapped style in a
 * fixed order, and the two boolean attributes add bare styles. A group with nothing set yields a
 * NoneStyle.
 */
package o;

import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;

public final class TextStyles {
    public StyleItem primary;
    public StyleItem secondary;

    public TextStyles(TypedArray a) {
        // The list grows past its initial capacity of 3 when more attributes are present, up to
        // nine items.
        List<StyleItem> styles = new ArrayList<>(3);
        // Item order follows the order of these checks; with only colorTint1 and boolA1 set,
        // primary holds the ColorTintStyle entry followed by a BoolStyleA.
        if (a.hasValue(StyleAttrs.Attrs.intMargin1)) {
            styles.add(new StyleFactory.StyleEntry(new IntMarginStyle(a.getInteger(34, 0)), (byte) 0));
        }

        if (a.hasValue(StyleAttrs.Attrs.colorTint1)) {
            styles.add(new StyleFactory.StyleEntry(new ColorTintStyle(a.getInteger(31, 0)), (byte) 0));
        }

        if (a.hasValue(StyleAttrs.Attrs.floatStroke1)) {
            styles.add(new StyleFactory.StyleEntry(new FloatStrokeStyle(a.getInteger(33, 0)), (byte) 0));
        }

        if (a.hasValue(StyleAttrs.Attrs.alpha1)) {
            styles.add(new StyleFactory.StyleEntry(new AlphaStyle(a.getInteger(30, 0)), (byte) 0));
        }

        if (a.hasValue(StyleAttrs.Attrs.radius1)) {
            styles.add(new StyleFactory.StyleEntry(new RadiusStyle(a.getInteger(32, 0)), (byte) 0));
        }

        if (a.hasValue(StyleAttrs.Attrs.elevation1)) {
            styles.add(new StyleFactory.StyleEntry(new ElevationStyle(a.getInteger(29, 0)), (byte) 0));
        }

        if (a.hasValue(StyleAttrs.Attrs.padding1)) {
            AspectRatio ratio = AspectRatio.parse(a.getString(27));
            // Width over height as floats, so 16 and 9 give about 1.78; a zero height gives
            // infinity, or NaN when the width is also zero.
            float ratioInPortrait = (float)ratio.width / (float)ratio.height;
            styles.add(new StyleFactory.StyleEntry(new PaddingStyle(ratioInPortrait, 0.0F), (byte) 0));
        }

        // These read false when the attribute is absent, so by default they add nothing.
        if (a.getBoolean(StyleAttrs.Attrs.boolA1, false)) {
            styles.add(new BoolStyleA());
        }

        if (a.getBoolean(StyleAttrs.Attrs.none1, false)) {
            styles.add(new NoneStyle());
        }

        StyleItem foregrounds;
        // An empty list yields a NoneStyle instead of an empty composite.
        if (!styles.isEmpty()) {
            foregrounds = new StyleFactory.CompositeStyle((StyleItem[])styles.toArray(new StyleItem[0]), (byte) 0);
        } else {
            foregrounds = new NoneStyle();
        }

        primary = foregrounds;
        // A new list keeps the first group's items out of secondary; the steps below repeat the
        // first group's checks against the second attribute set.
        styles = new ArrayList<>(3);
        if (a.hasValue(StyleAttrs.Attrs.intMargin2)) {
            styles.add(new StyleFactory.StyleEntry(new IntMarginStyle(a.getInteger(56, 0)), (byte) 0));
        }

        if (a.hasValue(StyleAttrs.Attrs.colorTint2)) {
            styles.add(new StyleFactory.StyleEntry(new ColorTintStyle(a.getInteger(53, 0)), (byte) 0));
        }

        if (a.hasValue(StyleAttrs.Attrs.floatStroke2)) {
            styles.add(new StyleFactory.StyleEntry(new FloatStrokeStyle(a.getInteger(55, 0)), (byte) 0));
        }

        if (a.hasValue(StyleAttrs.Attrs.alpha2)) {
            styles.add(new StyleFactory.StyleEntry(new AlphaStyle(a.getInteger(52, 0)), (byte) 0));
        }

        if (a.hasValue(StyleAttrs.Attrs.radius2)) {
            styles.add(new StyleFactory.StyleEntry(new RadiusStyle(a.getInteger(54, 0)), (byte) 0));
        }

        if (a.hasValue(StyleAttrs.Attrs.elevation2)) {
            styles.add(new StyleFactory.StyleEntry(new ElevationStyle(a.getInteger(51, 0)), (byte) 0));
        }

        if (a.hasValue(StyleAttrs.Attrs.padding2)) {
            // Same ratio rule as the first group, read from this group's padding string.
            AspectRatio ratio = AspectRatio.parse(a.getString(49));
            float ratioInPortrait = (float)ratio.width / (float)ratio.height;
            styles.add(new StyleFactory.StyleEntry(new PaddingStyle(ratioInPortrait, 0.0F), (byte) 0));
        }

        if (a.getBoolean(StyleAttrs.Attrs.boolA2, false)) {
            styles.add(new BoolStyleA());
        }

        if (a.getBoolean(StyleAttrs.Attrs.none2, false)) {
            styles.add(new NoneStyle());
        }

        if (!styles.isEmpty()) {
            foregrounds = new StyleFactory.CompositeStyle((StyleItem[])styles.toArray(new StyleItem[0]), (byte) 0);
        } else {
            foregrounds = new NoneStyle();
        }

        secondary = foregrounds;
    }
}
