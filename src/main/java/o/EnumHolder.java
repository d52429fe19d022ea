package o;

/** A stored value read for an id (o.BeanDeserializer1). */
public final class EnumHolder {
    public final long value;
    public final long id;

    public EnumHolder(long value, long id) {
        this.value = value;
        this.id = id;
    }

    public static final class Builder {
        public long value;
        public long id;
    }
}
