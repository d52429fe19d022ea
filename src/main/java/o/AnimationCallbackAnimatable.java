/*
 * Extends Animatable with a callback base class whose animation start and end hooks do nothing
 * unless overridden.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface AnimationCallbackAnimatable extends Animatable {
    abstract class Callback {
        public void onAnimationStart(Drawable drawable) {
        }

        public void onAnimationEnd(Drawable drawable) {
        }
    }
}
