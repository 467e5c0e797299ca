package b.k.a.a;

import android.app.Activity;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImage;

/**
 * Stub for the cropper's CropImage.ActivityBuilder under its shrunk name: hands on to the
 * real-named stand-in. Its options field b keeps only q (fixAspectRatio), applied at start.
 */
public class e_2 extends CropImage.ActivityBuilder {
  /** mOptions */
  public final a b = new a();

  public e_2(Uri source) {
    super(source);
  }

  /** setAspectRatio */
  public e_2 a(int aspectRatioX, int aspectRatioY) {
    setAspectRatio(aspectRatioX, aspectRatioY);
    return this;
  }

  /** start */
  public void b(Activity activity) {
    start(activity);
  }

  @Override
  public void start(Activity activity) {
    if (b.q) {
      setFixAspectRatio(true);
    }
    super.start(activity);
  }

  /** CropImageOptions */
  public static final class a {
    /** fixAspectRatio */
    public boolean q;
  }
}
