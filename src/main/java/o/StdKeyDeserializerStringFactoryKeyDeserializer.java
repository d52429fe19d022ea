/*
 * Holds a table from MessageOperation ordinal to a case number from 1 to 7, filled once when the
 * class is initialized; for example ordinal 3 maps to 1 and ordinal 0 maps to 6.
 */
package o;

final class StdKeyDeserializerStringFactoryKeyDeserializer {
   // Switch table indexed by MessageOperation ordinal.
   static final int[] ordinals;

   static {
      // Called only to initialize the enum class; the returned array is discarded.
      MessageOperation.values();
      ordinals = new int[7];
      // A NoSuchFieldError leaves that entry at its default of 0.
      try {
         ordinals[3] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[4] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[5] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[6] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[0] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[1] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
