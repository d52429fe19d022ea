/*
 * Holds an event's name, origin, params and timestamp in final fields. from builds a snapshot from
 * an EventRecord, turning its params into a Bundle, and toEvent rebuilds an EventRecord from those
 * fields.
 */
package o;

import android.os.Bundle;

public final class SessionSnapshot {
   public final String name;
   public final String origin;
   public final Bundle params;
   public final long timestamp;

   public static SessionSnapshot from(EventRecord event) {
      String name = event.name;
      String origin = event.origin;
      EventParams params = event.params;
      return new SessionSnapshot(name, origin, params.toBundle(), event.timestamp);
   }

   public final EventRecord toEvent() {
      // The params are copied into a new Bundle, so the rebuilt event does not share this
      // snapshot's bundle.
      return new EventRecord(this.name, new EventParams(new Bundle(this.params)), this.origin, this.timestamp);
   }

   @Override
   public final String toString() {
      return "origin=" + this.origin + ",name=" + this.name + ",params=" + this.params.toString();
   }

   public SessionSnapshot(String name, String origin, Bundle params, long timestamp) {
      this.name = name;
      this.origin = origin;
      this.params = params;
      this.timestamp = timestamp;
   }
}
