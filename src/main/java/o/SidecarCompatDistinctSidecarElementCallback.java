/*
 * Interface with no methods; EMPTY is one shared instance with no behaviour.
 */
package o;

public interface SidecarCompatDistinctSidecarElementCallback {
  SidecarCompatDistinctSidecarElementCallback EMPTY = new SidecarCompatDistinctSidecarElementCallback() {};
}
