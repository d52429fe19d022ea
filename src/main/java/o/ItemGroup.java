/*
 * A protobuf-style message with two repeated fields, items and deserializer entries, plus flag
 * bits and a count. The shared INSTANCE is registered as the default instance in the static block,
 * and dynamicMethod answers the runtime's lookups by code. Both lists start as empty proto lists.
 * The static setters swap a list that is not modifiable for a mutable copy before the first write,
 * so such a list is not changed in place.
 */
package o;

import java.util.List;

public final class ItemGroup extends ProtoMessage {
   static final ItemGroup INSTANCE = new ItemGroup();
   private int flags;
   private int count;
   private boolean dirty;
   private boolean closed;
   ProtoList items;
   ProtoList deserializers;

   // method codes: 0 initialization check, 2 message info, 3 new instance, 4 builder, 5 default instance
   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // The switch works on method minus one, so a method of 1 reaches case 0 and returns the byte
      // 1, a method of 6 reaches case 5 and returns INSTANCE, and case 1 or any unlisted value
      // returns null.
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
                  Item.class,
                  "",
                  DeserializerEntry.class,
                  "",
                  ""
               }
            );
         case 3:
            return new ItemGroup();
         case 4:
            return new ItemGroupBuilder(null);
         case 5:
            return INSTANCE;
      }
   }

   public final int itemCount() {
      return this.items.size();
   }

   public final DeserializerEntry deserializerAt(int index) {
      return (DeserializerEntry) this.deserializers.get(index);
   }

   public final Item itemAt(int index) {
      return (Item) this.items.get(index);
   }

   public final int deserializerCount() {
      return this.deserializers.size();
   }

   public final boolean isFlagSet() {
      return (this.flags & 1) != 0;
   }

   public final List items() {
      return this.items;
   }

   public final List deserializers() {
      return this.deserializers;
   }

   public final int count() {
      return this.count;
   }

   private ItemGroup() {
      this.items = emptyProtoList();
      this.deserializers = emptyProtoList();
   }

   static void setItem(ItemGroup group, int index, Item item) {
      // rejects a null item
      item.getClass();
      ProtoList items = group.items;
      // The empty list set in the constructor is not modifiable here, so the first setItem on a
      // new group copies it before set.
      if (!items.isModifiable()) {
         group.items = ProtoMessage.mutableCopy(items);
      }
      group.items.set(index, item);
   }

   static void setDeserializer(ItemGroup group, int index, DeserializerEntry entry) {
      // rejects a null entry
      entry.getClass();
      ProtoList deserializers = group.deserializers;
      // Same copy-before-write step as setItem, applied to the deserializer list.
      if (!deserializers.isModifiable()) {
         group.deserializers = ProtoMessage.mutableCopy(deserializers);
      }
      group.deserializers.set(index, entry);
   }

   static {
      ProtoMessage.registerDefaultInstance(ItemGroup.class, INSTANCE);
   }
}
