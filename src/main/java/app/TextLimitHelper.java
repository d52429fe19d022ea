/*
 * Attaches a length filter and a wrapping transformation to a TextView and switches both on or off
 * together. The public helper is a ConditionalHelper, which forwards calls to a
 * TransformationHelper only while TextSupport reports that it is configured and otherwise returns
 * its inputs unchanged. When enabled, TransformationHelper adds its own TextLengthFilter once and
 * wraps the current transformation method. When disabled, it strips every TextLengthFilter and
 * unwraps the original method.
 */
package app;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextLimitHelper{

    /**
     * The constructor always sets this to a ConditionalHelper.
     */
    public final TextViewHelper helper;

    public TextLimitHelper(TextView textView) {
        // The check runs before any helper is created, so a null view fails here rather than
        // inside a helper.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.helper = new ConditionalHelper(textView);
    }

    // Base helper that leaves filters and transformations untouched.
    public static class TextViewHelper {
        /**
         * The base class always reports disabled, and its setEnabled ignores the argument.
         */
        public boolean isEnabled() {
            return false;
        }

        public void setEnabled(boolean z) {
        }

        public InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
            return inputFilterArr;
        }

        public TransformationMethod transformMethod(TransformationMethod transformationMethod) {
            return transformationMethod;
        }

        void applyTransformation() {
        }

        /**
         * The constructor is package-private, so only classes in this package can create or extend
         * it directly.
         */
        TextViewHelper() {
        }

        public void applyTransformationIf(boolean z) {
        }
    }

    // Installs or removes the input filter and the wrapping transformation on the text view.
    static class TransformationHelper extends TextViewHelper {
        /**
         * There is one filter instance per helper. addLengthFilter compares by identity, so this
         * same object must be reused for the duplicate check to work.
         */
        private final TextLengthFilter lengthFilter;
        private final TextView textView;
        private boolean enabled;

        TransformationHelper(TextView textView) {
            this.textView = textView;
            // The helper starts enabled, but nothing reaches the view until setEnabled or
            // applyTransformation runs.
            this.enabled = true;
            this.lengthFilter = new TextLengthFilter(textView);
        }

        @Override
        void applyTransformation() {
            // Reads the view's current method and writes back its wrapped or unwrapped form,
            // depending on the enabled flag.
            this.textView.setTransformationMethod(transformMethod(this.textView.getTransformationMethod()));
        }

        private void applyFilters() {
            this.textView.setFilters(filterInputs(this.textView.getFilters()));
        }

        @Override
        public InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
            // When enabled it adds this helper's own filter. When disabled it removes any
            // TextLengthFilter, including instances that are not this helper's.
            return !this.enabled ? removeLengthFilter(inputFilterArr) : addLengthFilter(inputFilterArr);
        }

        /**
         * If this exact filter is already present, the same array is returned, so repeated calls
         * never stack it. Otherwise it is appended to a copy one slot longer, so [A, B] becomes
         * [A, B, F].
         */
        private InputFilter[] addLengthFilter(InputFilter[] inputFilterArr) {
            int length = inputFilterArr.length;
            for (InputFilter inputFilter : inputFilterArr) {
                if (inputFilter == this.lengthFilter) {
                    return inputFilterArr;
                }
            }
            InputFilter[] result = new InputFilter[(inputFilterArr.length + 1)];
            System.arraycopy(inputFilterArr, 0, result, 0, length);
            result[length] = this.lengthFilter;
            return result;
        }

        private InputFilter[] removeLengthFilter(InputFilter[] inputFilterArr) {
            SparseArray findLengthFilters = findLengthFilters(inputFilterArr);
            // When there is no match, the input array itself is returned and no copy is made.
            if (findLengthFilters.size() == 0) {
                return inputFilterArr;
            }
            int length = inputFilterArr.length;
            // Example: for [A, L, B, L], L is recorded at keys 1 and 3, which gives a new array of
            // size 2.
            InputFilter[] result = new InputFilter[(inputFilterArr.length - findLengthFilters.size())];
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                // indexOfKey is negative for positions that were not recorded, so only the other
                // filters are copied, in their original order, giving [A, B] in the example.
                if (findLengthFilters.indexOfKey(i2) < 0) {
                    result[i] = inputFilterArr[i2];
                    i++;
                }
            }
            return result;
        }

        private SparseArray<InputFilter> findLengthFilters(InputFilter[] inputFilterArr) {
            // Keys are array positions, so removeLengthFilter can test each index without scanning
            // the array again.
            SparseArray<InputFilter> sparseArray = new SparseArray(1);
            for (int i = 0; i < inputFilterArr.length; i++) {
                InputFilter inputFilter = inputFilterArr[i];
                if (inputFilter instanceof TextLengthFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            return sparseArray;
        }

        @Override
        public TransformationMethod transformMethod(TransformationMethod transformationMethod) {
            return this.enabled ? wrapTransformation(transformationMethod) : unwrapTransformation(transformationMethod);
        }

        private TransformationMethod unwrapTransformation(TransformationMethod transformationMethod) {
            // wrapTransformation also wraps a null method, so the original returned here can be
            // null.
            return transformationMethod instanceof WrappingTransformation ? ((WrappingTransformation) transformationMethod).original : transformationMethod;
        }

        // Password transformations are left as they are.
        private TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            // A method that is already wrapped is returned as it is, so wrapping twice never nests
            // wrappers.
            if (transformationMethod instanceof WrappingTransformation) {
                return transformationMethod;
            }
            return transformationMethod instanceof PasswordTransformationMethod ? transformationMethod : new WrappingTransformation(transformationMethod);
        }

        @Override
        public void applyTransformationIf(boolean z) {
            if (z) {
                applyTransformation();
            }
        }

        @Override
        public void setEnabled(boolean z) {
            // The flag must be set first because both apply calls read it. The transformation is
            // updated before the filters.
            this.enabled = z;
            applyTransformation();
            applyFilters();
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        /**
         * Changes only the flag and leaves the view untouched. ConditionalHelper uses it while
         * text support is not configured, so the choice is kept until the helper is next applied.
         */
        void setEnabledFlag(boolean z) {
            this.enabled = z;
        }
    }

    // Delegates only once text support is configured.
    static class ConditionalHelper extends TextViewHelper {
        /**
         * Created eagerly, so the delegate exists even while calls are bypassed.
         */
        private final TransformationHelper delegate;

        ConditionalHelper(TextView textView) {
            this.delegate = new TransformationHelper(textView);
        }

        private boolean shouldBypass() {
            // Checked on every call rather than cached, so delegation starts as soon as
            // TextSupport becomes configured.
            return !TextSupport.isConfigured();
        }

        @Override
        void applyTransformation() {
            if (!shouldBypass()) {
                this.delegate.applyTransformation();
            }
        }

        @Override
        public InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
            if (shouldBypass()) {
                return inputFilterArr;
            }
            return this.delegate.filterInputs(inputFilterArr);
        }

        @Override
        public TransformationMethod transformMethod(TransformationMethod transformationMethod) {
            if (shouldBypass()) {
                return transformationMethod;
            }
            return this.delegate.transformMethod(transformationMethod);
        }

        @Override
        public void applyTransformationIf(boolean z) {
            if (!shouldBypass()) {
                this.delegate.applyTransformationIf(z);
            }
        }

        @Override
        public void setEnabled(boolean z) {
            if (shouldBypass()) {
                // While calls are bypassed, the choice is still recorded on the delegate without
                // changing the view.
                this.delegate.setEnabledFlag(z);
            } else {
                this.delegate.setEnabled(z);
            }
        }

        @Override
        public boolean isEnabled() {
            // This call is never bypassed, so the recorded flag is reported even before text
            // support is configured.
            return this.delegate.isEnabled();
        }
    }
}
