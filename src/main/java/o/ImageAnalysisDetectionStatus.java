/*
 * Joins DocumentImageColorStatus and Region into one type and adds no members.
 */
package o;

public interface ImageAnalysisDetectionStatus extends DocumentImageColorStatus, Region {
}
