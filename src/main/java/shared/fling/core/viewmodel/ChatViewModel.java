/*
 * Holds chat state for MessageActivity and GroupChatActivity: the constructor builds the
 * repository, pages group messages from the database, and mirrors the signed-in user's profile
 * into a field through a forever observer that onCleared removes.
 */
package shared.fling.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.fling.core.model.GroupMessage;

import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.Message;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

import shared.fling.core.repository.ChatRepository;

/** State of the one-to-one chat (MessageActivity) and of the group chat (GroupChatActivity). */
public class ChatViewModel extends AndroidViewModel {

    public ChatRepository repository;
    /** The repository's own FirebaseDatabaseApi, so its results reach the repository. */
    public FirebaseDatabaseApi messageService;
    public LiveData<PagedList<Message>> pagedMessages;
    public LiveData<PagedList<GroupMessage>> messages;
    private final LiveData<MyProfile> currentUser;
    private MyProfile userProfile;
    private final Observer<MyProfile> currentUserObserver = new Observer<MyProfile>() {
        @Override
        public void onChanged(MyProfile myProfile) {
            userProfile = myProfile;
        }
    };

    public ChatViewModel(@NonNull Application application) {
        super(application);
        repository = new ChatRepository(application);
        messageService = repository.firebaseService;
        // Pages of 10 rows from the shared database singleton.
        messages = new LivePagedListBuilder<>(FlingoDatabase.getDatabase(application)
                .getGroupMessageDao().getPagedGroupConversation(), 10).build();
        // The user id is read once here, so this LiveData follows that id only.
        currentUser = repository.userDao.getCurrentUser(getCurrentUserId());
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it; without that removal the LiveData would keep this view model referenced.
        currentUser.observeForever(currentUserObserver);
    }

    public String getCurrentUserId() {
        return repository.getCurrentUserId();
    }

    /** The signed-in user's stored profile, or null until it has loaded. */
    public MyProfile getUserProfile() {
        // Null until the first emission, and null again whenever the LiveData emits null.
        return userProfile;
    }

    @Override
    protected void onCleared() {
        currentUser.removeObserver(currentUserObserver);
    }
}
