/*
 * Inflates the settings-tab binding, gives it a new SettingsViewModel for this fragment, and shows
 * the stored user name as the title. The name is read from the app component's user preferences
 * once, when the view is created.
 */
package co.bridaro.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import co.bridaro.AntilossApplication;
import co.bridaro.databinding.SettingsTabBinding;
import co.bridaro.viewModel.SettingsViewModel;

public class ProfileNameFragment extends InjectableFragment {

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SettingsTabBinding binding = SettingsTabBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());
        binding.setViewModel(new SettingsViewModel(this));
        String profileName = AntilossApplication.from(getContext()).getAppComponent().userPreferences().getUserName();
        // An empty or null name hides the title with INVISIBLE rather than GONE, so the title
        // still takes up its layout space.
        if (!TextUtils.isEmpty(profileName)) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(profileName);
        } else {
            binding.titleText.setVisibility(View.INVISIBLE);
        }
        return binding.getRoot();
    }
}
