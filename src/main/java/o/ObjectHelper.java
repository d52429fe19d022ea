/*
 * Static helpers for hashing, null-tolerant equality and building toString text. ToStringHelper
 * keeps name=value strings in the order they are added through chained add calls. Its toString
 * joins them inside braces after the object's simple class name.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ObjectHelper {
    public static int hash(Object... objArr) {
        // Works the same as Arrays.hashCode on the arguments, so argument order changes the
        // result.
        return Arrays.hashCode(objArr);
    }

    public static ToStringHelper toStringHelper(Object obj) {
        return new ToStringHelper(obj);
    }

    public static boolean equal(Object obj, Object obj2) {
        boolean z = false;
        // Returns true for the same reference or when both are null, and false when only the first
        // is null. Otherwise the first argument's equals decides.
        if (obj == obj2) {
            return true;
        }
        if (obj != null) {
            return obj.equals(obj2);
        }
        return z;
    }

    public static final class ToStringHelper {
        private final Object instance;
        private final List valueList = new ArrayList();

        public ToStringHelper(Object obj) {
            if (obj == null) {
                throw new NullPointerException("null reference");
            }
            this.instance = obj;
        }

        public final ToStringHelper add(String str, Object obj) {
            // String.valueOf turns null into the text null, so null values still appear.
            String valueOf = String.valueOf(obj);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append("=");
            stringBuilder.append(valueOf);
            this.valueList.add(stringBuilder.toString());
            return this;
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder(100);
            // For example, a Point with add("x",1) and add("y",2) gives Point{x=1, y=2}.
            stringBuilder.append(this.instance.getClass().getSimpleName());
            stringBuilder.append('{');
            int size = this.valueList.size();
            for (int i = 0; i < size; i++) {
                stringBuilder.append((String) this.valueList.get(i));
                if (i < size - 1) {
                    stringBuilder.append(", ");
                }
            }
            stringBuilder.append('}');
            return stringBuilder.toString();
        }
    }
}
