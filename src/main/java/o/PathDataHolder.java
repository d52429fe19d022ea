/*
 * Holds a PathDataService fetched from ServiceLocator each time a holder is constructed.
 */
package o;

public final class PathDataHolder {
   public final PathDataService value = ServiceLocator.get(PathDataService.class);
}
