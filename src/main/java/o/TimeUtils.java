/*
 * Static time helpers. They read the current time from a replaceable millis provider, and
 * substitute defaults for a null instant, calendar system or zone. They also look up locale date
 * symbols and build a shared table of zone abbreviations on first use. getZoneNames builds that
 * table without a lock and publishes it with compare-and-set, so all callers end up sharing one
 * map.
 */
package o;

import java.text.DateFormatSymbols;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeUtils {
    /**
     * Volatile so a replaced provider is seen by all threads. The default provider reads the
     * system clock.
     */
    private static volatile MillisProvider millisProvider = new SystemMillisProvider();
    /**
     * Null until the first getZoneNames call publishes a table.
     */
    private static final AtomicReference<Map<String, TimeZoneInfo>> zoneNamesCache = new AtomicReference<>();

    public interface MillisProvider {
        long getMillis();
    }

    protected TimeUtils() {
    }

    public static final long currentTimeMillis() {
        return millisProvider.getMillis();
    }

    public static final long getMillis(ReadableTime instant) {
        // A null instant means the current time from the provider.
        return instant == null ? millisProvider.getMillis() : instant.getMillis();
    }

    public static final CalendarSystem getCalendarSystem(ReadableTime instant) {
        if (instant == null) {
            return DefaultCalendarSystem.getInstance();
        }
        CalendarSystem calendarSystem = instant.getCalendarSystem();
        // An instant that returns a null calendar system falls back to the default, just as a null
        // instant does.
        return calendarSystem == null ? DefaultCalendarSystem.getInstance() : calendarSystem;
    }

    public static final CalendarSystem nonNullResult(CalendarSystem calendarSystem) {
        return calendarSystem == null ? DefaultCalendarSystem.getInstance() : calendarSystem;
    }

    public static final TimeZoneInfo nonNullInfo(TimeZoneInfo zone) {
        return zone == null ? TimeZoneInfo.getDefault() : zone;
    }

    public static final DateFormatSymbols getDateFormatSymbols(Locale locale) {
        try {
            // Calls the static DateFormatSymbols.getInstance(Locale) by reflection, hence the null
            // receiver. Any failure falls back to the constructor.
            return (DateFormatSymbols) DateFormatSymbols.class.getMethod("getInstance", Locale.class).invoke(null, locale);
        } catch (Exception e) {
            return new DateFormatSymbols(locale);
        }
    }

    static final class SystemMillisProvider implements MillisProvider {
        SystemMillisProvider() {
        }

        @Override // o.TimeUtils.MillisProvider
        public final long getMillis() {
            return System.currentTimeMillis();
        }
    }

    public static final Map<String, TimeZoneInfo> getZoneNames() {
        AtomicReference<Map<String, TimeZoneInfo>> atomicReference = zoneNamesCache;
        Map<String, TimeZoneInfo> map = atomicReference.get();
        if (map != null) {
            return map;
        }
        // Several threads may each build a table here; only one is published.
        Map<String, TimeZoneInfo> buildZoneNames = buildZoneNames();
        do {
            // Publishes only if nothing is stored yet. The loop repeats while the reference still
            // reads null; otherwise every caller returns the one map that won.
            if (atomicReference.compareAndSet(null, buildZoneNames)) {
                return buildZoneNames;
            }
        } while (atomicReference.get() == null);
        return atomicReference.get();
    }

    private static Map<String, TimeZoneInfo> buildZoneNames() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The three universal-time aliases share one zone.
        linkedHashMap.put("UT", TimeZoneInfo.UTC);
        linkedHashMap.put("UTC", TimeZoneInfo.UTC);
        linkedHashMap.put("GMT", TimeZoneInfo.UTC);
        try {
            // Each lookup is guarded on its own, so a zone that forId rejects leaves out just that
            // key. Standard and daylight abbreviations map to the same region zone.
            linkedHashMap.put("EST", TimeZoneInfo.forId("America/New_York"));
        } catch (RuntimeException unused) {
        }
        try {
            linkedHashMap.put("EDT", TimeZoneInfo.forId("America/New_York"));
        } catch (RuntimeException unused2) {
        }
        try {
            linkedHashMap.put("CST", TimeZoneInfo.forId("America/Chicago"));
        } catch (RuntimeException unused3) {
        }
        try {
            linkedHashMap.put("CDT", TimeZoneInfo.forId("America/Chicago"));
        } catch (RuntimeException unused4) {
        }
        try {
            linkedHashMap.put("MST", TimeZoneInfo.forId("America/Denver"));
        } catch (RuntimeException unused5) {
        }
        try {
            linkedHashMap.put("MDT", TimeZoneInfo.forId("America/Denver"));
        } catch (RuntimeException unused6) {
        }
        try {
            linkedHashMap.put("PST", TimeZoneInfo.forId("America/Los_Angeles"));
        } catch (RuntimeException unused7) {
        }
        try {
            linkedHashMap.put("PDT", TimeZoneInfo.forId("America/Los_Angeles"));
        } catch (RuntimeException unused8) {
        }
        // Unmodifiable because the one instance is handed to every caller.
        return Collections.unmodifiableMap(linkedHashMap);
    }
}
