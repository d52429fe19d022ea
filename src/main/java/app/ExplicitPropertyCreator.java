/*
 * Holds one CustomCollectionDeserializer fixed at construction. The nested Builder carries that
 * value, and the static initializer builds an instance from a fresh Builder, whose deserializer is
 * null.
 */
package app;

public final class ExplicitPropertyCreator
{
  public final CustomCollectionDeserializer deserializer;

  static
  {
    Builder builder = new Builder();
    new ExplicitPropertyCreator(builder.deserializer);
  }
  
  public ExplicitPropertyCreator(CustomCollectionDeserializer deserializer)
  {
    this.deserializer = deserializer;
  }
  
  public static final class Builder
  {
    public CustomCollectionDeserializer deserializer = null;
  }
}
