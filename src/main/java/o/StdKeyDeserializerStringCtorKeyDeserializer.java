/*
 * Builder over a ListMessage that starts from ListMessage.INSTANCE: getters read the item and
 * scalar lists from the wrapped message, while each setter calls ensureMutable and then replaces
 * the element at index with the builder's build() result, returning this so calls chain.
 */
package o;

public final class StdKeyDeserializerStringCtorKeyDeserializer extends BasicBeanDescription {
   private StdKeyDeserializerStringCtorKeyDeserializer() {
      super(ListMessage.INSTANCE);
   }

   public final ListItem getItem(int index) {
      return ((ListMessage)this.message).getItem(index);
   }

   public final int getItemCount() {
      return ((ListMessage)this.message).getItemCount();
   }

   public final StdKeyDeserializerStringCtorKeyDeserializer setItem(int index, ListItemBuilder builder) {
      this.ensureMutable();
      // The built object is cast to ListItem, so a builder producing any other type fails here
      // with a ClassCastException.
      ListMessage.setItem((ListMessage)this.message, index, (ListItem)builder.build());
      return this;
   }

   public final int getScalarCount() {
      return ((ListMessage)this.message).getScalarCount();
   }

   public final StdKeyDeserializerStringCtorKeyDeserializer setScalar(int index, ScalarItemBuilder builder) {
      this.ensureMutable();
      ListMessage.setScalar((ListMessage)this.message, index, (StdScalarDeserializer)builder.build());
      return this;
   }

   public final StdScalarDeserializer getScalar(int index) {
      return ((ListMessage)this.message).getScalar(index);
   }

   // Package-visible constructor; the argument is not used.
   StdKeyDeserializerStringCtorKeyDeserializer(StdKeyDeserializerStringFactoryKeyDeserializer marker) {
      super(ListMessage.INSTANCE);
   }
}
