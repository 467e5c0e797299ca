package b.d.a.e;

/**
 * One photo-upload tip: its kind (type), a sample picture and its text.
 */
public class PhotoTip {

    public int type;
    public String imageUrl;
    public String description;
}
