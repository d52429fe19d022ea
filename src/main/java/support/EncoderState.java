/*
 * Encoding states form a parent-linked chain. The shared EMPTY root has no parent, and subclasses
 * write bytes to a BitOutput.
 */
package support;

abstract class EncoderState {
    static final EncoderState EMPTY =
            new SimpleEncoderState(null, 0, 0);

    final EncoderState parent;

    EncoderState(EncoderState parent) {
        this.parent = parent;
    }


    abstract void encode(BitOutput output, byte[] bytes);
}
