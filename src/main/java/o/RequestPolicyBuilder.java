/*
 * Builder for RequestPolicy that starts from its default instance. Each setter calls ensureMutable
 * first, then writes one field through a static accessor on RequestPolicy and returns this for
 * chaining.
 */
package o;

public final class RequestPolicyBuilder extends MessageBuilder {
    private RequestPolicyBuilder() {
        super(RequestPolicy.DEFAULT_INSTANCE);
    }

    public final RequestPolicyBuilder setMinNumRequests(int minNumRequests) {
        ensureMutable();
        RequestPolicy.access$2400((RequestPolicy) instance, minNumRequests);
        return this;
    }

    public final RequestPolicyBuilder setDisabled(boolean disabled) {
        ensureMutable();
        RequestPolicy.access$2000((RequestPolicy) instance, disabled);
        return this;
    }

    public final RequestPolicyBuilder setPriority(Priority priority) {
        ensureMutable();
        RequestPolicy.access$2200((RequestPolicy) instance, priority);
        return this;
    }

    public final RequestPolicyBuilder setDefaultPriority(PriorityBuilder value) {
        ensureMutable();
        // Builds the given priority builder first and stores the resulting Priority as the default
        // priority.
        RequestPolicy.access$1900((RequestPolicy) instance, (Priority) value.build());
        return this;
    }

    // The argument is unused; it only distinguishes this constructor.
    RequestPolicyBuilder(BuilderAccess access) {
        this();
    }
}
