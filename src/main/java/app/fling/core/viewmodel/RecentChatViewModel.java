/*
 * Builds three LiveData streams for the chat screen in its constructor: paged recent messages
 * straight from the local table, and liker and match page lists mapped into LikerList and
 * MatchList. The constructor also starts the server fetches that fill those tables. Refresh
 * listeners call fetchLikers and fetchMatches again later.
 */
package app.fling.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.fling.core.model.LikerList;
import app.fling.core.model.MatchList;

import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.RecentMessage;
import com.pelverel.fling.data.entity.UserProfile;

import java.util.ArrayList;

import fling.app.core.entity.FetchEntry;
import shared.fling.core.repository.ChatRepository;

/**
 * State of RecentChatFragment: recent conversations, likers and matches, read from the local
 * tables, which the server's recent_message, likeInfo and Match nodes fill.
 */
public class RecentChatViewModel extends AndroidViewModel {

    public ChatRepository repository;
    public LiveData<PagedList<RecentMessage>> recentMessages;
    public LiveData<LikerList> likers;
    public LiveData<MatchList> matches;

    public RecentChatViewModel(@NonNull Application application) {
        super(application);
        repository = new ChatRepository(application);
        // Recent messages come from the DAO's data source in pages of 15, with the default
        // placeholders.
        recentMessages = new LivePagedListBuilder<>(
                FlingoDatabase.getDatabase(application).getRecentMessageDao().getRecentMessageList(), 15).build();
        // Likers and matches share one config of pages of 50 without placeholders, so the lists
        // given to the mappers hold only loaded rows.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(50).setEnablePlaceholders(false).build();
        likers = Transformations.map(new LivePagedListBuilder<>(
                repository.profileDao.getLikerPagedList(true, true), config).build(), this::toLikerList);
        matches = Transformations.map(new LivePagedListBuilder<>(
                repository.profileDao.getMatchedPagedList(true), config).build(), this::toMatchList);
        // Both fetches start as soon as the view model is made.
        fetchLikers();
        fetchMatches();
    }

    /** Asks the server's likeInfo node for the users who liked the current user. */
    public void fetchLikers() {
        repository.firebaseService.getLikerInitially(repository.getCurrentUserId());
    }

    /** Asks the server's Match node for the current user's matches. */
    public void fetchMatches() {
        repository.firebaseService.getMatchInitially(repository.getCurrentUserId());
    }

    private LikerList toLikerList(PagedList<UserProfile> profiles) {
        LikerList likerList = new LikerList();
        likerList.likedByList = new ArrayList<>();
        for (UserProfile profile : profiles) {
            // Rows are filtered again by isLiker, and premium is read from the repository each
            // time a list is mapped, not stored.
            if (profile.isLiker()) {
                likerList.likedByList.add(profile.getDatingUserID());
            }
        }
        likerList.premium = repository.isPremium();
        return likerList;
    }

    private MatchList toMatchList(PagedList<UserProfile> profiles) {
        MatchList matchList = new MatchList();
        matchList.likedIds = new ArrayList<>();
        matchList.likedProfile = new ArrayList<>(profiles);
        matchList.matchDetails = new ArrayList<>();
        // The three lists stay parallel: index i of likedIds, likedProfile and matchDetails
        // describes the same profile, and each FetchEntry is marked as a match with that profile's
        // matched time.
        for (UserProfile profile : profiles) {
            matchList.likedIds.add(profile.getDatingUserID());
            FetchEntry matchEntry = new FetchEntry();
            matchEntry.setClientDatingUserID(profile.getDatingUserID());
            matchEntry.setMatch(true);
            matchEntry.setMatchTime(profile.getMatchedTime());
            matchList.matchDetails.add(matchEntry);
        }
        return matchList;
    }
}
