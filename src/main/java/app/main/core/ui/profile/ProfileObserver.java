package app.main.core.ui.profile;

import androidx.lifecycle.Observer;

import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.ui.profile.AccountActivity;

/**
 * Fills the profile screen's fields from the stored own profile.
 */
public class ProfileObserver implements Observer<MyProfile> {

    private final AccountActivity activity;

    public ProfileObserver(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MyProfile myProfile) {
        throw new UnsupportedOperationException("not written yet");
    }
}
