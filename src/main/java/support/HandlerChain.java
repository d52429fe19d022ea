package support;

import java.util.List;

/** A chain of value handlers taking I and giving O; support.ValueHandlerList builds it from its handler list. */
public abstract class HandlerChain<I, O> {

    final List<? extends ValueHandler<I>> handlers;

    HandlerChain(List<? extends ValueHandler<I>> handlers) {
        this.handlers = handlers;
    }
}
