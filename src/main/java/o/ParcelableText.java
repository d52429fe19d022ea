/*
 * Abstract Parcelable base holding title and text strings; subclasses decide through setText how
 * the constructor argument is stored. Only text is written to the parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableText implements Parcelable {
    protected static final String DEFAULT_TEXT;
    protected String text;
    protected String title;

    protected abstract void setText(String str);

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    static {
        // DEFAULT_TEXT is built once at class load by nesting the seed in successive wrappers and
        // taking the assembler's string form.
        TextSeed seed = TextSeed.create();
        SeedWrapper seedWrapper = new SeedWrapper(seed);
        InnerWrapper innerWrapper = new InnerWrapper(seedWrapper);
        MiddleWrapper middleWrapper = new MiddleWrapper(innerWrapper);
        OuterWrapper outerWrapper = new OuterWrapper(middleWrapper);
        TextAssembler assembler = new TextAssembler(outerWrapper);
        DEFAULT_TEXT = assembler.assemble().toString();
    }

    public ParcelableText(String str) {
        // setText runs during the base constructor, so a subclass override executes before the
        // subclass's own field initializers.
        setText(str);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // title is not written, so it is not carried through the parcel.
        parcel.writeString(this.text);
    }
}
