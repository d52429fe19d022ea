/*
 * HandlerChain with matching input and output types, built from ValueHandlers.
 */
package support;

import java.util.List;

abstract class ValueHandlerList<T> extends HandlerChain<T, T> {

  ValueHandlerList(List<? extends ValueHandler<T>> handlers) {
    super(handlers);
  }
}
