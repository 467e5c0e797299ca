package app.fling.core.model;

import java.util.Date;

/**
 * One group-chat message: a row of table_group_message and a document of the group chat
 * collection, whose keys are these field names.
 */
public class GroupMessage {
    public String content;
    public String imageUrl;
    public String senderID;
    public Date messageTime;
    public String senderImageUrl;
    public String senderName;
    public String messageID;

    public GroupMessage() {
    }

    public void setTime(Date time) {
        this.messageTime = time;
    }
}
