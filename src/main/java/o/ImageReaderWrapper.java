/*
 * Wraps an Android ImageReader behind the ImageReaderProxy interface and holds one shared lock
 * around every interface method, so reader calls never interleave. Acquired images come back
 * wrapped in AndroidImageProxy, or as null when the reader yields none. A listener set through
 * setOnImageAvailableListener is wrapped in an adapter that also gets this wrapper and the
 * caller's executor, and it runs on the handler from HandlerProvider; listenerCleared tracks
 * whether such a listener is registered.
 */
package o;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class ImageReaderWrapper implements ImageReaderProxy {
   private final ImageReader imageReader;
   final Object lock = new Object();
   /**
    * Starts true because no listener is registered at construction; package-visible, so code
    * outside this class can read it.
    */
   boolean listenerCleared = true;

   public ImageReaderWrapper(ImageReader imageReader) {
      this.imageReader = imageReader;
   }

   @Override
   public final ImageProxy acquireLatestImage() {
      synchronized (this.lock) {
         Image image = null;

         try {
            // acquireLatestImage drops older queued images and returns the newest, unlike
            // acquireNextImage, which returns them in order.
            image = this.imageReader.acquireLatestImage();
         } catch (RuntimeException e) {
            // Only this one exception message is swallowed, which leaves image null so the method
            // returns null; any other RuntimeException propagates.
            if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
               throw e;
            }
         }

         AndroidImageProxy imageProxy;
         if (image != null) {
            imageProxy = new AndroidImageProxy(image);
         } else {
            imageProxy = null;
         }

         return imageProxy;
      }
   }

   @Override
   public final ImageProxy acquireNextImage() {
      synchronized (this.lock) {
         Image image = null;

         try {
            image = this.imageReader.acquireNextImage();
         } catch (RuntimeException e) {
            // Same rule as in acquireLatestImage: a reader whose context is not initialized yields
            // null instead of an exception.
            if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
               throw e;
            }
         }

         AndroidImageProxy imageProxy;
         if (image != null) {
            imageProxy = new AndroidImageProxy(image);
         } else {
            imageProxy = null;
         }

         return imageProxy;
      }
   }

   @Override
   public final void close() {
      synchronized (this.lock) {
         this.imageReader.close();
      }
   }

   @Override
   public final int getHeight() {
      synchronized (this.lock) {
         return this.imageReader.getHeight();
      }
   }

   @Override
   public final int getWidth() {
      synchronized (this.lock) {
         return this.imageReader.getWidth();
      }
   }

   @Override
   public final int getImageFormat() {
      synchronized (this.lock) {
         return this.imageReader.getImageFormat();
      }
   }

   @Override
   public final int getMaxImages() {
      synchronized (this.lock) {
         return this.imageReader.getMaxImages();
      }
   }

   @Override
   public final Surface getSurface() {
      synchronized (this.lock) {
         return this.imageReader.getSurface();
      }
   }

   @Override
   public final void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener listener, Executor executor) {
      synchronized (this.lock) {
         // The flag and the registration change together inside the lock, so a reader of the flag
         // under the lock sees them agree.
         this.listenerCleared = false;
         ImageAvailableListenerAdapter adapter = new ImageAvailableListenerAdapter(this, executor, listener);
         this.imageReader.setOnImageAvailableListener(adapter, HandlerProvider.getHandler());
      }
   }

   @Override
   public final void clearOnImageAvailableListener() {
      synchronized (this.lock) {
         this.listenerCleared = true;
         // Passing null for both the listener and the handler removes the reader's current
         // listener.
         this.imageReader.setOnImageAvailableListener(null, null);
      }
   }
}
