package shared.fling.core.callback;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;

import com.pelverel.fling.data.entity.Message;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

/**
 * Boundary callback of the paged conversation (newest first): asks the server for the first
 * page, and at its ends for newer or older messages, which land in the local table.
 */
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
        messageService.getConversationFromServerInitially(currentUserId, clientId);
    }

    @Override
    public void onItemAtFrontLoaded(@NonNull Message itemAtFront) {
        messageService.getMessageAfterGivenTime(itemAtFront.getTime(), currentUserId, clientId);
    }

    @Override
    public void onItemAtEndLoaded(@NonNull Message itemAtEnd) {
        messageService.getMessageBeforeGivenTime(itemAtEnd.getTime(), currentUserId, clientId);
    }
}
