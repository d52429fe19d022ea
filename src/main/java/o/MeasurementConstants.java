/*
 * Empty final class declaring no constants, fields or methods.
 */
package o;

public final class MeasurementConstants {
}
