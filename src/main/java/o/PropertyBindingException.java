/*
 * Message type with a single shared default instance, registered with ProtoMessage when the class
 * loads.
 */
package o;

public final class PropertyBindingException extends ProtoMessage {
   static final PropertyBindingException DEFAULT_INSTANCE = new PropertyBindingException();
   private int flags_;
   private String name_ = "";
   private PayloadMessage payload_;
   private String description_ = "";

   private PropertyBindingException() {
   }

   static {
      ProtoMessage.registerDefaultInstance(PropertyBindingException.class, DEFAULT_INSTANCE);
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
      // Dispatches on method minus one: 1 yields byte 1, 3 the message info, 4 a new empty
      // instance, 5 a new UnrecognizedPropertyException, 6 the default instance, and 2 or anything
      // else null.
      switch(method - 1) {
      case 0:
         return (byte) 1;
      case 1:
      default:
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 3:
         return new PropertyBindingException();
      case 4:
         return new UnrecognizedPropertyException(null);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}
