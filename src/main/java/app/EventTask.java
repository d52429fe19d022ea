/*
 * Runnable that captures the arguments of one handleEvent call and replays them on the handler
 * when run, so whatever executes the task can make the call later. Every field is final and set
 * once in the constructor; the Bundle is kept by reference, so changes made to it before run
 * executes are seen by the handler.
 */
package app;

import android.os.Bundle;

final class EventTask implements Runnable {
    final boolean secondFlag;
    final boolean thirdFlag;
    final String extra;
    final boolean firstFlag;
    final long timestamp;
    final EventHandler handler;
    final String name;
    final String source;
    final Bundle params;

    @Override
    public void run() {
        this.handler.handleEvent(this.source, this.name, this.timestamp, this.params, this.firstFlag, this.secondFlag, this.thirdFlag, this.extra);
    }

    EventTask(EventHandler handler, String source, String name, long timestamp, Bundle params, boolean firstFlag, boolean secondFlag, boolean thirdFlag, String extra) {
        this.handler = handler;
        this.source = source;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.extra = extra;
    }
}
