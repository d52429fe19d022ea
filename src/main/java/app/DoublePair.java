package app;

/**
 * Exposes two double values, read through first and write.
 */
interface DoublePair {
    double first();

    double write();
}
