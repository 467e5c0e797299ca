package app.core.data.repository;

import android.app.Application;

import com.pelverel.fling.data.dao.DatingUserProfileDao;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

/**
 * The people feed's data behind UserProfileBoundaryCallBack: the local profile table and the
 * server, whose results come back through FirebaseCallBack.
 */
public class FlingRepository extends BaseRepository {

    public FirebaseDatabaseApi remoteDataSource;
    public DatingUserProfileDao datingUserProfileDao;

    public FlingRepository(Application application) {
        super(application);
        datingUserProfileDao = database.getDatingUserProfileDao();
        remoteDataSource = api;
    }
}
