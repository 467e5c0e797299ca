package b.g.d.f0.b.f;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.FaceDetector;

import b.g.a.c.q.h_2;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ML Kit's FirebaseVisionFaceDetector (name guessed): a face for each one android.media.FaceDetector finds. */
public class c {
  private static final int MAX_FACES = 5;

  /**
   * For tests: when 0 or more, the number of faces every detection answers. FaceDetector's native
   * part does not run under Robolectric, where it finds no face in any picture.
   */
  public static int testFaceCount = -1;

  /** detectInImage: a missing picture answers a failed task. */
  public h_2<List<a>> a(b.g.d.f0.b.e.a image) {
    if (image == null) {
      return new h_2<>(Tasks.forException(new IllegalArgumentException("No image to detect faces in")));
    }
    int count = testFaceCount >= 0 ? testFaceCount : countFaces(image.bitmap);
    List<a> faces = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      faces.add(new a());
    }
    return new h_2<>(Tasks.forResult(faces));
  }

  /** FaceDetector takes an RGB_565 bitmap of even width. */
  private static int countFaces(Bitmap picture) {
    Bitmap bitmap = Bitmap.createBitmap(picture.getWidth() & ~1, picture.getHeight(), Bitmap.Config.RGB_565);
    new Canvas(bitmap).drawBitmap(picture, 0, 0, null);
    FaceDetector detector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), MAX_FACES);
    return detector.findFaces(bitmap, new FaceDetector.Face[MAX_FACES]);
  }
}
