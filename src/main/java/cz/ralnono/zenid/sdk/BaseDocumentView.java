/*
 * Configures which documents a camera view should accept and picks a preview stream size for it.
 * Acceptable input is serialized to JSON, kept in acceptableInputJson and then checked against the
 * verifier. adjustPreviewStreamSize hands the camera a selector that drops small sizes and
 * reorders the rest by how close their aspect ratio is to the view's own.
 */
package cz.ralnono.zenid.sdk;

import android.content.Context;
import android.util.AttributeSet;

import cz.ralnono.zenid.sdk.internal.util.JsonUtils;
import cz.ralnono.zenid.sdk.internal.util.MathUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

public abstract class BaseDocumentView extends BaseView {

    /**
     * JSON form of the current acceptable input; it is an empty object until
     * setDocumentAcceptableInput is called.
     */
    protected String acceptableInputJson = "{}";

    public BaseDocumentView(Context context) {
        super(context);
    }

    public BaseDocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @deprecated use {@link #setDocumentAcceptableInput(DocumentAcceptableInput)} instead
     */
    @Deprecated
    public void setDocumentType(DocumentRole role, DocumentPage page, DocumentCountry country) {
        // Passes a null code, so the filter does not restrict the document code.
        setDocumentType(role, null, page, country);
    }

    /**
     * @deprecated use {@link #setDocumentAcceptableInput(DocumentAcceptableInput)} instead
     */
    @Deprecated
    public void setDocumentType(DocumentRole role, Integer code, DocumentPage page, DocumentCountry country) {
        // Wraps the arguments into a one-filter input; Filter takes page and country before code,
        // unlike this method's parameter order.
        setDocumentAcceptableInput(new DocumentAcceptableInput(
                Arrays.asList(
                        new DocumentAcceptableInput.Filter(role, page, country, code))));
    }

    public void setDocumentAcceptableInput(DocumentAcceptableInput acceptableInput) {
        try {
            // The field is assigned before the verifier check, so when the check fails and the
            // exception is thrown it already holds the rejected JSON.
            acceptableInputJson = JsonUtils.write(acceptableInput);
        } catch (IOException e) {
            // A serialization failure surfaces as an unchecked RuntimeException wrapping the
            // IOException.
            throw new RuntimeException(e);
        }
        if (!getDocumentVerifier().acceptableInputCheck(acceptableInputJson)) {
            throw new IllegalStateException("No model matches the selected filter.");
        }
    }

    public void adjustPreviewStreamSize() {
        // Deferred with post so it runs on the UI thread; the target ratio is width over height of
        // the camera view, e.g. 1080 by 1920 gives 0.5625.
        post(() -> {
            float aspectRatio = (float) cameraView.getWidth() / (float) cameraView.getHeight();
            cameraView.setPreviewStreamSize(new MySizeSelector(aspectRatio));
        });
    }

    private DocumentVerifier getDocumentVerifier() {
        // The cast requires the subclass's verifier to be a DocumentVerifier, otherwise a
        // ClassCastException is thrown.
        return (DocumentVerifier) getVerifier();
    }

    static class MySizeSelector implements SizeSelector {

        private static final int MIN_SIZE = 800;
        private float targetAcpectRatio;

        public MySizeSelector(float targetAcpectRatio) {
            this.targetAcpectRatio = targetAcpectRatio;
        }

        /**
         * Mutates and returns the same list the camera passed in: first the size filter, then the
         * reordering by aspect ratio, so the first element is the size whose ratio is nearest the
         * target.
         */
        @Override
        public List<Size> select(List<Size> sizes) {

            removeSmallerThanRequiredMinimum(sizes);

            printItOut(sizes);

            sortByClosestToGivenAspectRatio(sizes);

            printItOut(sizes);

            return sizes;
        }

        private void removeSmallerThanRequiredMinimum(List<Size> sizes) {
            // After sorting in Size's natural order, the loop removes every size with a side under
            // 800 except the final element, which it.hasNext() protects.
            Collections.sort(sizes);
            Size largest = sizes.get(sizes.size() - 1);
            Iterator<Size> it = sizes.iterator();
            while (it.hasNext()) {
                Size size = it.next();
                if (size.getWidth() < MIN_SIZE || size.getHeight() < MIN_SIZE) {
                    if (it.hasNext()) {
                        it.remove();
                    }
                }
            }
            if (sizes.size() == 0) {
                sizes.add(largest);
            }
        }

        private void sortByClosestToGivenAspectRatio(List<Size> sizes) {
            // Keys are the distance MathUtils computes between each size's ratio and the target;
            // the TreeMap iterates keys in ascending order, and two sizes at the same distance
            // share one key, so only the later one is kept.
            Map<Float, Size> m = new TreeMap<>();
            for (Size s : sizes) {
                m.put(MathUtils.getDistance(calcAcpectRatio(s), targetAcpectRatio), s);
            }
            sizes.clear();
            sizes.addAll(new ArrayList<>(m.values()));
        }

        private void printItOut(List<Size> sizes) {
            Iterator<Size> it = sizes.iterator();
            while (it.hasNext()) {
                Size size = it.next();
                Object[] objects = new Object[]{size, calcAcpectRatio(size)};
            }
        }

        private float calcAcpectRatio(Size s) {
            // Width over height as a float, e.g. 1920 by 1080 gives about 1.78.
            return (float) s.getWidth() / (float) s.getHeight();
        }
    }
}
