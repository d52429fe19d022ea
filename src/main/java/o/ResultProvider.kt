package o

/** Provides results, registered as a singleton by the result module. */
interface ResultProvider

class DefaultResultProvider : ResultProvider
