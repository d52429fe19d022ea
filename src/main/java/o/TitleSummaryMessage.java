/*
 * Message holding a title and a summary, both starting as empty strings. A single default instance
 * is registered with LiteMessage when the class loads, and handleOperation answers the base
 * class's numbered requests.
 */
package o;

public final class TitleSummaryMessage
extends LiteMessage {
    static final TitleSummaryMessage DEFAULT_INSTANCE;
    private int flags;
    private String title = "";
    private String summary = "";

    static {
        TitleSummaryMessage instance;
        DEFAULT_INSTANCE = instance = new TitleSummaryMessage();
        // Registration makes the shared default instance findable by class through LiteMessage.
        LiteMessage.registerDefault(TitleSummaryMessage.class, instance);
    }

    private TitleSummaryMessage() {
    }

    @Override
    protected final Object handleOperation(int operation, Object input, Object extra) {
        // Cases are offset by one: operation 1 returns the byte 1, 3 message info, 4 a new
        // instance, 5 a new builder and 6 the default; operation 2 and any unlisted number fall to
        // default and return null.
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new TitleSummaryMessage();
            }
            case 4: {
                return new TitleSummaryMessageBuilder(null);
            }
            case 5: {
                // The same shared instance is returned every time, never a copy.
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getTitle() {
        return this.title;
    }
}
