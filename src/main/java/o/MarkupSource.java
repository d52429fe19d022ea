package o;

import android.os.Parcel;

/**
 * A text the server sends in the app's markup (b, i, u, strike, li, p tags), parsed by MarkupParser; the models'
 * texts (model.TextValue, model.TextContent) are ones.
 */
public class MarkupSource implements ParcelableModel {
    public String text;

    public MarkupSource() {
    }

    protected MarkupSource(Parcel parcel) {
        text = parcel.readString();
    }

    /** The text, as the view-model label reads it. */
    public String getValue() {
        return text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }

    public static final Creator<MarkupSource> CREATOR = new Creator<MarkupSource>() {
        @Override
        public MarkupSource createFromParcel(Parcel source) {
            return new MarkupSource(source);
        }

        @Override
        public MarkupSource[] newArray(int size) {
            return new MarkupSource[size];
        }
    };
}
