/*
 * Holds a timestamp and a time zone; EMPTY is the instance with both set to null.
 */
package o;

import java.util.TimeZone;

final class ZoneSnapshot {
  final Long timestamp;
  final TimeZone zone;

  private ZoneSnapshot() {
    timestamp = null;
    zone = null;
  }

  static final ZoneSnapshot EMPTY = new ZoneSnapshot();
}
