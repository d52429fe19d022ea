package o;

import android.content.Context;

/** Collects a string value that o.JsonStreamReader reads, piece by piece. */
final class JsonStringBuilder {
    private final StringBuilder text = new StringBuilder();
    private final Context context;
    private final boolean enabled;

    JsonStringBuilder(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    JsonStringBuilder append(String s) {
        text.append(s);
        return this;
    }

    JsonStringBuilder append(char c) {
        text.append(c);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
