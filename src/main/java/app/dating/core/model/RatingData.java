package app.dating.core.model;

/**
 * State of the rate-the-app prompt.
 */
public class RatingData {
    public boolean disabled;
    /** time in ms the prompt was last shown, 0 when never */
    public long lastShownTime;
    public int launchCount;
}
