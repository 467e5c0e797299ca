package com.fling.app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.dating.core.repository.UserRepository;

/**
 * Holds the repository of the settings screen (subscription check and premium state).
 */
public class SettingViewModel extends AndroidViewModel {

    public UserRepository repository;

    public SettingViewModel(@NonNull Application application) {
        super(application);
        repository = new UserRepository(application);
    }
}
