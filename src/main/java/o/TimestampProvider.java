package o;

/**
 * Interface to describe functionality for timestamps that a file can have, for example on its
 * creation, modification or access.
 */
public interface TimestampProvider {

  /**
   * Returns the time of creation.
   */
  long getCreationTime();

  /**
   * Returns the time of last content or metadata modification.
   */
  long getModificationTime();

  /**
   * Returns the time of last data access.
   */
  long getAccessTime();
}
