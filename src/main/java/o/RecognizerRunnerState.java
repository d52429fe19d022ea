package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecognizerRunnerState extends ViewDataBinding {
    public final MontenegroAccountParserTemplateResult templateResult;

    protected RecognizerRunnerState(Object obj, View view, MontenegroAccountParserTemplateResult montenegroAccountParserTemplateResult) {
        super(obj, view, 0);
        this.templateResult = montenegroAccountParserTemplateResult;
    }
}
