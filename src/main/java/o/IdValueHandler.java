/*
 * Empty IdValueListener implementation with only a public no-argument constructor.
 */
package o;

final class IdValueHandler implements IdValueListener { //NOSONAR
  public IdValueHandler() {
  }
}
