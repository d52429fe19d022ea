/*
 * Abstract value type with string and integer accessors, paired with an abstract fluent Builder.
 * Subclasses supply the storage and the build logic.
 */
package o;

public abstract class WorkSpecColumns {

    /**
     * Each setter returns a Builder, so calls can be chained and finished with build.
     */
    public abstract static class Builder {
        public abstract Builder setIcon(String str);

        public abstract Builder setAction(String str);

        public abstract Builder setNumber(Integer num);

        public abstract Builder setItem(String str);

        public abstract Builder setMedia(String str);

        public abstract Builder setSearch(String str);

        public abstract Builder setDescription(String str);

        public abstract Builder setMetadata(String str);

        public abstract Builder setRating(String str);

        public abstract Builder setRemote(String str);

        public abstract WorkSpecColumns build();

        public abstract Builder setSource(String str);

        public abstract Builder setTarget(String str);
    }

    public abstract String icon();

    public abstract String action();

    public abstract String item();

    public abstract String media();

    public abstract String search();

    public abstract String description();

    public abstract String metadata();

    public abstract String queue();

    /**
     * The type is Integer rather than int, so this accessor may return null.
     */
    public abstract Integer number();

    public abstract String remote();

    public abstract String source();

    public abstract String target();
}
