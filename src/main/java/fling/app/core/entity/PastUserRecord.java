package fling.app.core.entity;

import b.g.d.q.m_2;

/**
 * A user's record under past_user/<pushed id>: which profile (gender and pushed id) belongs to a
 * dating ID. The dating ID is stored under "l", the key isUserAlreadyExit queries.
 */
public class PastUserRecord {

    public String pushedId;
    public String gender;
    public String partnerGender;
    @m_2("l")
    private String datingID;
    private String oldGender;

    @m_2("l")
    public String getDatingID() {
        return datingID;
    }

    @m_2("l")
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
