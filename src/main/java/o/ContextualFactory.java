/*
 * A factory with one method that builds a FactoryProduct from a FactoryConfig.
 */
package o;

public interface ContextualFactory {
    FactoryProduct create(FactoryConfig config);
}
