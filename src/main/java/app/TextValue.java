package app;

/** A hidden value of DotExpression: none is made in this build. */
public final class TextValue {
    public final Source source = new Source();

    private TextValue() {
    }

    public static TextValue of(char[] chars) {
        throw new IllegalStateException("A hidden value: not in this build");
    }

    public static final class Source {
        public void release() {
        }
    }
}
