package app.dating.core.ui.auth.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Sign-in by phone number (layout fragment_phone_login); argument "Location" is a LoginLocation.
 */
public class PhoneLoginFragment extends Fragment {

    public PhoneLoginFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not written yet");
    }

    /**
     * Implemented by the host activity.
     */
    public interface Listener {
        void onRefreshRequested();

        void showToast(String message);

        void onLoginComplete();
    }
}
