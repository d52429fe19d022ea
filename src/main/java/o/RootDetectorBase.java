package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collects detection events while enabled and serialises them into a JSON report.
 */
public abstract class RootDetectorBase {

    /**
     * Whether events are recorded.
     */
    private boolean enabled;

    /**
     * Events collected.
     */
    private List<String> events = new ArrayList<>();

    /**
     * @param enabled whether events are recorded
     */
    RootDetectorBase(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Adds events in a list of string for later evaluation.
     *
     * @param type  Type of the event for later identification
     * @param value Data for further analysis
     */
    protected final void addEvent(final String type, final String value) {

        if (enabled) {

            if (events != null) {
                // Each event has the form "millis-type-value", for example "123-1001-3". When
                // recording is disabled, the report contains an empty array.
                events.add(System.currentTimeMillis() + "-" + type + "-" + value);
            }

            if (enabled) {
                final boolean logging = DebugFlags.logging;
            }
        }
    }

    /**
     * Wrapper for checking if detectors enabled by the
     * set internal flag.
     *
     * @return boolean
     */
    protected final boolean isEnabled() {
        return enabled;
    }

    /**
     * Creates a string report for all the indicators identified.
     *
     * @param tag Key of the JSON array holding the events
     * @return JSON formatted string
     */
    protected final String buildReport(final String tag) {

        try {

            final JSONObject report = new JSONObject();

            final JSONArray detections = new JSONArray();
            if (events != null) {

                for (String event : events) {
                    detections.put(event);
                }
            }

            // This produces, for example, {"RootDetection":["123-1001-3"]}. The method returns
            // null only if building the JSON throws.
            report.put(tag, detections);
            return report.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
