package app.fling.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelverel.fling.data.entity.UserProfile;

import java.util.List;

import fling.app.core.entity.FetchEntry;

/** The current user's matches (RecentChatFragment's match list). */
public class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public Listener listener;

    public MatchAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<UserProfile> matchedProfiles, List<FetchEntry> matchDetails, boolean isPaywallOn) {
        throw new UnsupportedOperationException("not written yet");
    }

    public boolean isBackgroundTaskRunning() {
        throw new UnsupportedOperationException("not written yet");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public int getItemCount() {
        throw new UnsupportedOperationException("not written yet");
    }

    /** Implemented by RecentChatFragment, which declares no method of it. */
    public interface Listener {
    }
}
