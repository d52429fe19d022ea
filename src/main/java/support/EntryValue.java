package support;

/**
 * A value an EntryConsumer receives with its key. Declares no members.
 */
public interface EntryValue {
}
