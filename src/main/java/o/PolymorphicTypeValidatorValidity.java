/*
 * Captures four values at construction and, when read is called, registers with the given lookup a
 * deserializer keyed by the stored enum type and reader.
 */
package o;

public final class PolymorphicTypeValidatorValidity implements PairReader {
    public final TypeFormat format;
    public final SubtypeResolver resolver;
    public final DataFormatReadersAccessorForReader read;
    public final EnumType enumClass;

    public PolymorphicTypeValidatorValidity(TypeFormat format2, SubtypeResolver subtypeResolver, DataFormatReadersAccessorForReader dataFormatReadersAccessor, EnumType enumType) {
        this.format = format2;
        this.resolver = subtypeResolver;
        this.read = dataFormatReadersAccessor;
        this.enumClass = enumType;
    }

    // Registers a deserializer built from the captured values with the given lookup.
    @Override
    public final void read(Object obj, Object obj2) {
        // Argument order matters: the first must be a TypeLookup and the second a ResultReference,
        // or the casts throw ClassCastException.
        TypeLookup typeLookup = (TypeLookup) obj;
        ResultReference resultReference = (ResultReference) obj2;
        typeLookup.register(this.enumClass, this.read, new TypeDeserializer(resultReference, new NamedType(this.format, this.resolver, this.read), null));
    }
}
