package o;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class support {

    public support() {}

    /**
     * Both constructors ignore their arguments; subclasses must implement createPath.
     */
    public support(Context context, AttributeSet set) {}

    public abstract Path createPath(float startX, float startY, float controlX, float controlY);

}
