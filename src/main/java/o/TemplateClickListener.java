/*
 * Turns a click on any view into a call to SwedenAmountParserTemplate's static handler with the
 * template captured at construction; the view is ignored.
 */
package o;

import android.view.View;

public final class TemplateClickListener implements View.OnClickListener {
    private SwedenAmountParserTemplate template;

    public TemplateClickListener(SwedenAmountParserTemplate template) {
        this.template = template;
    }

    @Override
    public final void onClick(View v) {
        SwedenAmountParserTemplate.RemoteActionCompatParcelizer(this.template);
    }
}
