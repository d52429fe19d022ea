/*
 * Resolves override strings from a nested FlagMap, where the outer level is keyed by URI string
 * and the inner level by flag name.
 */
package app;

import android.net.Uri;

import javax.annotation.Nullable;

public final class FlagOverrides
{
  private final FlagMap flags;
  
  @Nullable
  public final String lookupFlag(@Nullable Uri uri, @Nullable String namespace, @Nullable String prefix, String flagName)
  {
    if (uri == null) {
      return null;
    }
    FlagMap uriFlags = (FlagMap)this.flags.get(uri.toString());
    if (uriFlags == null) {
      return null;
    }
    // Concatenating with the empty string yields the flag name itself, or "null" when flagName is
    // null.
    return (String)uriFlags.get("".concat(String.valueOf(flagName)));
  }
  
  FlagOverrides(FlagMap flagMap)
  {
    this.flags = flagMap;
  }
}
