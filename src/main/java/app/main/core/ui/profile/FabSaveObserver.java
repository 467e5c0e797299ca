package app.main.core.ui.profile;

import androidx.lifecycle.Observer;

import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.ui.profile.AccountActivity;

/**
 * Save on the profile screen: writes the edited fields into the own profile and saves it.
 */
public class FabSaveObserver implements Observer<MyProfile> {

    private final AccountActivity activity;

    public FabSaveObserver(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MyProfile myProfile) {
        throw new UnsupportedOperationException("not written yet");
    }
}
