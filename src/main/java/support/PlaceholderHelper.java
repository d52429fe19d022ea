/*
 * Empty package-private class with no members.
 */
package support;

class PlaceholderHelper {
}
