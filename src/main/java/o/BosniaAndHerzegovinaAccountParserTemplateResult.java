/*
 * Interface of string-keyed methods that return a String, an rpc.DataItem or a long, setter-like
 * methods taking an int, a key with a long, or two strings, and parameterless calls returning int,
 * String and boolean.
 */
package o;

public interface BosniaAndHerzegovinaAccountParserTemplateResult {
    String IconCompatParcelizer(String str);

    rpc.DataItem MediaBrowserCompatCustomActionResultReceiver(String str);

    void MediaBrowserCompatCustomActionResultReceiver(int i);

    void MediaBrowserCompatCustomActionResultReceiver(String str, long j);

    void MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();

    long MediaMetadataCompat(String str);

    void MediaSessionCompatQueueItem();

    int MediaSessionCompatResultReceiverWrapper();

    String MediaSessionCompatToken();

    boolean RatingCompat();

    void write(String str, String str2);
}
