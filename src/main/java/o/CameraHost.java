/*
 * Interface a host screen implements for camera-related work: extracting bitmaps from intents,
 * loading and saving bitmaps at URIs, requesting permissions by request code, supplying a
 * permission manager and several strings, and running callbacks passed in by callers.
 */
package o;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.microblink.util.CameraPermissionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface CameraHost {
    void read(String first, String second);

    void MediaBrowserCompatCustomActionResultReceiver(String first, String second);

    String initViewTreeOwners();

    String PlaybackStateCompat();

    String access001();

    Bitmap extractBitmap(Intent intent);

    Bitmap loadBitmap(Bitmap bitmap, Uri uri);

    void addOnConfigurationChangedListener();

    void addOnMultiWindowModeChangedListener();

    void saveBitmap(Bitmap bitmap, Uri uri);

    void write(Function0<Unit> callback);

    void requestPermissions(String[] permissions, int requestCode);

    /**
     * Returns nothing, so any result reaches the caller as the Boolean handed to the callback.
     */
    void IconCompatParcelizer(boolean flag, Function1<? super Boolean, Unit> callback);

    String PlaybackStateCompatCustomAction();

    CameraPermissionManager MediaSessionCompatResultReceiverWrapper();

    void read(int first, int second, Function0<Unit> callback, Function0<Unit> otherCallback);

    void ensureViewModelStore();
}
