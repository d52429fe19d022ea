package o;

/** Why root detection (o.RootDetector) could not run. */
public enum ErrorCode {
    KO_RESOURCE_NOT_FOUND
}
