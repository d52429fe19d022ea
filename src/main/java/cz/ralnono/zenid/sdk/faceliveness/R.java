package cz.ralnono.zenid.sdk.faceliveness;

public final class R {
    private R() {
    }

    public static final class raw {
        private raw() {
        }

        public static final int face_detection_front_anchors = 2131820544;
        public static final int face_detection_front_tflite = 2131820545;
        public static final int face_landmark_landmarks = 2131820546;
        public static final int face_landmark_tflite = 2131820547;
        public static final int face_segmentation_tflite = 2131820548;
    }
}
