/*
 * Registers a getValue entry built from the given ExplodeConfig under the name
 * internal.remoteConfig. Its own deserialize ignores input and arguments and returns
 * defaultResult.
 */
package app;

import java.util.List;

public final class GetterMethod
  extends ByteValueDeserializer
{
  private final ExplodeConfig config;
  
  @Override
  public final RuntimeValue deserialize(InputMismatch input, List arguments)
  {
    return defaultResult;
  }
  
  public GetterMethod(String name, ExplodeConfig config)
  {
    super("internal.remoteConfig");
    this.config = config;
    properties.put("getValue", new ExplicitGetter(this, "getValue", config));
  }
}
