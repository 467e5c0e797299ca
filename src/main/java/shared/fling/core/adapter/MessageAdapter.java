package shared.fling.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelverel.fling.data.entity.Message;

/** Bubbles of the one-to-one chat; the current user's messages are told apart by their sender. */
public class MessageAdapter extends PagedListAdapter<Message, RecyclerView.ViewHolder> {

    public Context context;
    public String currentUserId;
    public ImageUploadListener imageUploadListener;

    public MessageAdapter(Context context, String currentUserId) {
        super(new MessageDiffCallback());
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

    /** Implemented by MessageActivity, which declares no method of it. */
    public interface ImageUploadListener {
    }

    /** Tells the adapter which messages are the same and which changed. */
    public static class MessageDiffCallback extends DiffUtil.ItemCallback<Message> {
        @Override
        public boolean areItemsTheSame(@NonNull Message oldItem, @NonNull Message newItem) {
            throw new UnsupportedOperationException("not written yet");
        }

        @Override
        public boolean areContentsTheSame(@NonNull Message oldItem, @NonNull Message newItem) {
            throw new UnsupportedOperationException("not written yet");
        }
    }
}
