/*
 * Static helpers that take platform MediaDescription and MediaDescription.Builder objects typed as
 * Object, so callers never name the platform classes. Each method casts its argument and calls the
 * matching platform method. Passing any other object throws ClassCastException. A description is
 * built by calling Builder.create, applying setters to that same object, and calling build. It is
 * sent through a Parcel with writeToParcel2 and read back with createFromParcel.
 */
package support;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

public class MediaDescriptionHelper {
    public static String getMediaId(Object mediaDescription) {
        return ((MediaDescription) mediaDescription).getMediaId();
    }

    public static CharSequence getTitle(Object mediaDescription) {
        return ((MediaDescription) mediaDescription).getTitle();
    }

    public static CharSequence getSubtitle(Object mediaDescription) {
        return ((MediaDescription) mediaDescription).getSubtitle();
    }

    public static CharSequence getDescription(Object mediaDescription) {
        return ((MediaDescription) mediaDescription).getDescription();
    }

    public static Bitmap getIconBitmap2(Object mediaDescription) {
        return ((MediaDescription) mediaDescription).getIconBitmap();
    }

    public static Uri getIconUri2(Object mediaDescription) {
        return ((MediaDescription) mediaDescription).getIconUri();
    }

    public static Bundle getExtras2(Object mediaDescription) {
        return ((MediaDescription) mediaDescription).getExtras();
    }

    /**
     * Writes into the caller's Parcel. createFromParcel reads through the platform CREATOR, so
     * reads must start where this write began.
     */
    public static void writeToParcel2(Object mediaDescription, Parcel dest, int flags) {
        ((MediaDescription) mediaDescription).writeToParcel(dest, flags);
    }

    /**
     * Returns a new MediaDescription typed as Object, which fits the getters above.
     */
    public static Object createFromParcel(Parcel in) {
        return MediaDescription.CREATOR.createFromParcel(in);
    }

    public static class Builder {
        /**
         * Each call returns a new, independent builder. The setters below change it in place and
         * return nothing, so callers must keep this reference and later pass it to build.
         */
        public static Object create() {
            return new MediaDescription.Builder();
        }

        public static void setMediaId(Object mediaDescriptionBuilder, String mediaId) {
            ((MediaDescription.Builder) mediaDescriptionBuilder).setMediaId(mediaId);
        }

        public static void setTitle(Object mediaDescriptionBuilder, CharSequence title) {
            ((MediaDescription.Builder) mediaDescriptionBuilder).setTitle(title);
        }

        public static void setSubtitle(Object mediaDescriptionBuilder, CharSequence subtitle) {
            ((MediaDescription.Builder) mediaDescriptionBuilder).setSubtitle(subtitle);
        }

        public static void setDescription(Object mediaDescriptionBuilder, CharSequence description) {
            ((MediaDescription.Builder) mediaDescriptionBuilder).setDescription(description);
        }

        public static void setIconBitmap2(Object mediaDescriptionBuilder, Bitmap iconBitmap) {
            ((MediaDescription.Builder) mediaDescriptionBuilder).setIconBitmap(iconBitmap);
        }

        public static void setIconUri2(Object mediaDescriptionBuilder, Uri iconUri) {
            ((MediaDescription.Builder) mediaDescriptionBuilder).setIconUri(iconUri);
        }

        public static void setExtras2(Object mediaDescriptionBuilder, Bundle extras) {
            ((MediaDescription.Builder) mediaDescriptionBuilder).setExtras(extras);
        }

        /**
         * Produces the MediaDescription from whatever setters have been applied so far, typed as
         * Object for the getters.
         */
        public static Object build(Object mediaDescriptionBuilder) {
            return ((MediaDescription.Builder) mediaDescriptionBuilder).build();
        }
    }
}
