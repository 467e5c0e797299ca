package app.fling.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.dating.core.repository.UserRepository;

/** Holds the repository whose local profiles SearchFragment searches by name. */
public class SearchViewModel extends AndroidViewModel {

    public UserRepository repository;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        repository = new UserRepository(application);
    }
}
