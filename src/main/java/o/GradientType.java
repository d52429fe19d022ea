/*
 * The two kinds of gradient this code distinguishes: linear and radial.
 */
package o;

public enum GradientType {
    LINEAR,
    RADIAL
}
