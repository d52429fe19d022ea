/*
 * Static helpers that wrap descriptors made by a shared delegate in ImageDescriptor. The static
 * factory field must be set before either call, and a binder RemoteException is rethrown unchecked
 * as TypeIdResolverBase.
 */
package o;

import android.graphics.Bitmap;
import android.os.RemoteException;

public final class TypeNameIdResolver {
    public static BitmapDescriptorFactoryDelegate factory;

    public static ImageDescriptor fromResource(int resourceId) {
        try {
            BitmapDescriptorFactoryDelegate delegate = factory;
            if (delegate != null) {
                return new ImageDescriptor(delegate.fromResource(resourceId));
            }
            // This NullPointerException is not a RemoteException, so it escapes the catch
            // unchanged.
            throw new NullPointerException("IBitmapDescriptorFactory is not initialized");
        } catch (RemoteException e) {
            throw new TypeIdResolverBase(e);
        }
    }

    public static ImageDescriptor fromBitmap(Bitmap bitmap) {
        // A null bitmap is rejected before the factory is checked, so it reports the image error
        // even when the factory is unset.
        if (bitmap != null) {
            try {
                BitmapDescriptorFactoryDelegate delegate = factory;
                if (delegate != null) {
                    return new ImageDescriptor(delegate.fromBitmap(bitmap));
                }
                throw new NullPointerException("IBitmapDescriptorFactory is not initialized");
            } catch (RemoteException e) {
                throw new TypeIdResolverBase(e);
            }
        } else {
            throw new NullPointerException("image must not be null");
        }
    }
}
