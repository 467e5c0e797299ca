package app.fling.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Users who liked the current user (RecentChatFragment's liker list). */
public class LikerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public boolean likerFeatureEnabled;
    public Listener listener;

    public LikerAdapter(Context context, boolean likerFeatureEnabled) {
        this.context = context;
        this.likerFeatureEnabled = likerFeatureEnabled;
    }

    public void setList(List<String> likerIds, boolean isPremium) {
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
