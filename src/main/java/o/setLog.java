/*
 * Class implementing getOsDisplayVersionString without declaring any members.
 */
package o;

public final class setLog implements getOsDisplayVersionString {
}
