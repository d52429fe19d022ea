package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button of the screens' layouts: the bindings set its text, tag and click listener.
 */
public class ButtonView extends AppCompatButton {

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
