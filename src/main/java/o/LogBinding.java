/*
 * Holds the four views of a user entry layout (a label of type
 * CzechiaVariabilniSymbolParserResult1, an icon, a list and a text view named button) and leaves
 * setModel to a subclass, which keeps the UserModel in the protected model field.
 */
package o;

import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LogBinding extends ViewDataBinding {

    public final CzechiaVariabilniSymbolParserResult1 label;

    public final ImageView icon;

    public final LinearLayout list;

    public final TextView button;

    protected UserModel model;

    protected LogBinding(Object bindingComponent, View root, CzechiaVariabilniSymbolParserResult1 label, ImageView icon, LinearLayout list, TextView button) {
        super(bindingComponent, root, 0);
        this.label = label;
        this.icon = icon;
        this.list = list;
        this.button = button;
    }

    public abstract void setModel(UserModel userModel);
}
