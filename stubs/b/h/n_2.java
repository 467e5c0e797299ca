package b.h;

import android.content.Intent;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImage;

/** Stub for the cropper's CropImage under its shrunk name: hands on to the real-named stand-in. */
public final class n_2 {
  private n_2() {
  }

  /** activity */
  public static b.k.a.a.e_2 a(Uri uri) {
    return new b.k.a.a.e_2(uri);
  }

  /** getActivityResult */
  public static CropImage.ActivityResult b(Intent data) {
    return CropImage.getActivityResult(data);
  }
}
