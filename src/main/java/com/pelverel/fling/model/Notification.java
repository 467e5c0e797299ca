/*
 * Plain holder for one notification's message, sender name, sender's dating user id and image URL,
 * with a no-argument constructor and a getter and setter for each field.
 */
package com.pelverel.fling.model;

import androidx.annotation.Keep;

import b.g.d.q.m_2;

@Keep
public class Notification {
    /**
     * Each property's m_2 key appears three times, on the field, the getter and the setter, as "a"
     * does for message; keep the three copies equal when editing one.
     */
    @m_2("a")
    private String message;
    @m_2("b")
    private String name;
    @m_2("c")
    private String clientDatingUserID;
    @m_2("d")
    private String clientImageUrl;

    /**
     * Left empty so the object can be created with no arguments and then filled through the
     * setters.
     */
    public Notification() {
    }

    @m_2("a")
    public String getMessage() {
        return message;
    }

    @m_2("b")
    public String getName() {
        return name;
    }

    @m_2("c")
    public String getClientDatingUserID() {
        return clientDatingUserID;
    }

    @m_2("d")
    public String getClientImageUrl() {
        return clientImageUrl;
    }

    @m_2("a")
    public void setMessage(String message) {
        this.message = message;
    }

    @m_2("b")
    public void setName(String name) {
        this.name = name;
    }

    @m_2("c")
    public void setClientDatingUserID(String clientDatingUserID) {
        this.clientDatingUserID = clientDatingUserID;
    }

    @m_2("d")
    public void setClientImageUrl(String clientImageUrl) {
        this.clientImageUrl = clientImageUrl;
    }
}
