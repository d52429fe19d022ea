/*
 * Supplies a DataModel, lower and upper float bounds, and a mapper and set flag for each
 * Component.Side.
 */
package app;

public interface DataProvider extends BaseProvider {
    boolean isSet(Component.Side side);

    DataModel getData();

    float getLowerBound();

    float getUpperBound();

    ValueMapper getMapper(Component.Side side);
}
