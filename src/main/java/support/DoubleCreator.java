/*
 * Declares a class with no members that implements CreatorTag.
 */
package support;

final class DoubleCreator implements CreatorTag {
}
