/*
 * Marker interface that adds no members beyond BaseService.
 */
package o;

public interface CompositeService extends BaseService {}
