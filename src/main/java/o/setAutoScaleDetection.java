package o;

/** A cipher as hr.telleza.android.crypto.SecureFileStore2 names it (common.DataCipher extends it). */
public interface setAutoScaleDetection extends support.StringCache {
}
