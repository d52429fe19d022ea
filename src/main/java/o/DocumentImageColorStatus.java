package o;

/**
 * The colour status of a document image (o.ImageAnalysisDetectionStatus).
 */
public interface DocumentImageColorStatus {
}
