/*
 * A protobuf-style message with a label, flag bits, an enabled flag and two nested messages. Its
 * shared INSTANCE is registered as the default in the static block, and dynamicMethod answers the
 * runtime's lookups by code. Accessors for the nested messages return their default instances when
 * a field is unset.
 */
package o;

public final class SettingsMessage extends ProtoMessage {
   static final SettingsMessage INSTANCE = new SettingsMessage();
   String label = "";
   int flags;
   private Settings settings;
   private ReadOptions readOptions;
   private boolean enabled;

   // method codes: 0 initialization check, 2 message info, 3 new instance, 4 builder, 5 default instance
   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Same shift as other messages: a method of 1 gives the byte 1, a method of 6 gives
      // INSTANCE, and 2 or any unlisted value gives null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            return newMessageInfo(
               INSTANCE,
               "",
               new Object[]{
                  "",
                  "",
                  "",
                  "",
                  ""
               }
            );
         case 3:
            return new SettingsMessage();
         case 4:
            return new SettingsMessageBuilder(null);
         case 5:
            return INSTANCE;
      }
   }

   public final boolean isFlagSet1() {
      return (this.flags & 1) != 0;
   }

   public final ReadOptions readOptions() {
      // A null field means the nested message was never set, so ReadOptions' default instance is
      // returned instead.
      return this.readOptions == null ? ReadOptions.getDefaultInstance() : this.readOptions;
   }

   public final Settings settings() {
      return this.settings == null ? Settings.getDefaultInstance() : this.settings;
   }

   public final boolean isFlagSet8() {
      return (this.flags & 8) != 0;
   }

   public final boolean isFlagSet2() {
      return (this.flags & 2) != 0;
   }

   public final boolean isFlagSet4() {
      return (this.flags & 4) != 0;
   }

   public final boolean enabled() {
      return this.enabled;
   }

   public final String label() {
      return this.label;
   }

   static void setLabel(SettingsMessage message, String label) {
      // Bit 8 records that the label was set; isFlagSet8 reads it back.
      message.flags |= 8;
      message.label = label;
   }

   public static SettingsMessage instance() {
      return INSTANCE;
   }

   private SettingsMessage() {
   }

   static {
      ProtoMessage.registerDefaultInstance(SettingsMessage.class, INSTANCE);
   }
}
