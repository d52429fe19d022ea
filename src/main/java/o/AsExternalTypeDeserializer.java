/*
 * Groups one nested class whose only member is a public static int array constant that other code
 * reads by reference.
 */
package o;

public final class AsExternalTypeDeserializer {

    public static final class RemoteActionCompatParcelizer {
        /**
         * Holds 27 values in ascending order.
         */
        public static final int[] RemoteActionCompatParcelizer = {2130968647, 2130968676, 2130968747, 2130968767, 2130968768, 2130968789, 2130968790, 2130968791, 2130968807, 2130969251, 2130969252, 2130969253, 2130969254, 2130969350, 2130969374, 2130969375, 2130969376, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969897, 2130969924};
    }
}
