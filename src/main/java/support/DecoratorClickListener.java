/*
 * Click listener that, on every click, passes its stored decorator view to the static bindAction,
 * whatever view was clicked.
 */
package support;

import android.view.View;

import hr.telleza.android.ae.core.elementsvm.decorators.AEDecoratorActionView;

public final class DecoratorClickListener implements View.OnClickListener{
    private AEDecoratorActionView decorator;
    public DecoratorClickListener(AEDecoratorActionView decorator) {
        this.decorator = decorator;
    }
    @Override
    public final void onClick(View v) {
        AEDecoratorActionView.bindAction(decorator);
    }

}
