/*
 * Returns the given view unchanged, a no-op implementation of ViewWrapper.
 */
package co.bridaro.ui.base;

import android.support.annotation.NonNull;
import android.view.View;

public class IdentityViewWrapper implements ViewWrapper {

  @Override @NonNull public <T extends View> T wrap(@NonNull T view) {
    return view;
  }
}
