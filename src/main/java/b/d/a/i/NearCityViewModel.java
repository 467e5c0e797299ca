package b.d.a.i;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.shared.core.prefs.AppPreferences;

import com.pelverel.fling.data.entity.UserProfile;

/** State of the nearby people screen: the paged list of people in the own city. */
public class NearCityViewModel extends AndroidViewModel {

    public AppPreferences session;
    public LiveData<PagedList<UserProfile>> users;

    public NearCityViewModel(@NonNull Application application) {
        super(application);
        throw new UnsupportedOperationException("not written yet");
    }

    /** Fetches the nearby people again. */
    public void refreshTimeline() {
        throw new UnsupportedOperationException("not written yet");
    }

    /** True when the "no user near" view is to be shown instead of the list. */
    public boolean hasExtraUser() {
        throw new UnsupportedOperationException("not written yet");
    }
}
