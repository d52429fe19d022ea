/*
 * Reads a fixed set of integer style attributes from a TypedArray into public fields. Each
 * attribute falls back to its option's default value when the array does not define it.
 */
package support;

import android.content.Context;
import android.content.res.TypedArray;

public final class ThemeAttributes {
    public int item;

    public int icon;

    public int writeValue;

    public int description;




    public int rating;



    public int mediaItem;



    public int metadata;



    public int customAction;



    public int sessionToken;



    public int remoteAction;

    public int extra;



    public int searchResult;


    /**
     * The caller keeps ownership of the TypedArray; it is only read here and never recycled.
     */
    public ThemeAttributes(Context context, TypedArray obtainStyledAttributes) {
        item = obtainStyledAttributes.getInteger(ResourceIds.Styleable.item, ItemOption.DEFAULT.value);
        // This is the only fallback that depends on the Context passed in, through
        // TextColorOption.defaultFor.
        icon = obtainStyledAttributes.getInteger(8, TextColorOption.defaultFor(context).value);
        writeValue = obtainStyledAttributes.getInteger(ResourceIds.Styleable.writeValue, WriteValueOption.DEFAULT.value);
        description = obtainStyledAttributes.getInteger(ResourceIds.Styleable.description, DescriptionOption.DEFAULT.value);
        // Some attributes are read by literal index rather than through ResourceIds.Styleable, so
        // those indices must match the styleable's declared order.
        rating = obtainStyledAttributes.getInteger(58, RatingOption.DEFAULT.value);

        mediaItem = obtainStyledAttributes.getInteger(ResourceIds.Styleable.mediaItem, MediaItemOption.DEFAULT.value);

        metadata = obtainStyledAttributes.getInteger(ResourceIds.Styleable.metadata, MetadataOption.DEFAULT.value);

        customAction = obtainStyledAttributes.getInteger(ResourceIds.Styleable.customAction, ShrinkSpecResourceOption.DEFAULT.value);

        sessionToken = obtainStyledAttributes.getInteger(46, SizeOption.DEFAULT.value);

        remoteAction = obtainStyledAttributes.getInteger(2, ShrinkSpecOption.DEFAULT.value);

        extra = obtainStyledAttributes.getInteger(ResourceIds.Styleable.extra, ExtraOption.DEFAULT.value);

        searchResult = obtainStyledAttributes.getInteger(25, SearchResultOption.DEFAULT.value);
    }
}
