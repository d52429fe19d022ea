package support;

/**
 * Declares no methods, so implementing it only tags a type.
 */
interface SchemaMarker {
}
