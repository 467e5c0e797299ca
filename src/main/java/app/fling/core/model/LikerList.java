package app.fling.core.model;

import java.util.List;

/** The users who liked the current user, and whether the current user may see them (premium). */
public class LikerList {
    public List<String> likedByList;
    public boolean premium;

    public List<String> getLikedByList() {
        return likedByList;
    }

    public boolean isPremium() {
        return premium;
    }
}
