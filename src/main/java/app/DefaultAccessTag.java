/*
 * Package-private empty implementation of the AccessTag marker interface.
 */
package app;

final class DefaultAccessTag implements AccessTag {
}
