/*
 * Describes one entry of a recent-conversations list: a numeric cid, the sender's ID, the user's
 * own ID, the other party's ID, name and image URL, and the latest message text. It is a plain
 * bean with no annotations; equality and hashing rest only on myDatingUserID, clientID and
 * recentMessage.
 */
package com.pelverel.fling.data.entity;

import java.util.Objects;

public class RecentMessage {
    /**
     * cid defaults to 0 and takes no part in equals or hashCode.
     */
    private int cid;
    private String senderID;
    private String myDatingUserID;
    private String clientID;
    private String clientClientName;
    private String clientImageUrl;
    private String recentMessage;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getSenderID() {
        return senderID;
    }

    public void setSenderID(String senderID) {
        this.senderID = senderID;
    }

    public String getMyDatingUserID() {
        return myDatingUserID;
    }

    public void setMyDatingUserID(String myDatingUserID) {
        this.myDatingUserID = myDatingUserID;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getClientClientName() {
        return clientClientName;
    }

    public void setClientClientName(String clientClientName) {
        this.clientClientName = clientClientName;
    }

    public String getClientImageUrl() {
        return clientImageUrl;
    }

    public void setClientImageUrl(String clientImageUrl) {
        this.clientImageUrl = clientImageUrl;
    }

    public String getRecentMessage() {
        return recentMessage;
    }

    public void setRecentMessage(String recentMessage) {
        this.recentMessage = recentMessage;
    }

    /**
     * Entries for the same pair of users with the same text are equal even if cid, senderID, name
     * or image differ; once recentMessage changes, old and new entries become unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecentMessage message = (RecentMessage) o;

        // A null myDatingUserID, clientID or recentMessage equals only another null one.
        return (Objects.equals(myDatingUserID, message.myDatingUserID) &&
                Objects.equals(clientID, message.clientID) &&
                Objects.equals(recentMessage, message.getRecentMessage()));

    }

    /**
     * Hashes the same three fields as equals, so equal entries always produce equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(myDatingUserID, clientID, recentMessage);
    }

}
