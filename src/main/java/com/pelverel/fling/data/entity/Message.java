/*
 * Holds one chat message as a mutable bean: sender and receiver IDs, text content, an image URL, a
 * long time and a read flag. Each field except isRead carries m_2 with its own letter, repeated on
 * that field's getter and setter. Equality and hashing rest on pushedID, time and isRead only.
 */
package com.pelverel.fling.data.entity;

import b.g.d.q.g_2;
import b.g.d.q.m_2;

import java.util.Objects;

public class Message {

    /**
     * isRead is the one field marked g_2 rather than a lettered m_2, and its accessors carry no
     * annotation.
     */
    @g_2
    private boolean isRead;
    @m_2("c")
    private String senderID;
    @m_2("d")
    private String receiverID;
    @m_2("f")
    private String pushedID;
    @m_2("a")
    private String content;
    @m_2("e")
    private String imageUrl;
    @m_2("b")
    private long time;

    @m_2("c")
    public String getSenderID() {
        return senderID;
    }

    @m_2("c")
    public void setSenderID(String senderID) {
        this.senderID = senderID;
    }

    @m_2("d")
    public String getReceiverID() {
        return receiverID;
    }

    @m_2("d")
    public void setReceiverID(String receiverID) {
        this.receiverID = receiverID;
    }

    @m_2("a")
    public String getContent() {
        return content;
    }

    @m_2("a")
    public void setContent(String content) {
        this.content = content;
    }

    @m_2("b")
    public long getTime() {
        return time;
    }

    @m_2("b")
    public void setTime(long time) {
        this.time = time;
    }

    @m_2("e")
    public String getImageUrl() {
        return imageUrl;
    }

    @m_2("e")
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    @m_2("f")
    public String getPushedID() {
        return pushedID;
    }

    @m_2("f")
    public void setPushedID(String pushedID) {
        this.pushedID = pushedID;
    }

    /**
     * Content, sender, receiver and image are ignored: two messages with equal pushedID and time,
     * one read and one unread, are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Message message = (Message) o;

        // A null pushedID equals only another null one.
        return (Objects.equals(pushedID, message.pushedID) &&
                time == message.time &&
                isRead == message.isRead);

    }

    /**
     * Uses the fields equals compares; flipping isRead on a message held in a HashSet changes its
     * hash, so the set no longer finds it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(pushedID, time, isRead);
    }

}
