/*
 * Fluent builder that edits the PropertyDescription held in the inherited instance field, starting
 * from PropertyDescription.DEFAULT_INSTANCE. Every setter and clearer calls ensureMutable first,
 * then writes through a static accessor on PropertyDescription. Each returns this, so calls can be
 * chained.
 */
package o;

public final class PropertyDescriptionBuilder extends MessageBuilder {
    private PropertyDescriptionBuilder() {
        super(PropertyDescription.DEFAULT_INSTANCE);
    }

    /**
     * The BuilderAccess argument is ignored; it only gives callers outside this class a
     * non-private way to reach the private constructor.
     */
    PropertyDescriptionBuilder(BuilderAccess access) {
        this();
    }

    public final PropertyDescriptionBuilder setName(String str) {
        // ensureMutable always runs before the accessor writes to instance; any new setter or
        // clearer should keep that order.
        ensureMutable();
        PropertyDescription.access$1900((PropertyDescription) this.instance, str);
        return this;
    }

    public final PropertyDescriptionBuilder setAmount(double d) {
        ensureMutable();
        PropertyDescription.access$2400((PropertyDescription) this.instance, d);
        return this;
    }

    public final PropertyDescriptionBuilder setTimestamp(long j) {
        ensureMutable();
        PropertyDescription.access$2900((PropertyDescription) this.instance, j);
        return this;
    }

    public final PropertyDescriptionBuilder clearTimestamp() {
        ensureMutable();
        PropertyDescription.access$2800((PropertyDescription) this.instance);
        return this;
    }

    public final PropertyDescriptionBuilder setCount(long j) {
        ensureMutable();
        PropertyDescription.access$2700((PropertyDescription) this.instance, j);
        return this;
    }

    public final PropertyDescriptionBuilder clearCount() {
        ensureMutable();
        PropertyDescription.access$2600((PropertyDescription) this.instance);
        return this;
    }

    public final PropertyDescriptionBuilder clearText() {
        ensureMutable();
        PropertyDescription.access$2200((PropertyDescription) this.instance);
        return this;
    }

    public final PropertyDescriptionBuilder setText(String str) {
        ensureMutable();
        PropertyDescription.access$2000((PropertyDescription) this.instance, str);
        return this;
    }
}
