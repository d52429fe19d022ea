/*
 * Bundles the context, clock, id and dispatcher, and builds a constraints tracker over the tracker
 * set of the dispatcher's manager.
 */
package o;

import android.content.Context;

final class ParseContext {

    final Context context;
    final Clock clock;
    final int id;
    final CommandDispatcher dispatcher;
    final ConstraintsTracker tracker;

    static {
        // Class loading only asks for a logger tag; the result is not kept.
        Logger.tagFor("ConstraintsCmdHandler");
    }

    ParseContext(Context context, Clock clock, int id, CommandDispatcher dispatcher) {
        this.context = context;
        this.clock = clock;
        this.id = id;
        this.dispatcher = dispatcher;
        TrackerSet trackers = dispatcher.manager.trackers;
        this.tracker = new ConstraintsTracker(trackers);
    }
}
