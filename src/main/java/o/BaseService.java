package o;

/**
 * A service type; o.CompositeService is one.
 */
public interface BaseService {
}
