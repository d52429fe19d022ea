/*
 * Declares one check, isViewValid, for a given View, plus an abstract Base class and seven empty
 * final subclasses of it.
 */
package o;

import android.view.View;

public interface ViewChecker {
    boolean isViewValid(View view);

    /**
     * Base does not implement ViewChecker and holds no members.
     */
    public static abstract class Base {
    }

    public static final class Attached extends Base {
    }

    public static final class Clickable extends Base {
    }

    public static final class Detached extends Base {
    }

    public static final class Enabled extends Base {
    }

    public static final class Focused extends Base {
    }

    public static final class Hidden extends Base {
    }

    public static final class Visible extends Base {
    }
}
