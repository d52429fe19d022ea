/*
 * An empty interface: it declares no methods, so implementing it requires nothing.
 */
package o;

public interface ImageAnalysisResult {

}
