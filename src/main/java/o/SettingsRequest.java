/*
 * createAppBarView builds a View for the given AppBarLayout; updateAppBar takes no arguments.
 */
package o;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public interface SettingsRequest {
  
  View createAppBarView(AppBarLayout appBarLayout);
  
  void updateAppBar();
}
