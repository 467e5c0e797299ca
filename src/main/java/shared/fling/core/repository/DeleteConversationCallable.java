/*
 * Deletes, when run, every stored message between the signed-in user and one client; as an RxJava
 * Action it does the work on whatever thread the caller subscribes it.
 */
package shared.fling.core.repository;

import io.reactivex.functions.Action;

/** Deletes the locally stored messages between two users (both directions). */
public class DeleteConversationCallable implements Action {

    private final ChatRepository repository;
    private final String currentUserId;
    private final String clientId;

    public DeleteConversationCallable(ChatRepository repository, String currentUserId, String clientId) {
        this.repository = repository;
        this.currentUserId = currentUserId;
        this.clientId = clientId;
    }

    @Override
    public void run() {
        // Own id first, then the client.
        repository.messageDao.deleteConversation(currentUserId, clientId);
    }
}
