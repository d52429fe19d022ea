package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The response handlers registered; RemoveHandlerTask takes one off. */
public final class HandlerRegistry {
    public final List<ResponseHandler> handlers = new CopyOnWriteArrayList<>();
}
