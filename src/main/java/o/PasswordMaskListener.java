/*
 * When an input layout's end icon mode changes and the previous mode was 1, it puts the password
 * transformation back on the edit text and detaches the owner's text watcher.
 */
package o;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

final class PasswordMaskListener implements InputLayout.EndIconChangedListener {
   final PasswordToggleIcon owner;

   PasswordMaskListener(PasswordToggleIcon owner) {
      this.owner = owner;
   }

   @Override
   public final void onEndIconChanged(InputLayout layout, int previousMode) {
      EditText editText = layout.editText;
      if (editText != null && previousMode == 1) {
         editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
         // Posting defers the watcher removal to a later pass of the view's message queue rather
         // than doing it inside this callback.
         editText.post(new Runnable() {
            @Override
            public final void run() {
               editText.removeTextChangedListener(owner.textWatcher);
            }
         });
      }

   }
}
