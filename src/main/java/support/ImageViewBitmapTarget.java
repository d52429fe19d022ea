package support;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * A subclass of {@link ImageViewTargetBase} that can display an image in an {@link ImageView}.
 */
public final class ImageViewBitmapTarget extends ImageViewTarget {
    /**
     * @param imageView target {@link ImageView}
     */
    public ImageViewBitmapTarget(ImageView imageView) {
        super(imageView); 
    }

    /**
     * res must be a Bitmap and view must be an ImageView; otherwise a ClassCastException is
     * thrown.
     */
    @Override
    protected final void setResource(Object res) {
        Bitmap bitmap = (Bitmap) res;
 
        ImageView imageView = ((ImageView) view); 

 
        imageView.setImageBitmap(bitmap);
    }
}
