/*
 * Empty class carrying the data binding library's build-info annotation.
 */
package co.bridaro;

import android.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingConfig {
}
