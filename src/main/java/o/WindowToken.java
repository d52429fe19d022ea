/*
 * Marker type with no methods, implemented by window identity tokens such as WindowIdToken.
 */
package o;

interface WindowToken {
}
