package app.dating.core.ui.auth.login;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.dating.core.model.LoginLocation;

/**
 * The first sign-in screen: the ways to sign in or register (layout fragment_login_option).
 */
public class LoginOptionFragment extends Fragment {

    public LoginOptionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not written yet");
    }

    /**
     * Implemented by the host activity.
     */
    public interface Listener {
        void showEmailLoginOption(LoginLocation location);

        void showPhoneLoginFragment(LoginLocation location);

        void showLocationLogin(LoginLocation location);

        void startAddressDecoding(Location location);

        void openPrivacyPolicy();

        void onLoginComplete();
    }
}
