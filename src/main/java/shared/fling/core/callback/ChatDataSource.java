package shared.fling.core.callback;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;

import com.pelverel.fling.data.entity.Message;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

/** Boundary callback of the paged conversation: fetches messages from the server at its ends. */
public class ChatDataSource extends PagedList.BoundaryCallback<Message> {

    private final FirebaseDatabaseApi messageService;
    private final String currentUserId;
    private final String clientId;

    public ChatDataSource(FirebaseDatabaseApi messageService, String currentUserId, String clientId) {
        this.messageService = messageService;
        this.currentUserId = currentUserId;
        this.clientId = clientId;
    }

    @Override
    public void onZeroItemsLoaded() {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onItemAtFrontLoaded(@NonNull Message itemAtFront) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onItemAtEndLoaded(@NonNull Message itemAtEnd) {
        throw new UnsupportedOperationException("not written yet");
    }
}
