package app.main.core.ui.profile;

import android.view.View;
import android.widget.AdapterView;

import com.pelverel.fling.ui.profile.AccountActivity;

/**
 * A pick in the height spinner: puts the picked height into the height field.
 */
public class HeightSelectListener implements AdapterView.OnItemSelectedListener {

    private final AccountActivity activity;

    public HeightSelectListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.binding.tEdHeight.setText(parent.getItemAtPosition(position).toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
