package app.fling.core.model;

import com.pelverel.fling.data.entity.UserProfile;

import java.util.List;

import fling.app.core.entity.FetchEntry;

/** The current user's matches: their ids, their stored profiles and the fetched match records. */
public class MatchList {
    public List<String> likedIds;
    public List<UserProfile> likedProfile;
    public List<FetchEntry> matchDetails;

    public List<String> getLikedIds() {
        return likedIds;
    }

    public List<UserProfile> getLikedProfile() {
        return likedProfile;
    }

    public List<FetchEntry> getMatchDetails() {
        return matchDetails;
    }
}
