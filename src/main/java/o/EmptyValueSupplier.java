package o;

public final class EmptyValueSupplier implements ValueSupplier
{
    /**
     * The only instance, since the constructor is private.
     */
    public static final EmptyValueSupplier INSTANCE = new EmptyValueSupplier();

    @Override
    public Object get()
    {
        // Reading the field makes sure ObjectIdWriters is initialised
        ObjectIdWriterRef writerRef = ObjectIdWriters.DEFAULT;
        return ValueFactory.create();
    }

    private EmptyValueSupplier()
    {

    }
}
