/*
 * End icon handler that shows a checkable eye icon toggling whether an input layout's edit text is
 * masked by PasswordTransformationMethod. initialize sets the icon and click handler, then
 * registers two listeners on the layout. One listener syncs the checked state and attaches the
 * text watcher whenever an edit text is attached. The other, PasswordMaskListener, handles end
 * icon mode changes. The icon is checked when the text is not masked, and the watcher derives that
 * state again before every edit.
 */
package o;

import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import hr.telleza.android.jimba.mUCI.sk.R;

final class PasswordToggleIcon extends EndIconHandler {
   /**
    * Derives the checked state again before each edit, so it tracks transformation changes made
    * outside the click handler.
    */
   final TextWatcher textWatcher = new SimpleTextWatcher() {
      @Override
      public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
         PasswordToggleIcon owner = PasswordToggleIcon.this;
         CheckableIconButton iconView = owner.iconView;
         TextView editText = owner.layout.editText;
         boolean checked;
         if (editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            checked = false;
         } else {
            checked = true;
         }

         iconView.setChecked(checked);
      }
   };
   private final InputLayout.EditTextAttachedListener passwordToggleListener;
   private final InputLayout.EndIconChangedListener maskListener;

   PasswordToggleIcon(InputLayout inputLayout, int customIcon) {
      super(inputLayout, customIcon);
      PasswordToggleIcon owner = this;
      this.passwordToggleListener = new InputLayout.EditTextAttachedListener() {
         @Override
         public final void onEditTextAttached(InputLayout attachedLayout) {
            TextView attachedText = attachedLayout.editText;
            CheckableIconButton iconView = owner.iconView;
            TextView currentText = owner.layout.editText;
            boolean checked;
            if (currentText != null && currentText.getTransformationMethod() instanceof PasswordTransformationMethod) {
               checked = false;
            } else {
               checked = true;
            }

            iconView.setChecked(checked);
            // Removing before adding keeps the watcher from being registered twice when the same
            // edit text is attached again.
            attachedText.removeTextChangedListener(owner.textWatcher);
            attachedText.addTextChangedListener(owner.textWatcher);
         }
      };
      this.maskListener = new PasswordMaskListener(owner);
   }

   @Override
   final void initialize() {
      InputLayout iconLayout = this.layout;
      int icon = customIcon;
      // A customIcon of 0 selects the default eye drawable.
      if (icon == 0) {
         icon = R.drawable.design_password_eye;
      }

      iconLayout.setEndIconDrawable(icon);
      this.layout.setEndIconContentDescription(this.layout.getResources().getText(2131887312));
      this.layout.setEndIconVisible(true);
      this.layout.setEndIconCheckable(true);
      PasswordToggleIcon owner = this;
      this.layout.setEndIconOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            EditText editText = owner.layout.editText;
            if (editText == null) {
               return;
            }

            // The selection end is saved before the transformation is swapped and restored after;
            // a negative value means no selection and is not restored.
            int selectionEnd = editText.getSelectionEnd();
            TextView currentText = owner.layout.editText;
            if (currentText != null && currentText.getTransformationMethod() instanceof PasswordTransformationMethod) {
               editText.setTransformationMethod(null);
            } else {
               editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            if (selectionEnd >= 0) {
               editText.setSelection(selectionEnd);
            }

            InputLayout clickedLayout = owner.layout;
            // Reapplies the layout's end icon tint list to the end icon view after the toggle.
            IconTinting.applyTintList(clickedLayout, clickedLayout.endIconView, clickedLayout.endIconTintList);
         }
      });
      InputLayout inputLayout = this.layout;
      InputLayout.EditTextAttachedListener attachedListener = this.passwordToggleListener;
      inputLayout.editTextAttachedListeners.add(attachedListener);
      // An edit text already present gets the listener invoked at once, since the listener
      // otherwise runs only on a later attach.
      if (inputLayout.editText != null) {
         attachedListener.onEditTextAttached(inputLayout);
      }

      inputLayout = this.layout;
      InputLayout.EndIconChangedListener changedListener = this.maskListener;
      inputLayout.endIconChangedListeners.add(changedListener);
      TextView editText = this.layout.editText;
      if (editText != null) {
         int inputType = editText.getInputType();
         // password input variations start out masked
         if (inputType == 16 || inputType == 128 || inputType == 144 || inputType == 224) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
         }
      }

   }
}
