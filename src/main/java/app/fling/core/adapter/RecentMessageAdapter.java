package app.fling.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelverel.fling.data.entity.RecentMessage;

/** Recent conversations of RecentChatFragment. */
public class RecentMessageAdapter extends PagedListAdapter<RecentMessage, RecyclerView.ViewHolder> {

    public Context context;
    public boolean groupChatEnabled;
    public Listener listener;

    public RecentMessageAdapter(Context context, boolean groupChatEnabled) {
        super(new RecentMessageDiffCallback());
        this.context = context;
        this.groupChatEnabled = groupChatEnabled;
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

    /** Implemented by RecentChatFragment, which declares no method of it. */
    public interface Listener {
    }

    /** Tells the adapter which recent conversations are the same and which changed. */
    public static class RecentMessageDiffCallback extends DiffUtil.ItemCallback<RecentMessage> {
        @Override
        public boolean areItemsTheSame(@NonNull RecentMessage oldItem, @NonNull RecentMessage newItem) {
            throw new UnsupportedOperationException("not written yet");
        }

        @Override
        public boolean areContentsTheSame(@NonNull RecentMessage oldItem, @NonNull RecentMessage newItem) {
            throw new UnsupportedOperationException("not written yet");
        }
    }
}
