package shared.fling.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.fling.core.model.GroupMessage;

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

    public ChatViewModel(@NonNull Application application) {
        super(application);
        repository = new ChatRepository(application);
        messageService = repository.firebaseService;
    }

    public String getCurrentUserId() {
        return repository.getCurrentUserId();
    }

    public MyProfile getUserProfile() {
        throw new UnsupportedOperationException("not written yet");
    }
}
