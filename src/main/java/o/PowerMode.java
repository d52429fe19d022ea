/*
 * Two-value enum choosing between low-power and high-speed operation; LOW_POWER has ordinal 0.
 */
package o;

public enum PowerMode {

    LOW_POWER,
    HIGH_SPEED,

}
