/*
 * Three choices: force nothing, a square shape or a rectangle.
 */
package support;

public enum ForceMode {
  FORCE_NONE,
  FORCE_SQUARE,
  FORCE_RECTANGLE
}
