package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's action button: a plain AppCompat button that the screens' layouts place and their bindings fill with text and a click.
 */
public class ActionButton extends AppCompatButton {

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
