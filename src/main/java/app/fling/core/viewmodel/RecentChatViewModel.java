package app.fling.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.fling.core.model.LikerList;
import app.fling.core.model.MatchList;

import com.pelverel.fling.data.entity.RecentMessage;

import shared.fling.core.repository.ChatRepository;

/** State of RecentChatFragment: recent conversations, likers and matches. */
public class RecentChatViewModel extends AndroidViewModel {

    public ChatRepository repository;
    public LiveData<PagedList<RecentMessage>> recentMessages;
    public LiveData<LikerList> likers;
    public LiveData<MatchList> matches;

    public RecentChatViewModel(@NonNull Application application) {
        super(application);
        repository = new ChatRepository(application);
    }
}
