package com.fling.app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.dating.core.repository.UserRepository;
import app.shared.core.prefs.AppPreferences;

/**
 * Holds the repository of the settings screen (subscription check, premium state and the account
 * actions) and the preferences it reads the premium state from.
 */
public class SettingViewModel extends AndroidViewModel {

    public UserRepository repository;
    public AppPreferences session;

    public SettingViewModel(@NonNull Application application) {
        super(application);
        repository = new UserRepository(application);
        session = new AppPreferences(application);
    }
}
