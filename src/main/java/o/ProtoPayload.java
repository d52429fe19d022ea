/*
 * Abstract value type exposing a byte array and its entries, with an abstract builder that sets
 * both before build.
 */
package o;

public abstract class ProtoPayload {
   public abstract byte[] bytes();

   public abstract Iterable<PayloadEntry> entries();

   public abstract static class Builder {
      public abstract Builder withBytes(byte[] bytes);

      public abstract Builder withEntries(Iterable<PayloadEntry> entries);

      public abstract ProtoPayload build();
   }
}
