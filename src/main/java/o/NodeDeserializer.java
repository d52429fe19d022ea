package o;

/** Type of o.BaseNodeDeserializer. */
public interface NodeDeserializer {
}
