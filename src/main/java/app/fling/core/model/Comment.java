package app.fling.core.model;

/**
 * A comment row of table_comment. CommentDao_Impl reads and writes the fields directly.
 */
public class Comment {
    public String commentID;
    public String comment;
    public int authorAge;
    public int authorGender;
    public long time;
    public String confessionID;

    public Comment() {
    }
}
