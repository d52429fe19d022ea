package support;

/**
 * Tags a parcel creator. Declares no members.
 */
public interface CreatorTag {
}
