/*
 * Paged list adapter: rows come from pages of RecentMessage loaded by the paging library, and
 * RecentMessageDiffCallback decides which rows move or rebind when a new list is submitted. Each
 * bound row shows the contact's name, last message and photo. Its click opens MessageActivity for
 * that contact, then calls the fragment host's onRecentMessageClicked.
 */
package app.fling.core.adapter;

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

import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.RecentMessage;
import com.pelverel.fling.ui.chat.MessageActivity;
import com.pelverel.fling.ui.chat.RecentChatFragment;
import com.squareup.picasso.Picasso;

import java.util.Objects;

/**
 * Recent conversations of RecentChatFragment; a tap opens the chat and tells the fragment's host.
 */
public class RecentMessageAdapter extends PagedListAdapter<RecentMessage, RecyclerView.ViewHolder> {

    public Context context;
    public boolean groupChatEnabled;
    public Listener listener;

    public RecentMessageAdapter(Context context, boolean groupChatEnabled) {
        // The diff callback has to be given to the super constructor; the adapter compares items
        // with it each time a new list is submitted.
        super(new RecentMessageDiffCallback());
        this.context = context;
        this.groupChatEnabled = groupChatEnabled;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecentMessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recent_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecentMessage recentMessage = getItem(position);
        // getItem gives null for a placeholder whose page has not loaded yet; such a row is left
        // unbound until the page arrives and the adapter binds it again.
        if (recentMessage == null) {
            return;
        }
        RecentMessageViewHolder view = (RecentMessageViewHolder) holder;
        view.tvClientName.setText(recentMessage.getClientClientName());
        view.tvRecentMessage.setText(recentMessage.getRecentMessage());
        if (recentMessage.getClientImageUrl() != null && !recentMessage.getClientImageUrl().isEmpty()) {
            Picasso.get().load(recentMessage.getClientImageUrl()).placeholder(R.drawable.place_holder_image).into(view.ivClientImage);
        } else {
            // Without an image URL the placeholder is set, so a recycled row does not keep another
            // contact's photo.
            view.ivClientImage.setImageResource(R.drawable.place_holder_image);
        }
        view.itemView.setOnClickListener(v -> {
            // The chat is started from this adapter's context without a new-task flag, so context
            // has to be an Activity; the host is told after the activity starts, and listener must
            // be a RecentChatFragment for the cast.
            context.startActivity(MessageActivity.createIntent(context, recentMessage.getClientID()));
            ((RecentChatFragment) listener).listener.onRecentMessageClicked(recentMessage);
        });
    }

    /** Implemented by RecentChatFragment, which declares no method of it: clicks go to its host. */
    public interface Listener {
    }

    static class RecentMessageViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivClientImage;
        final TextView tvClientName;
        final TextView tvRecentMessage;

        RecentMessageViewHolder(View itemView) {
            super(itemView);
            ivClientImage = itemView.findViewById(R.id.ivClientImage);
            tvClientName = itemView.findViewById(R.id.tvClientName);
            tvRecentMessage = itemView.findViewById(R.id.tvRecentMessage);
        }
    }

    /** Tells the adapter which recent conversations are the same and which changed. */
    public static class RecentMessageDiffCallback extends DiffUtil.ItemCallback<RecentMessage> {
        @Override
        public boolean areItemsTheSame(@NonNull RecentMessage oldItem, @NonNull RecentMessage newItem) {
            // Two rows are the same conversation when their cid values match.
            return oldItem.getCid() == newItem.getCid();
        }

        @Override
        public boolean areContentsTheSame(@NonNull RecentMessage oldItem, @NonNull RecentMessage newItem) {
            // Only the three shown fields are compared, each in a null-safe way; a change in any
            // other field does not rebind the row.
            return Objects.equals(oldItem.getRecentMessage(), newItem.getRecentMessage())
                    && Objects.equals(oldItem.getClientClientName(), newItem.getClientClientName())
                    && Objects.equals(oldItem.getClientImageUrl(), newItem.getClientImageUrl());
        }
    }
}
