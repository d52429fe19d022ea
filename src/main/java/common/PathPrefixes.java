package common;

/** The prefix common.SpillingStringBuilder puts before the path of the file its text spilled to. */
final class PathPrefixes {
    static final String FILE = "file://";

    private PathPrefixes() {
    }
}
