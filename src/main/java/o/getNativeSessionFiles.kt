package o

/**
 * The scope the markup parser's tag handlers share (each handler holds it; the platform supplies it).
 */
class getNativeSessionFiles
