package support;

/**
 * What an ObjectIdFactory creates for an id. Declares no members.
 */
public interface ObjectIdHandle {
}
