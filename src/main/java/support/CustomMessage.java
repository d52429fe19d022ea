/*
 * Message type with one shared default instance, created and registered with ProtoMessage when the
 * class loads; dynamicMethod answers numbered requests from the base class with that instance, a
 * new message, a builder or message info.
 */
package support;

public final class CustomMessage extends ProtoMessage {
    static final CustomMessage INSTANCE;
    private String label;
    private int version;
    private boolean enabled;
    private ProtoList collector;
    public final String getLabel() {
        return this.label;
    }

    @Override
    protected final Object dynamicMethod(int i, Object object, Object object2) {
        // Codes are shifted by one, so i of 1 returns the byte 1, 3 the message info, 4 a new
        // message, 5 a builder and 6 the shared instance; 2 and every other value return null.
        switch (i - 1) {
            case 0: {
                return (byte) 1;

            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", CustomMessageItem.class, ""};
                return newMessageInfo(INSTANCE, "", objectArray);
            }
            case 3: {
                return new CustomMessage();

            }
            case 4: {
                return new CustomMessageBuilder(null);

            }
            case 5: {
                return INSTANCE;
            }

        }
        return null;
    }


    static {
        CustomMessage messageLite;
        INSTANCE = messageLite = new CustomMessage();
        ProtoMessage.registerDefaultInstance(CustomMessage.class, messageLite);
    }
    private CustomMessage() {
        this.label = "";
        ProtoList propertyCollector = emptyProtoList();
        this.collector = propertyCollector;
    }
}
