/*
 * Package-private class that declares no members at all.
 */
package o;

class EmptyHolder {
}
