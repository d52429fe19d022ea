package support

/**
 * Marks a holder of resources. Declares no members.
 */
interface ResourceAware
