/*
 * Accepts each object as an EventDispatcher.Entry and, unless that entry's target state is closed,
 * runs it on the dispatcher's executor inside an EntryDispatchTask.
 */
package o;

public final class CallbackDispatcher implements ObjectConsumer {
    public final EventDispatcher dispatcher;

    @Override
    public final void accept(Object obj) {
        EventDispatcher eventDispatcher = this.dispatcher;
        // The cast throws ClassCastException for any other object type.
        EventDispatcher.Entry entry = (EventDispatcher.Entry) obj;
        if (!entry.getTarget().state.isClosed()) {
            eventDispatcher.executor.execute(new EntryDispatchTask(eventDispatcher, entry));
        }
    }

    public CallbackDispatcher(EventDispatcher eventDispatcher) {
        this.dispatcher = eventDispatcher;
    }
}
