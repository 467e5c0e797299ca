package app.dating.core.model;

/**
 * The user last chosen for a chat while a purchase was under way, and whether that purchase is
 * still pending (read by the daily reminder).
 */
public class AppSettings {
    public String lastUserName;
    public String lastUserId;
    public boolean purchasePending;
}
