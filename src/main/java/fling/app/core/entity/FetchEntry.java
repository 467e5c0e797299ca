package fling.app.core.entity;

/**
 * What a server fetch was for; FirebaseDatabaseApi passes it with each result to its callback.
 * Liker and match reads fill it in; profile reads carry the caller's entry unchanged.
 */
public class FetchEntry {

    private boolean me;
    private String clientDatingUserID;
    private boolean match;
    private long matchTime;
    private long likeTime;

    public boolean isMe() {
        return me;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    public String getClientDatingUserID() {
        return clientDatingUserID;
    }

    public void setClientDatingUserID(String clientDatingUserID) {
        this.clientDatingUserID = clientDatingUserID;
    }

    public boolean isMatch() {
        return match;
    }

    public void setMatch(boolean match) {
        this.match = match;
    }

    /** The match time in milliseconds. */
    public long getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public long getLikeTime() {
        return likeTime;
    }

    public void setLikeTime(long likeTime) {
        this.likeTime = likeTime;
    }
}
