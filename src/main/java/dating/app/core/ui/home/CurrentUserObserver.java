package dating.app.core.ui.home;

import androidx.lifecycle.Observer;

import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.ui.home.HomeFragment;

/**
 * Receives the user's stored record for HomeFragment (its myProfile) and shows the sign-up form or
 * the people list.
 */
public class CurrentUserObserver implements Observer<MyProfile> {

    private final HomeFragment homeFragment;

    public CurrentUserObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onChanged(MyProfile myProfile) {
        throw new UnsupportedOperationException("not written yet");
    }
}
