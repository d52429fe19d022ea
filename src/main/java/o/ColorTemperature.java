/*
 * Five settings, each carrying an int code, with a lookup from code back to constant.
 */
package o;

import com.otaliastudios.cameraview.controls.Control;

public enum ColorTemperature implements Control
{
    AUTO(0),
    INCANDESCENT(1),
    FLUORESCENT(2),
    DAYLIGHT(3),
    CLOUDY(4);

    static final ColorTemperature DEFAULT = ColorTemperature.AUTO;
    int code;

    ColorTemperature(int c)
    {
        code = c;
    }

    /**
     * Linear search over the constants: fromValue(3) gives DAYLIGHT, while an unmatched code such
     * as 9 falls back to AUTO.
     */
    public static ColorTemperature fromValue(int i)
    {
        for (ColorTemperature temperature : values())
        {
            if (temperature.code == i)
            {
                return temperature;
            }
        }

        return DEFAULT;
    }
}
