package app.shared.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.fling.core.model.GroupMessage;

/** Bubbles of the group chat; a tap on an image asks the listener to zoom it. */
public class MessageAdapter extends PagedListAdapter<GroupMessage, RecyclerView.ViewHolder> {

    public Context context;
    public String currentUserId;
    public MessageAdapterListener adapterListener;

    public MessageAdapter(Context context, String currentUserId) {
        super(new GroupMessageDiffCallback());
        this.context = context;
        this.currentUserId = currentUserId;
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

    public interface MessageAdapterListener {
        void showZoomPhoto(String zoomedImageUrl);
    }

    /** Tells the adapter which group messages are the same and which changed. */
    public static class GroupMessageDiffCallback extends DiffUtil.ItemCallback<GroupMessage> {
        @Override
        public boolean areItemsTheSame(@NonNull GroupMessage oldItem, @NonNull GroupMessage newItem) {
            throw new UnsupportedOperationException("not written yet");
        }

        @Override
        public boolean areContentsTheSame(@NonNull GroupMessage oldItem, @NonNull GroupMessage newItem) {
            throw new UnsupportedOperationException("not written yet");
        }
    }
}
