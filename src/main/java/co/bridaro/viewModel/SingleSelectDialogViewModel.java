/*
 * Custom dialog title view. It inflates the dialog title layout into itself, binds the two text
 * views with ButterKnife, and fills them from the given string resource ids.
 */
package co.bridaro.viewModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.bridaro.R;

public class SingleSelectDialogViewModel extends FrameLayout {

    @BindView(R.id.custom_dialog_alertTitle)
    TextView dialogTitle;
    @BindView(R.id.custom_dialog_message)
    TextView dialogTitleDetail;

    public SingleSelectDialogViewModel(Context context, int titleStrId, int detailStrId){
        super(context);
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated into this view, which a dialog then shows as its custom title.
        View view =  inflater.inflate(R.layout.dialog_title, this);

        // Binding must follow inflation. Until it runs, both fields are null and the setText calls
        // below would fail.
        ButterKnife.bind(this, view);

        // Both arguments are string resource ids, not literal text.
        dialogTitle.setText(titleStrId);
        dialogTitleDetail.setText(detailStrId);

    }


}
