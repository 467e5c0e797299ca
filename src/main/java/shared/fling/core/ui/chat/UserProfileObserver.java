/*
 * Applies each stored profile of the chat partner to MessageActivity: fills its fields and header,
 * loads the photo, then asks the Firebase service for block and online state, with the activity as
 * the receiver of the answers.
 */
package shared.fling.core.ui.chat;

import androidx.lifecycle.Observer;

import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;
import com.pelverel.fling.ui.chat.MessageActivity;
import com.squareup.picasso.Picasso;

/** Takes the chat partner's stored profile into MessageActivity (header, block and online state). */
public class UserProfileObserver implements Observer<UserProfile> {

    private final MessageActivity activity;

    public UserProfileObserver(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserProfile userProfile) {
        // Null emissions are skipped, so the activity keeps its last profile.
        if (userProfile == null) {
            return;
        }
        activity.userProfile = userProfile;
        activity.clientName = userProfile.getDatingUserName();
        activity.clientImageUrl = userProfile.getDatingUserProfileUrl();
        activity.clientNameView.setText(activity.clientName);
        // With no URL the image view is left as it was.
        if (activity.clientImageUrl != null) {
            Picasso.get().load(activity.clientImageUrl).placeholder(R.drawable.place_holder_image)
                    .into(activity.clientImage);
        }
        String currentUserId = activity.chatViewModel.getCurrentUserId();
        FirebaseDatabaseApi service = activity.chatViewModel.repository.firebaseService;
        // These three requests go out again on every non-null emission, not just the first.
        service.checkIsBlocked(userProfile, activity, currentUserId);
        service.checkIsClientBlockedMe(userProfile, activity, currentUserId);
        service.getClientOnlineStatus(userProfile.getDatingUserGender(), userProfile.getPushedID(), activity);
    }
}
