package fling.app.core.entity;

import b.g.d.q.m_2;

/**
 * A user's record under past_user/<pushed id>: which profile (gender and pushed id) belongs to a
 * dating ID. The pushed id is stored under "l", the key isUserAlreadyExit queries.
 */
public class PastUserRecord {

    @m_2("l")
    public String pushedId;
    public String gender;
    public String partnerGender;
    private String datingID;
    private String oldGender;

    public String getDatingID() {
        return datingID;
    }

    public void setDatingID(String datingID) {
        this.datingID = datingID;
    }

    /**
     * Sets gender and, as the app pairs the two genders, partnerGender to the other one.
     */
    public void setNewGender(String newGender) {
        this.gender = newGender;
        if (newGender == null) {
            this.partnerGender = null;
        } else {
            this.partnerGender = newGender.equalsIgnoreCase("Male") ? "Female" : "Male";
        }
    }

    @m_2("l")
    public void setNewPostID(String newPostID) {
        this.pushedId = newPostID;
    }

    public String getOldGender() {
        return oldGender;
    }

    public void setOldGender(String oldGender) {
        this.oldGender = oldGender;
    }
}
