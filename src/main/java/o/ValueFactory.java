package o;

/** Makes a value in a factory context (o.ConstantValue hands back one fixed value). */
public interface ValueFactory {
    Object create(FactoryContext context);
}
