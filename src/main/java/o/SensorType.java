/*
 * Lists the supported sensor kinds, each with a numeric code, a display name and a unit. byCode
 * builds a code-to-type lookup that leaves out UNKNOWN, whose code is -10.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public enum SensorType {
    ACCELEROMETER(1, "Accelerometer", "m/s\u00b2"),
    GYROSCOPE(4, "Gyroscope", "rad/s"),
    MAGNETOMETER(2, "Magnetic Field", "\u03bcT"),
    UNKNOWN(-10, "Unknown", "NA");
    
    int code;
    String displayName;
    String unit;

    public static Map<Integer, SensorType> byCode() {
        // A new LinkedHashMap per call keeps declaration order, so keys iterate as 1, 4, 2.
        Map<Integer, SensorType> map = new LinkedHashMap();
        for (SensorType sensorType : values()) {
            if (sensorType != UNKNOWN) {
                map.put(sensorType.code, sensorType);
            }
        }
        return map;
    }

    private SensorType(int code, String displayName, String unit) {
        this.code = code;
        this.displayName = displayName;
        this.unit = unit;
    }
}
