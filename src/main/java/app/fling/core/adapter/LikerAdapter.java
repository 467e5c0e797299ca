/*
 * Shows one row per liker id. setList swaps the id list and starts a background load from the
 * local database for each id whose profile is not cached yet. Each finished load is stored in the
 * profiles map on the main thread and triggers a full redraw, so rows can change from hidden to
 * shown as profiles arrive. Binding reads the cache and the feature and premium flags to choose a
 * shown or hidden row.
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
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.chat.RecentChatFragment;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Users who liked the current user (RecentChatFragment's liker list). Their stored profiles load
 * in the background. They are shown when the liker feature is on or the user is premium; else
 * hidden, and a tap offers the purchase.
 */
public class LikerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public boolean likerFeatureEnabled;
    public Listener listener;
    /**
     * Row order comes only from this list; profiles is keyed by the same ids.
     */
    private List<String> likerIds = new ArrayList<>();
    private boolean premium;
    /**
     * This cache is kept across setList calls, so a liker's profile is loaded once per adapter;
     * entries are never removed, even for ids no longer listed.
     */
    private final Map<String, UserProfile> profiles = new HashMap<>();

    public LikerAdapter(Context context, boolean likerFeatureEnabled) {
        this.context = context;
        this.likerFeatureEnabled = likerFeatureEnabled;
    }

    public void setList(List<String> likerIds, boolean isPremium) {
        this.likerIds = likerIds;
        this.premium = isPremium;
        for (String likerId : likerIds) {
            if (!profiles.containsKey(likerId)) {
                // The query runs on the io scheduler and its result arrives on the main thread,
                // where the map and notifyDataSetChanged may be touched; a failed load only prints
                // its stack trace, and the row stays hidden.
                FlingoDatabase.getDatabase(context).getDatingUserProfileDao().getUserProfileByIDMayBe(likerId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(profile -> {
                            profiles.put(likerId, profile);
                            notifyDataSetChanged();
                        }, Throwable::printStackTrace);
            }
        }
        // Redraws at once for the new list; rows whose profiles are still loading bind as hidden
        // until their load completes.
        notifyDataSetChanged();
    }

    /** The rows are set at once, whether shown or hidden; only their profiles load behind them. */
    public boolean isBackgroundTaskRunning() {
        return false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LikerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_liker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LikerViewHolder view = (LikerViewHolder) holder;
        String likerId = likerIds.get(position);
        UserProfile profile = profiles.get(likerId);
        // listener must be set to a RecentChatFragment before binding, as the cast requires;
        // clicks go to that fragment's own listener.
        RecentChatFragment.OnFragmentInteractionListener host = ((RecentChatFragment) listener).listener;
        // Example: with the feature off, a premium user and a cached profile, the row is shown;
        // with the feature off and no premium, the row is hidden, and its tap calls
        // onNoMatchesClicked even when the profile is cached.
        if ((likerFeatureEnabled || premium) && profile != null) {
            view.tvLikerName.setText(profile.getDatingUserName());
            if (profile.getDatingUserProfileUrl() != null && !profile.getDatingUserProfileUrl().isEmpty()) {
                Picasso.get().load(profile.getDatingUserProfileUrl()).placeholder(R.drawable.place_holder_image).into(view.ivLikerImage);
            }
            view.itemView.setOnClickListener(v -> host.onLikerClicked(likerId));
        } else {
            view.tvLikerName.setText(R.string.liker_hidden);
            view.ivLikerImage.setImageResource(R.drawable.place_holder_image);
            view.itemView.setOnClickListener(v -> host.onNoMatchesClicked());
        }
    }

    @Override
    public int getItemCount() {
        return likerIds.size();
    }

    /** Implemented by RecentChatFragment, which declares no method of it: clicks go to its host. */
    public interface Listener {
    }

    static class LikerViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivLikerImage;
        final TextView tvLikerName;

        LikerViewHolder(View itemView) {
            super(itemView);
            ivLikerImage = itemView.findViewById(R.id.ivLikerImage);
            tvLikerName = itemView.findViewById(R.id.tvLikerName);
        }
    }
}
