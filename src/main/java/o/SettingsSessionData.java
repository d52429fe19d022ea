/*
 * Narrows ViewFactory by redeclaring createView, which builds a ViewHandle from a session, a
 * BlinkCardProcessingStatus and a parent ViewGroup.
 */
package o;

import android.view.ViewGroup;
import model.BlinkCardProcessingStatus;

public interface SettingsSessionData extends ViewFactory {

  @Override
  ViewHandle createView(ViewSession session, BlinkCardProcessingStatus status, ViewGroup parent);
}
