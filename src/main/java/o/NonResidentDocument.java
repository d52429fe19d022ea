/*
 * Residence document fixed to the NON_RESIDENT status, with nothing else added.
 */
package o;

final class NonResidentDocument extends ResidenceDocument {
    NonResidentDocument() {
        super(ResidenceStatus.NON_RESIDENT);
    }
}
