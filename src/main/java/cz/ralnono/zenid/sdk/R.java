package cz.ralnono.zenid.sdk;

/**
 * This is a utility class for referencing IDs from the resources.
 */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int zenId_core_cameraView = 2131362983;
        public static final int zenId_core_customSurfaceView = 2131362984;

        private id() {
        }
    }

    public static final class layout {
        public static final int base_view = 2131558451;

        private layout() {
        }
    }
}
