package o;

/** Database queries' row mapping (o.BeanDeserializer1, o.BeanDeserializerBeanReferring). */
public final class Query {
    private Query() {
    }

    /** Maps a query's cursor to its result. */
    public interface Mapper {
        Object map(Object cursor);
    }
}
