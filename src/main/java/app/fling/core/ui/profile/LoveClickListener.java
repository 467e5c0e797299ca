package app.fling.core.ui.profile;

import android.view.View;

import app.core.data.repository.BaseRepository;

import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;
import com.pelverel.fling.ui.profile.ClientProfileActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Likes the shown user, or takes the like back when I liked them before, and keeps that on their
 * stored profile; a mutual like also marks that profile matched, so the chat gates let the chat
 * through, and comes back to the activity as MatchCallBack.onMatched. It waits for the profile to
 * load and needs my own stored profile.
 */
public class LoveClickListener implements View.OnClickListener {

    private final ClientProfileActivity activity;

    public LoveClickListener(ClientProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final UserProfile client = activity.userProfile;
        if (client == null) {
            return;
        }
        final boolean like = !client.isLikedByCurrentUser();
        final long likeCount = like ? client.getLikeCount() + 1 : Math.max(0, client.getLikeCount() - 1);
        FlingoDatabase database = FlingoDatabase.getDatabase(activity);
        database.getMyProfileInfoDao().getCurrentUserMayBe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myProfile -> FirebaseDatabaseApi.performLikeUnlikeEvent(like, client.getDatingUserID(),
                        client.getPushedID(), client.getDatingUserGender(), myProfile, (clientId, myUrl) -> {
                            BaseRepository.DISK_IO.execute(() -> database.getDatingUserProfileDao()
                                    .updateIsMatchedMatchedTime(clientId, System.currentTimeMillis(), true));
                            activity.onMatched(clientId, myUrl);
                        }),
                        Throwable::printStackTrace);
        Completable.fromAction(() -> database.getDatingUserProfileDao()
                .updateLikeCountAndIsLikeCurrentUser(like, client.getDatingUserID(), likeCount))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }
}
