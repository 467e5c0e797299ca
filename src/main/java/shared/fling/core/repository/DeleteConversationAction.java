package shared.fling.core.repository;

import io.reactivex.functions.Action;

import timber.log.Timber;

/** Completion of the local conversation delete; it only logs. */
public class DeleteConversationAction implements Action {

    private final ChatRepository repository;

    public DeleteConversationAction(ChatRepository repository) {
        this.repository = repository;
    }

    @Override
    public void run() {
        Timber.d("local conversation deleted");
    }
}
