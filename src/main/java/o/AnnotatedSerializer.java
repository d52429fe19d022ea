package o;

/**
 * Combines a delegate serializer with an annotation set. Parts of the annotation set are consulted
 * only when strict is true.
 */
final class AnnotatedSerializer implements Schema
{
    private final ValueSerializer delegate;
    private final boolean strict;
    private final AnnotationSet annotations;
   private final FieldType value;

    static AnnotatedSerializer create(ValueSerializer delegate,
                                             AnnotationSet annotations, FieldType instance)
    {
        return new AnnotatedSerializer(delegate, annotations, instance);
    }

    private AnnotatedSerializer(ValueSerializer delegate,
                                AnnotationSet annotations, FieldType value)
    {
        this.delegate = delegate;
        // Fixed at construction from whether the annotations apply to the value type.
        strict = annotations.appliesTo(value);
        this.annotations = annotations;
        this.value = value;
    }

    @Override
    public final int getSerializedSize(Object object)
    {
        int ret = delegate.getSize(delegate.getFields(object));
        if (strict)
        {
            annotations.getFields(object);
            throw null;
        }

        return ret;
    }

    @Override
    public final Object newInstance()
    {
        // PropertyHolder types create instances directly. Other types are built through a fresh
        // builder.
        if (value instanceof PropertyHolder)
            return ((PropertyHolder)value).createInstance();
        else
            return value.newBuilder().build();
    }

    @Override
    public final void writeTo(Object object, PropertyRenames generatorContext)
    {
        annotations.getFields(object);
        throw null;
    }

    @Override
    public final int computeHashCode(Object object)
    {
        int ret = delegate.getFields(object).hashCode();
        if (strict)
        {
            annotations.getFields(object);
            throw null;
        }
        return ret;
    }

    @Override
    public final void  makeImmutable(Object object)
    {
        // Both the delegate part and the annotation part are frozen, whatever strict is.
        delegate.makeImmutable(object);
        annotations.makeImmutable(object);

    }

    @Override
    public final void  mergeFrom(Object object,  byte[] buffer, int offset, int count, MethodAnnotation generatorContext)
    {
        // Swaps the shared default extras for a fresh one, so this object gets its own extras.
        if (((PropertyHolder)object).extras == ResolverType.getDefault())
            ((PropertyHolder)object).extras = ResolverType.create();

        IntrospectedClass ignore = (IntrospectedClass) object;
        throw null;
    }

    @Override
    public final boolean isEqual(Object object, Object other)
    {
        // The delegate fields decide first. A mismatch returns false without looking at the
        // annotations.
        if (!delegate.getFields(object).equals(delegate.getFields(other)))
            return false;

        if (strict)
        {
            annotations.getFields(object);
            annotations.getFields(other);
            throw null;
        }

        return true;
    }

    @Override
    public final boolean isInitialized(Object object)
    {
        annotations.getFields(object);
        throw null;
    }

    @Override
    public final void merge(Object view, Object instance)
    {
        // The delegate fields are always merged. Annotations are merged only when strict is true.
        PropertyInclusionHelper.mergeFields(delegate, view, instance);
        if (strict)
            PropertyInclusionHelper.mergeAnnotations(annotations, view, instance);
    }
}
