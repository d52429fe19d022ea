/*
 * Forwards every click to IbanForm.handleClick with the form given at construction; the clicked
 * view is ignored.
 */
package o;

import android.view.View;

public final class IbanClickListener implements View.OnClickListener
{
    private IbanForm  iban;

    public IbanClickListener(IbanForm service)
    {
        this.iban = service;
    }

    @Override
    public final void onClick(View view)
    {
        IbanForm.handleClick(iban);
    }
}
