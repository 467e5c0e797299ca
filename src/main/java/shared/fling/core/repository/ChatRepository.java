/*
 * Gives chat screens the message, dating-profile and own-profile DAOs from the shared database,
 * plus the inherited FirebaseDatabaseApi. It also offers thin reads and writes of session state:
 * the current user ID, gender, premium status and recent messages. Each accessor delegates
 * straight to the BaseRepository session or helpers and keeps no copy here.
 */
package shared.fling.core.repository;

import android.app.Application;

import app.core.data.repository.BaseRepository;

import com.pelverel.fling.data.dao.DatingUserProfileDao;
import com.pelverel.fling.data.dao.MessageDao;
import com.pelverel.fling.data.dao.MyProfileInfoDao;
import com.pelverel.fling.data.entity.RecentMessage;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

/**
 * Chat data: one-to-one messages, the recent-chat list, likers and matches. Its own
 * FirebaseDatabaseApi hands every server result back here.
 */
public class ChatRepository extends BaseRepository {

    public FirebaseDatabaseApi firebaseService;
    public MessageDao messageDao;
    public DatingUserProfileDao profileDao;
    public MyProfileInfoDao userDao;

    public ChatRepository(Application application) {
        super(application);
        messageDao = database.getMessageDao();
        profileDao = database.getDatingUserProfileDao();
        userDao = database.getMyProfileInfoDao();
        // firebaseService refers to the same object as the inherited api field; no new instance is
        // made.
        firebaseService = api;
    }

    public String getCurrentUserId() {
        return session.getMyDatingUserID();
    }

    public String getGender() {
        return getMyGender();
    }

    public boolean isPremium() {
        return session.isPremiumUser();
    }

    public void setSubscribedPremium(boolean subscribed) {
        setPremiumUser(subscribed);
    }

    /** Likers are shown in full to premium users only. */
    public boolean isLikerFeatureEnabled() {
        return isPremium();
    }

    public void saveRecentMessage(RecentMessage recentMessage) {
        session.saveRecentMessage(recentMessage);
    }
}
