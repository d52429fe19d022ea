/*
 * Runnable that tells each listener registered on a processor that a work id has executed, passing
 * along the stored flag.
 */
package o;

import java.util.Iterator;

public final class ListenerNotifier implements Runnable {
    public final Processor target;
    public final WorkId payload;
    // The flag given to the constructor is passed on to every listener.
    public final boolean flag;

    public ListenerNotifier(Processor processor, WorkId workId, boolean z) {
        this.target = processor;
        this.payload = workId;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Processor processor = this.target;
        WorkId workId = this.payload;
        boolean z = this.flag;
        // Iterating under the processor's lock keeps code that synchronizes on the same lock from
        // mutating the listener list mid-loop.
        synchronized (processor.lock) {
            Iterator<ExecutionListener> it = processor.listeners.iterator();
            while (it.hasNext()) {
                it.next().onExecuted(workId, z);
            }
        }
    }
}
