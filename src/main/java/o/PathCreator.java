/*
 * Abstract factory for a Path built from start and control coordinates; the layout constructor
 * ignores its Context and AttributeSet.
 */
package o;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathCreator {

    public PathCreator() {}

    public PathCreator(Context context, AttributeSet set) {}

    public abstract Path createPath(float startX, float startY, float controlX, float controlY);

}
