/*
 * Shows a paged conversation with three row kinds. A message with an image URL becomes an image
 * row, aligned to the end or start by its sender; other messages become sent or received text
 * rows. getItemViewType picks the kind, onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. A message is mine only when its sender ID equals currentUserId.
 */
package shared.fling.core.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.Message;
import com.squareup.picasso.Picasso;

/** Bubbles of the one-to-one chat; the current user's messages are told apart by their sender. */
public class MessageAdapter extends PagedListAdapter<Message, RecyclerView.ViewHolder> {

    private static final int TYPE_SENT = 1;
    private static final int TYPE_RECEIVED = 2;
    private static final int TYPE_IMAGE = 3;

    public Context context;
    public String currentUserId;
    public ImageUploadListener imageUploadListener;

    public MessageAdapter(Context context, String currentUserId) {
        super(new MessageDiffCallback());
        this.context = context;
        this.currentUserId = currentUserId;
    }

    @Override
    public int getItemViewType(int position) {
        Message message = getItem(position);
        // PagedList placeholders arrive as null while a page loads. They get a received text row,
        // which onBindViewHolder leaves blank.
        if (message == null) {
            return TYPE_RECEIVED;
        }
        if (message.getImageUrl() != null) {
            return TYPE_IMAGE;
        }
        return isMine(message) ? TYPE_SENT : TYPE_RECEIVED;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_IMAGE) {
            return new ImageViewHolder(inflater.inflate(R.layout.message_item_image, parent, false));
        }
        int layout = viewType == TYPE_SENT ? R.layout.message_item_sent : R.layout.message_item_received;
        return new TextViewHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Message message = getItem(position);
        // An ImageViewHolder is only built for TYPE_IMAGE, which needs a non-null message, so
        // message is not null in this branch.
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            ((LinearLayout) holder.itemView).setGravity(isMine(message) ? Gravity.END : Gravity.START);
            Picasso.get().load(message.getImageUrl()).placeholder(R.drawable.place_holder_image)
                    .into(imageHolder.ivMessageImage);
        } else {
            ((TextViewHolder) holder).tvMessage.setText(message != null ? message.getContent() : "");
        }
    }

    private boolean isMine(Message message) {
        // When currentUserId is null, every message counts as someone else's, so all text rows use
        // the received layout.
        return currentUserId != null && currentUserId.equals(message.getSenderID());
    }

    /** Implemented by MessageActivity, which declares no method of it. */
    public interface ImageUploadListener {
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {
        final TextView tvMessage;

        TextViewHolder(View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tvMessage);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivMessageImage;

        ImageViewHolder(View itemView) {
            super(itemView);
            ivMessageImage = itemView.findViewById(R.id.ivMessageImage);
        }
    }

    /** Tells the adapter which messages are the same and which changed. */
    public static class MessageDiffCallback extends DiffUtil.ItemCallback<Message> {
        @Override
        public boolean areItemsTheSame(@NonNull Message oldItem, @NonNull Message newItem) {
            // Two items are the same row when their pushed IDs match; areContentsTheSame then
            // decides whether the row rebinds.
            return oldItem.getPushedID().equals(newItem.getPushedID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Message oldItem, @NonNull Message newItem) {
            return oldItem.equals(newItem);
        }
    }
}
