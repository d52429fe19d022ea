/*
 * Click listener that captures a handler, a value getter and a promo card item. On each click it
 * passes all three to the click handler of the shared AEBankCardPickerPresenter instance.
 */
package o;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AEBankCardPickerPresenter;

import kotlin.jvm.functions.Function2;

public final class DefaultSettingsJsonTransform implements View.OnClickListener {
    private Function2 handler;
    private ValueSource getter;
    private PromoCardItem argument;

    public DefaultSettingsJsonTransform(Function2 handler, ValueSource getter, PromoCardItem argument) {
        this.handler = handler;
        this.getter = getter;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        AEBankCardPickerPresenter.instance.clickHandler.handleClick(this.handler, this.getter, this.argument);
    }
}
