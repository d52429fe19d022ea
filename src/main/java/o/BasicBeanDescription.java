/*
 * Builds a message in a mutable instance and freezes it into the result, using copy-on-write so
 * later merges do not edit an instance already handed out. Merges from another message or from a
 * byte range both call ensureMutable first, then use the schema SchemaRegistry gives for the
 * instance's class. buildPartial freezes the current instance in place and returns it. The next
 * write then copies it into a fresh mutable instance made from the default instance. build adds an
 * initialization check, and copy makes a second builder that shares the frozen instance.
 */
package o;

import java.io.IOException;

public class BasicBeanDescription<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType extends BasicBeanDescription<MessageType, BuilderType>>
        extends AbstractBuilder<MessageType, BuilderType> {
    /** The default instance, used to create new instances and builders. */
    private final MessageBase defaultInstance;

    /** The instance we're populating. */
    protected MessageBase instance;

    protected BasicBeanDescription(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;

        // The default instance is the template for every new instance, so a mutable one is
        // rejected with IllegalArgumentException.
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }

        this.instance = defaultInstance.newMutableInstance();
    }

    private static void copyFields(Object target, Object source) {
        SchemaRegistry.getInstance().schemaFor(target.getClass()).mergeFrom(target, source);
    }

    /** Merges the given message into the instance unless it is the default instance. */
    public final BasicBeanDescription mergeFrom(MessageBase property) {
        if (!defaultInstance.equals(property)) {
            // This must run before copying, because buildPartial may already have returned the
            // instance and writing into it would change that message.
            ensureMutable();
            copyFields(instance, property);
        }
        return this;
    }

    public final BasicBeanDescription mergeFrom(byte[] data, int offset, int length,
                                              ExtensionLookup extensionRegistry) {
        try {
            ensureMutable();
            try {
                // The schema gets an end bound of offset + length; for offset 4 and length 10 it
                // parses bytes 4 up to 14.
                SchemaRegistry.getInstance()
                        .schemaFor(instance.getClass())
                        .mergeFrom(instance, data, offset, offset + length, new ParserContext(extensionRegistry));
                return this;
            } catch (ParseFailure e) {
                throw e;
            } catch (IndexOutOfBoundsException e) {
                // Reading past the array is reported as a truncated-message failure, not as an
                // index error.
                throw ParseFailure.truncatedMessage();
            } catch (IOException e) {
                throw new RuntimeException("Reading from byte array should not throw IOException.", e);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public MessageType buildPartial() {
        // An instance that is already immutable is returned as is; otherwise it is frozen in
        // place, not copied.
        if (!instance.isMutable()) {
            return (MessageType) instance;
        }
        instance.makeImmutable();
        return (MessageType) instance;
    }

    @Override
    public final AbstractBuilder copyBuilder() {
        return copy();
    }

    public final MessageType build() {
        MessageType built = buildPartial();
        boolean shouldMemoize = true;
        // A cached state of 1 means initialized and 0 means not; otherwise check and cache the result.
        byte cachedState = (Byte) built.dynamicMethod(1, null, null);
        if (cachedState != 1) {
            if (cachedState != 0) {
                boolean initialized = SchemaRegistry.getInstance()
                        .schemaFor(built.getClass()).isInitialized(built);
                if (shouldMemoize) {
                    // The outcome of the check goes back to the message through code 2, carrying
                    // the message when it is initialized and null when it is not.
                    built.dynamicMethod(2, initialized ? built : null, null);
                }
                if (initialized) {
                    return built;
                }
            }
            // Reached when the cached state is 0 or the schema check fails.
            throw new UninitializedFailure(built);
        }
        return built;
    }

    /** Replaces the instance with a mutable copy of it. */
    protected void copyOnWrite() {
        MessageBase copy = defaultInstance.newMutableInstance();
        copyFields(copy, instance);
        instance = copy;
    }

    protected final void ensureMutable() {
        if (!instance.isMutable()) {
            copyOnWrite();
        }
    }

    @Override
    public final Object clone() {
        return copy();
    }

    /**
     * The new builder shares this builder's frozen instance, and calling this also freezes that
     * instance here; each builder copies it before its next write.
     */
    public final BasicBeanDescription copy() {
        // Code 5 makes the default instance create a new builder.
        BasicBeanDescription description =
                (BasicBeanDescription) defaultInstance.dynamicMethod(5, null, null);
        description.instance = buildPartial();
        return description;
    }

    @Override
    public MessageLike buildPartialMessage() {
        return buildPartial();
    }

    @Override
    public final AbstractBuilder read(byte[] data, int offset, int length) {
        // Parses with the empty extension registry.
        mergeFrom(data, offset, length, ExtensionLookup.EMPTY_REGISTRY);
        return this;
    }

    @Override
    public final AbstractBuilder write(byte[] data, int offset, int length,
                                         ExtensionLookup extensionRegistry) {
        mergeFrom(data, offset, length, extensionRegistry);
        return this;
    }

    @Override
    public final MessageLike buildMessage() {
        throw null;
    }

    /** Rethrows the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call, so checked throwables need no
        // declaration; the return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
