package app.dating.core.ui.auth.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.dating.core.model.LoginLocation;

/**
 * Registration by e-mail (layout fragment_email_register); argument "location" is a LoginLocation.
 */
public class EmailEntryFragment extends Fragment {

    public EmailEntryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not written yet");
    }

    /**
     * Implemented by the host activity.
     */
    public interface Listener {
        void showEmailLoginFragment(LoginLocation location);

        void onRefreshRequested();

        void showToast(String message);

        void onLoginComplete();
    }
}
