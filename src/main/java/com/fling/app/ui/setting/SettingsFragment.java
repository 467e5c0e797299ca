package com.fling.app.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The content of the settings screen.
 */
public class SettingsFragment extends Fragment {

    public Listener listener;

    public SettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not written yet");
    }

    /**
     * Implemented by the host activity.
     */
    public interface Listener {
        void openPrivacyPolicy();

        void openHome();

        void showProgress();

        void hideProgress();

        void logEvent(String eventId);

        void refreshState(boolean purchase);
    }
}
