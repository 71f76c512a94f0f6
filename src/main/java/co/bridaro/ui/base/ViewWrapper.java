/*
 * Lets a caller pass a view through a wrapper that returns a view of the same type.
 */
package co.bridaro.ui.base;

import android.support.annotation.NonNull;
import android.view.View;

public interface ViewWrapper {
  @NonNull <T extends View> T wrap(@NonNull T view);
}
