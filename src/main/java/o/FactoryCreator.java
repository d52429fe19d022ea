package o;

public final class FactoryCreator {
   public FactoryCreator(PayloadSource source, byte[] data) {
      // value is unused; the read only touches PayloadDefaults
      int value = PayloadDefaults.defaultValue;
   }
}
