package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class getGmpAppId extends ViewDataBinding {
    public final setGroupDividerEnabled cpCodeText;
    public final CzechiaVariabilniSymbolParserResult1 inputSetupCode;
    public final GermanyReferenceParser1 embedded;
    public final findIgnoredForSerialization rootView;
    public final writeEmbeddedObject frames;
    public final setGroupDividerEnabled smsSentText;
    public final setGroupDividerEnabled title;

    protected getGmpAppId(Object bindingComponent, View root, setGroupDividerEnabled cpCodeText, CzechiaVariabilniSymbolParserResult1 inputSetupCode, GermanyReferenceParser1 embedded, findIgnoredForSerialization rootView, writeEmbeddedObject frames, setGroupDividerEnabled smsSentText, setGroupDividerEnabled title) {
        super(bindingComponent, root, 0);
        this.cpCodeText = cpCodeText;
        this.inputSetupCode = inputSetupCode;
        this.embedded = embedded;
        this.rootView = rootView;
        this.frames = frames;
        this.smsSentText = smsSentText;
        this.title = title;
    }
}
