/*
 * Abstract data-binding class whose only exposed view is a single nested parser binding, set once
 * in the constructor.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecognizerRunnerRecognitionLicenseAndErrorCallback extends ViewDataBinding {
    public final MontenegroReferenceParser parser;

    protected RecognizerRunnerRecognitionLicenseAndErrorCallback(Object obj, View view, MontenegroReferenceParser montenegroReferenceParser) {
        // The zero means the binding tracks no local observable fields.
        super(obj, view, 0);
        this.parser = montenegroReferenceParser;
    }
}
