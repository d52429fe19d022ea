/*
 * Builder bound to the default instance of findTransient. apply takes the value built by the given
 * object and stores it in the current instance, then returns this builder for chaining.
 */
package o;

/**
 * 将构建出的值写入当前消息的构建器。
 */
public final class Java7Handlers extends BasicBeanDescription {
    private Java7Handlers() {
        super(findTransient.DEFAULT_INSTANCE);
    }

    public final Java7Handlers apply(UntypedObjectDeserializerVanilla untypedObjectDeserializerVanilla) {
        copyOnWrite();
        findTransient.access$1900((findTransient) instance, (InvalidFormatException) untypedObjectDeserializerVanilla.build());
        return this;
    }

    /**
     * The chars argument is not used.
     */
    Java7Handlers(intFromChars chars) {
        super(findTransient.DEFAULT_INSTANCE);
    }
}
