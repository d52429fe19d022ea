package o;

class ObjectIdResolverAccumulator extends ReferringAccumulator
{
    private final ReferenceResolver resolver;

    public ObjectIdResolverAccumulator(ReferenceResolver resolver)
    {
        this.resolver = resolver;
    }

    /**
     * Each referring value is resolved immediately, so finish has nothing left to do.
     */
    @Override
    public final void handle(ContentDeserializer referring)
    {
        ObjectIdResolution.resolve(referring.getValue(), resolver);
    }


    @Override
    public void finish()
    {}
}
