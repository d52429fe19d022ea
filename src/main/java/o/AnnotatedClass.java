/*
 * A message class holding a list of pending items and an optional fallback Descriptor. The static
 * initializer builds one default instance and registers it with GeneratedBase. dynamicMethod
 * answers numbered requests from the base class with a marker byte, null, message info built from
 * the default instance, a fresh instance, a builder holder or the default instance itself.
 */
package o;

import java.util.List;

public final class AnnotatedClass extends GeneratedBase {
    static final AnnotatedClass DEFAULT_INSTANCE;
    private ItemList pendingItems;
    private Descriptor fallbackValue;

    public final Descriptor getFallbackValue() {
        // An unset fallback is reported as Descriptor's default instance instead of null.
        return fallbackValue == null ? Descriptor.getDefaultInstance() : fallbackValue;
    }
    public final List getPendingItems() {
        return pendingItems;
    }

    private AnnotatedClass() {
        pendingItems = emptyItemList();
    }

    @Override
    protected final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // The switch shifts op down by one, so op 1 reaches case 0 and op 6 reaches case 5. Any op
        // outside 1 to 6 falls through to return null.
        switch(op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                final Object[] objects = {"", "", AnnotationCreators.class, ""};
                final String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new AnnotatedClass();
            case 4:
                return new BuilderHolder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
    private int bitField;

    static {
        DEFAULT_INSTANCE = new AnnotatedClass();
        GeneratedBase.registerDefaultInstance(AnnotatedClass.class, DEFAULT_INSTANCE);
    }
}
