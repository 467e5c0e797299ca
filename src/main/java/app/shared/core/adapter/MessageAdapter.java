/*
 * Shows a paged list of group messages in one of two bubble layouts, chosen per item.
 * getItemViewType compares each sender with currentUserId, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder fills in the text, the image and, for others' bubbles, the
 * sender's name and photo. GroupMessageDiffCallback decides which rows get rebound when a new list
 * arrives.
 */
package app.shared.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.fling.core.model.GroupMessage;

import com.pelverel.fling.R;
import com.squareup.picasso.Picasso;

import java.util.Objects;

/**
 * Bubbles of the group chat: the user's own on the right, the others' with the sender's name and
 * photo; a tap on an image asks the listener to zoom it.
 */
public class MessageAdapter extends PagedListAdapter<GroupMessage, RecyclerView.ViewHolder> {

    private static final int TYPE_SENT = 0;
    private static final int TYPE_RECEIVED = 1;

    public Context context;
    public String currentUserId;
    /**
     * Must be set before any image bubble is tapped, since the tap handler calls it directly.
     */
    public MessageAdapterListener adapterListener;

    public MessageAdapter(Context context, String currentUserId) {
        super(new GroupMessageDiffCallback());
        this.context = context;
        this.currentUserId = currentUserId;
    }

    @Override
    public int getItemViewType(int position) {
        GroupMessage message = getItem(position);
        // A null item, which a paged list yields for a position not loaded yet, counts as
        // received. For example, senderID "u1" with currentUserId "u1" gives TYPE_SENT and the
        // sent layout.
        return message != null && Objects.equals(message.senderID, currentUserId) ? TYPE_SENT : TYPE_RECEIVED;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_SENT ? R.layout.item_group_message_sent : R.layout.item_group_message_received;
        return new MessageViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupMessage message = getItem(position);
        // Positions the paged list has not loaded yet bind nothing.
        if (message == null) {
            return;
        }
        MessageViewHolder view = (MessageViewHolder) holder;
        // Null or empty content hides the text view, so an image-only message shows just the
        // image.
        boolean hasText = message.content != null && !message.content.isEmpty();
        view.tvMessage.setVisibility(hasText ? View.VISIBLE : View.GONE);
        view.tvMessage.setText(message.content);
        if (message.imageUrl != null) {
            view.ivMessageImage.setVisibility(View.VISIBLE);
            // The placeholder shows while Picasso loads. The listener captures this message's URL,
            // and a new listener is set on each bind.
            Picasso.get().load(message.imageUrl).placeholder(R.drawable.place_holder_image).into(view.ivMessageImage);
            view.ivMessageImage.setOnClickListener(v -> adapterListener.showZoomPhoto(message.imageUrl));
        } else {
            view.ivMessageImage.setVisibility(View.GONE);
        }
        // Only the received layout has tvSenderName, so findViewById left it null for sent bubbles
        // and this block runs only for others' messages.
        if (view.tvSenderName != null) {
            view.tvSenderName.setText(message.senderName);
            if (message.senderImageUrl != null) {
                Picasso.get().load(message.senderImageUrl).placeholder(R.drawable.place_holder_image).into(view.ivSenderImage);
            } else {
                // Sets the placeholder explicitly so a recycled holder does not keep the previous
                // sender's picture.
                view.ivSenderImage.setImageResource(R.drawable.place_holder_image);
            }
        }
    }

    public interface MessageAdapterListener {
        void showZoomPhoto(String zoomedImageUrl);
    }

    /** One bubble; the sender's name and photo exist only in the others' layout. */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView tvMessage;
        final ImageView ivMessageImage;
        final TextView tvSenderName;
        final ImageView ivSenderImage;

        MessageViewHolder(View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            ivMessageImage = itemView.findViewById(R.id.ivMessageImage);
            tvSenderName = itemView.findViewById(R.id.tvSenderName);
            ivSenderImage = itemView.findViewById(R.id.ivSenderImage);
        }
    }

    /** Tells the adapter which group messages are the same and which changed. */
    public static class GroupMessageDiffCallback extends DiffUtil.ItemCallback<GroupMessage> {
        @Override
        public boolean areItemsTheSame(@NonNull GroupMessage oldItem, @NonNull GroupMessage newItem) {
            // Rows match by messageID alone; two null ids count as the same row.
            return Objects.equals(oldItem.messageID, newItem.messageID);
        }

        @Override
        public boolean areContentsTheSame(@NonNull GroupMessage oldItem, @NonNull GroupMessage newItem) {
            // Only text, image URL and time are compared, so a change to the sender's name or
            // photo alone does not rebind the row.
            return Objects.equals(oldItem.content, newItem.content)
                    && Objects.equals(oldItem.imageUrl, newItem.imageUrl)
                    && Objects.equals(oldItem.messageTime, newItem.messageTime);
        }
    }
}
