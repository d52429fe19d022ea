package o;

/** A setting of o.ValueInstantiatorConfig; used only as a type. */
public interface TypeResolverConfig {
}
