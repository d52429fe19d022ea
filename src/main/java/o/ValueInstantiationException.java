/*
 * Builder-style wrapper around a HandlerListMessage, starting from HandlerListMessage.INSTANCE.
 * Each addHandler call first ensures the held message is mutable, then appends the handler
 * produced by the given builder. It returns this so that calls can be chained.
 */
package o;

public final class ValueInstantiationException extends BasicBeanDescription {
    private ValueInstantiationException() {
        super(HandlerListMessage.INSTANCE);
    }

    public final ValueInstantiationException addHandler(HandlerBuilder handlerBuilder) {
        // Must run before the append, so that the change lands on a message this object may
        // modify.
        ensureMutable();
        // The builder's result is cast to Java7HandlersImpl, so a builder yielding another type
        // fails with ClassCastException.
        HandlerListMessage.access$1900((HandlerListMessage) message, (Java7HandlersImpl) handlerBuilder.build());
        return this;
    }

    public final Java7HandlersImpl getHandler(int index) {
        return ((HandlerListMessage) message).getHandler(index);
    }

    ValueInstantiationException(ConstructorMarker marker) {
        super(HandlerListMessage.INSTANCE);
    }
}
