package app;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** Readies data binding before a binding is inflated (RowsBinding.inflate): gives the default component. */
final class BindingSetup {
    private BindingSetup() {
    }

    static DataBindingComponent prepare() {
        return DataBindingUtil.getDefaultComponent();
    }
}
