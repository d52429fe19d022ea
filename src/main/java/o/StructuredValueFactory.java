/*
 * Factory that builds a new StructuredValue on each get, asking each of its five injected
 * providers once per call.
 */
package o;

public final class StructuredValueFactory implements Factory<StructuredValue> {
    private final Provider<Instantiator> firstInstantiatorProvider;
    private final Provider<Instantiator> secondInstantiatorProvider;
    private final Provider<PropertyTypeReader> propertyTypeProvider;
    private final Provider<TreeNodeReader> treeNodeProvider;
    private final Provider<CreatorProperty> creatorProvider;

    /**
     * The two Instantiator providers share a type, so swapping them still compiles but changes
     * which one StructuredValue receives first. get passes the values in this parameter order, not
     * in field order.
     */
    public StructuredValueFactory(Provider<Instantiator> firstInstantiatorProvider, Provider<Instantiator> secondInstantiatorProvider, Provider<TreeNodeReader> treeNodeProvider, Provider<CreatorProperty> creatorProvider, Provider<PropertyTypeReader> propertyTypeProvider) {
        this.firstInstantiatorProvider = firstInstantiatorProvider;
        this.secondInstantiatorProvider = secondInstantiatorProvider;
        this.treeNodeProvider = treeNodeProvider;
        this.creatorProvider = creatorProvider;
        this.propertyTypeProvider = propertyTypeProvider;
    }

    @Override
    public final Object get() {
        return new StructuredValue(this.firstInstantiatorProvider.get(), this.secondInstantiatorProvider.get(), this.treeNodeProvider.get(), this.creatorProvider.get(), this.propertyTypeProvider.get());
    }
}
