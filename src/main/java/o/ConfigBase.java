/*
 * Abstract configuration carrying a key, an inclusion rule over byte arrays, property overrides, a
 * creator override and ignored properties. A concrete subclass supplies the values, and its
 * Builder's setters return the Builder so they can be chained before build.
 */
package o;

abstract class ConfigBase {
    abstract InclusionRule<?, byte[]> getInclusion();

	abstract PropertyOverride<?> getOverrides();

    public abstract static class Builder {
        public abstract Builder setIgnoredProperties(PropertyIgnorals ignoredProperties);

        public abstract ConfigBase build();

        abstract Builder setCreatorOverride(CreatorOverride creatorOverride);

        abstract Builder setOverrides(PropertyOverride<?> overrides);

        abstract Builder setInclusion(InclusionRule<?, byte[]> inclusion);

        public abstract Builder setKey(String key);
    }

	public abstract CreatorOverride getCreatorOverride();
	
	public abstract String getKey();
	
	public abstract PropertyIgnorals getIgnoredProperties();
}
