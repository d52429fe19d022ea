package app

/**
 * The client state a signed request body signs with.
 */
interface SigningContext
