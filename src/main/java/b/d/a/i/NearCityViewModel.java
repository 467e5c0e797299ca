package b.d.a.i;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.shared.core.prefs.AppPreferences;

import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.UserProfile;

import dating.app.core.repository.ProfileRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** State of the nearby people screen: the paged list of people in the own city. */
public class NearCityViewModel extends AndroidViewModel {

    /** The tag FirebaseDatabaseApi gives the profiles its nearby lookup stores. */
    private static final String NEAR_BY = "near_by";
    private static final int MAX_AGE = 100;

    public AppPreferences session;
    public LiveData<PagedList<UserProfile>> users;
    public ProfileRepository repository;

    public NearCityViewModel(@NonNull Application application) {
        super(application);
        session = new AppPreferences(application);
        repository = new ProfileRepository(application);
        users = new LivePagedListBuilder<>(FlingoDatabase.getDatabase(application).getDatingUserProfileDao()
                .getDatingUserProfileListByCity(NEAR_BY, MAX_AGE), 20).build();
        refreshTimeline();
    }

    /**
     * Fetches the nearby people again: the server's location query around my stored position, for
     * the gender I look for. Each user it finds lands in the local table, which the list follows.
     */
    public void refreshTimeline() {
        repository.localDataSource.getCurrentUserMayBe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myProfile -> repository.remoteDataSource.getUserProfileByCityNameInitial(
                        myProfile, repository.getPartnerGender()), error -> { });
    }

    /** True when the "no user near" view is to be shown instead of the list. */
    public boolean hasNoUsers() {
        return users.getValue() == null || users.getValue().isEmpty();
    }
}
