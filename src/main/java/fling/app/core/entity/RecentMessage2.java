package fling.app.core.entity;

/**
 * Server copy of a conversation summary under recent_message/<owner>/<other's pushed id>: the
 * other side's name and picture (from), the last text and both IDs.
 */
public class RecentMessage2 {

    private String from;
    private String message;
    private String name;
    private String senderID;
    private String receiverID;

    public String getFrom() {
        return from;
    }

    /** The other side's picture URL. */
    public void setFrom(String from) {
        this.from = from;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSenderID() {
        return senderID;
    }

    public void setSenderID(String senderID) {
        this.senderID = senderID;
    }

    public String getReceiverID() {
        return receiverID;
    }

    public void setReceiverID(String receiverID) {
        this.receiverID = receiverID;
    }
}
