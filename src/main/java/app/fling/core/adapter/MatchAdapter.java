/*
 * Binds two lists that must stay parallel: matchedProfiles supplies the name, photo and click
 * targets, and matchDetails at the same index supplies the match time. When the paywall flag is
 * on, position 0 is a built-in premium row and every match row shifts down by one, so
 * getItemViewType, getItemCount and onBindViewHolder all apply the same offset. Clicks are
 * forwarded to the host listener of the RecentChatFragment set as listener.
 */
package app.fling.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.chat.RecentChatFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import fling.app.core.entity.FetchEntry;
import shared.fling.core.util.TimeFormatter;

/**
 * The current user's matches (RecentChatFragment's match list): a tap opens the profile, Remove
 * asks the host to remove the match. While the paywall is on, a first row offers the purchase.
 */
public class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids; TYPE_PREMIUM occurs only at position 0 while paywallOn is true.
     */
    private static final int TYPE_PREMIUM = 0;
    private static final int TYPE_MATCH = 1;

    public Context context;
    public Listener listener;
    private List<UserProfile> matchedProfiles = new ArrayList<>();
    /**
     * Must hold at least as many entries as matchedProfiles, since binding reads it by the same
     * index.
     */
    private List<FetchEntry> matchDetails = new ArrayList<>();
    private boolean paywallOn;

    public MatchAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<UserProfile> matchedProfiles, List<FetchEntry> matchDetails, boolean isPaywallOn) {
        this.matchedProfiles = matchedProfiles;
        this.matchDetails = matchDetails;
        this.paywallOn = isPaywallOn;
        notifyDataSetChanged();
    }

    /** The matches come loaded: nothing runs in the background. */
    public boolean isBackgroundTaskRunning() {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        return paywallOn && position == 0 ? TYPE_PREMIUM : TYPE_MATCH;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PREMIUM) {
            // The premium row is built in code rather than inflated; the padding of 32 is in
            // pixels.
            TextView premiumRow = new TextView(context);
            premiumRow.setPadding(32, 32, 32, 32);
            premiumRow.setText(R.string.premium_title);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(premiumRow) {
            };
        }
        return new MatchViewHolder(LayoutInflater.from(context).inflate(R.layout.item_match, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Requires listener to be a RecentChatFragment; the cast fails otherwise.
        RecentChatFragment.OnFragmentInteractionListener host = ((RecentChatFragment) listener).listener;
        if (holder.getItemViewType() == TYPE_PREMIUM) {
            holder.itemView.setOnClickListener(v -> host.onNoMatchesClicked());
            return;
        }
        // Example: with the paywall on and 3 matches there are 4 rows; position 0 is the premium
        // row, and position 2 binds matchedProfiles[1] and matchDetails[1].
        int index = paywallOn ? position - 1 : position;
        UserProfile profile = matchedProfiles.get(index);
        MatchViewHolder view = (MatchViewHolder) holder;
        view.tvMatchName.setText(profile.getDatingUserName());
        // The match time is formatted by TimeFormatter and inserted into the matched_time string
        // resource.
        view.tvMatchTime.setText(context.getString(R.string.matched_time,
                TimeFormatter.format(matchDetails.get(index).getMatchTime())));
        if (profile.getDatingUserProfileUrl() != null && !profile.getDatingUserProfileUrl().isEmpty()) {
            Picasso.get().load(profile.getDatingUserProfileUrl()).placeholder(R.drawable.place_holder_image).into(view.ivMatchImage);
        } else {
            // A row without a photo URL gets the placeholder, which clears any image left from a
            // recycled row.
            view.ivMatchImage.setImageResource(R.drawable.place_holder_image);
        }
        view.itemView.setOnClickListener(v -> host.onUserProfileClicked(profile));
        // Remove passes only the user's id, while a tap on the row passes the whole profile.
        view.btRemoveMatch.setOnClickListener(v -> host.onMatchedUserClicked(profile.getDatingUserID()));
    }

    @Override
    public int getItemCount() {
        // One extra row while the paywall is on.
        return matchedProfiles.size() + (paywallOn ? 1 : 0);
    }

    /** Implemented by RecentChatFragment, which declares no method of it: clicks go to its host. */
    public interface Listener {
    }

    static class MatchViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivMatchImage;
        final TextView tvMatchName;
        final TextView tvMatchTime;
        final Button btRemoveMatch;

        MatchViewHolder(View itemView) {
            super(itemView);
            ivMatchImage = itemView.findViewById(R.id.ivMatchImage);
            tvMatchName = itemView.findViewById(R.id.tvMatchName);
            tvMatchTime = itemView.findViewById(R.id.tvMatchTime);
            btRemoveMatch = itemView.findViewById(R.id.btRemoveMatch);
        }
    }
}
