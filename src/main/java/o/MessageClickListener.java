/*
 * Click listener that ignores the clicked view and passes its stored host and getMiddleName value
 * to MacedoniaAccountParserTemplateResult.handleClick.
 */
package o;

import android.view.View;

public final class MessageClickListener implements View.OnClickListener {
    private getMiddleName middleName;
    private MessageRowHost host;

    public MessageClickListener(MessageRowHost host, getMiddleName getmiddlename) {
        this.host = host;
        this.middleName = getmiddlename;
    }

    @Override
    public final void onClick(View view) {
        MacedoniaAccountParserTemplateResult.handleClick(this.host, this.middleName);
    }
}
