/*
 * Records once, at construction, whether ComponentLookup.find returns non-null for
 * OptionalComponent.
 */
package support;

public final class OptionalComponentCheck {

    public final boolean available = ComponentLookup.find(OptionalComponent.class) != null;

}
