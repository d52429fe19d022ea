package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAcSmsBinding extends ViewDataBinding {
    public final TextView cpCodeText;
    public final CzechiaVariabilniSymbolParserResult1 inputSetupCode;
    public final TextView embedded;
    public final ConstraintLayout rootView;
    public final View frames;
    public final TextView smsSentText;
    public final TextView title;
    protected r8lambdaculw8GModKGclI4ZdT7wvNuJ36Q item;

    protected FragmentAcSmsBinding(Object bindingComponent, View root, TextView cpCodeText, CzechiaVariabilniSymbolParserResult1 inputSetupCode, TextView embedded, ConstraintLayout rootView, View frames, TextView smsSentText, TextView title) {
        super(bindingComponent, root, 0);
        this.cpCodeText = cpCodeText;
        this.inputSetupCode = inputSetupCode;
        this.embedded = embedded;
        this.rootView = rootView;
        this.frames = frames;
        this.smsSentText = smsSentText;
        this.title = title;
    }

    public abstract void RemoteActionCompatParcelizer(r8lambdaculw8GModKGclI4ZdT7wvNuJ36Q item);
}
