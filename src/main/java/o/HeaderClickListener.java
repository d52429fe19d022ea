/*
 * Forwards any click on the attached view to the static ItemReader.handleClick with the reader
 * captured at construction; the View argument is ignored.
 */
package o;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AEIconPickerPresenter;

public final class HeaderClickListener implements View.OnClickListener {

    private AEIconPickerPresenter.IconItems.ItemReader reader;

    public HeaderClickListener(AEIconPickerPresenter.IconItems.ItemReader reader) {
        this.reader = reader;
    }

    @Override
    public final void onClick(View v) {
        AEIconPickerPresenter.IconItems.ItemReader.handleClick(reader);
    }
}
