/*
 * End-icon handler whose initialize sets the field's end icon to the custom drawable and clears
 * its click and long-click listeners.
 */
package o;

final class NameTransformerBinding extends EndIconHandler {
   NameTransformerBinding(TextInputField textInput, int customIcon) {
      super(textInput, customIcon);
   }

   @Override
   final void initialize() {
      this.textInput.setEndIconDrawable(this.customIcon);
      this.textInput.setEndIconOnClickListener(null);
      this.textInput.setEndIconOnLongClickListener(null);
   }
}
