/*
 * Value object for one capture stage output: an image edge, a request edge, and input and output
 * format ints, all fixed at construction. equals accepts any CaptureStage.Output and compares
 * through its getters, so another implementation holding the same four values counts as equal.
 * hashCode mixes the same four values, keeping it consistent with equals.
 */
package o;

final class OutputSpec extends CaptureStage.Output {
    private final DataEdge<CapturedImage> imageEdge;
    private final int inputFormat;
    private final int outputFormat;
    private final DataEdge<CaptureRequestInfo> requestEdge;

    /**
     * Both edges must be non-null, since equals and hashCode call methods on them without a check.
     */
    OutputSpec(DataEdge<CapturedImage> imageEdge, DataEdge<CaptureRequestInfo> requestEdge, int inputFormat, int outputFormat) {
        this.imageEdge = imageEdge;
        this.requestEdge = requestEdge;
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
    }

    @Override
    final DataEdge<CapturedImage> getImageEdge() {
        return this.imageEdge;
    }

    @Override
    final DataEdge<CaptureRequestInfo> getRequestEdge() {
        return this.requestEdge;
    }

    @Override
    final int getInputFormat() {
        return this.inputFormat;
    }

    @Override
    final int getOutputFormat() {
        return this.outputFormat;
    }

    @Override
    public final String toString() {
        return "Out{imageEdge=" + this.imageEdge + ", requestEdge=" + this.requestEdge + ", inputFormat=" + this.inputFormat + ", outputFormat=" + this.outputFormat + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CaptureStage.Output) {
            CaptureStage.Output other = (CaptureStage.Output) obj;
            // Edges are compared with equals and formats with ==, in the same order that hashCode
            // mixes them.
            return this.imageEdge.equals(other.getImageEdge()) && this.requestEdge.equals(other.getRequestEdge()) && this.inputFormat == other.getInputFormat() && this.outputFormat == other.getOutputFormat();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next value: the image hash, then the
        // request hash, input format and output format. Int overflow wraps around, which only
        // spreads the bits further.
        return ((((((this.imageEdge.hashCode() ^ 1000003) * 1000003) ^ this.requestEdge.hashCode()) * 1000003) ^ this.inputFormat) * 1000003) ^ this.outputFormat;
    }
}
