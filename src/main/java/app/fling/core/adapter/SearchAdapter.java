/*
 * Binds the users list as given, one row per profile with photo, name and age, and sends both
 * clicks to the listener. The list is held by reference in the public users field, so after
 * replacing or changing it the owner has to notify the adapter itself.
 */
package app.fling.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.UserProfile;
import com.squareup.picasso.Picasso;

import java.util.List;

/** Rows of the profiles found by a search. */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.UserViewHolder> {

    public Context context;
    public List<UserProfile> users;
    /**
     * Must be set before any row is clicked, because both click handlers call it without a null
     * check.
     */
    public Listener listener;

    public SearchAdapter(Context context, List<UserProfile> users) {
        this.context = context;
        this.users = users;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(context).inflate(R.layout.item_found_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        UserProfile user = users.get(position);
        // The row text joins name and age with a comma, so a user named Sam aged 25 shows as Sam,
        // 25.
        holder.name.setText(user.getDatingUserName() + ", " + user.getDatingUserAge());
        Picasso.get().load(user.getDatingUserProfileUrl()).placeholder(R.drawable.place_holder_image).into(holder.photo);
        // A tap on the row passes only the user's id to openChatWith; the chat icon passes the
        // whole profile to onProfileLiked.
        holder.itemView.setOnClickListener(v -> listener.openChatWith(user.getDatingUserID()));
        holder.chat.setOnClickListener(v -> listener.onProfileLiked(user));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /** Implemented by SearchFragment, which hands each call on to its activity. */
    public interface Listener {
        /** A tap on a row: opens that user's profile. */
        void openChatWith(String userID);

        /** A tap on the chat icon: the chat if matched, else the purchase gate. */
        void onProfileLiked(UserProfile userProfile);
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView name;
        final ImageView chat;

        UserViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.iv_found_user_photo);
            name = view.findViewById(R.id.tv_found_user_name);
            chat = view.findViewById(R.id.iv_found_user_chat);
        }
    }
}
