package b.g.d.i0;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import b.g.a.c.q.h_2;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

/** Stub for Firebase Storage's StorageReference under its shrunk name: a file in the app's files folder. */
public class i_2 {
  /** the path under the files folder */
  final String path;

  i_2(String path) {
    this.path = path;
  }

  File file() {
    return new File(b.g.d.h_2.a().getFilesDir(), path);
  }

  /** child */
  public i_2 f(String path) {
    return new i_2(this.path.isEmpty() ? path : this.path + "/" + path);
  }

  /** putBytes: the upload starts once the caller has added its listeners. */
  public h0 j(byte[] bytes) {
    h0 upload = new h0(file(), bytes);
    new Handler(Looper.getMainLooper()).post(() -> c0.c.execute(upload::run));
    return upload;
  }

  /** getDownloadUrl: the file's file:// URL, or a failure when nothing is stored there. */
  public h_2<Uri> h() {
    File file = file();
    if (!file.isFile()) {
      return new h_2<>(Tasks.forException(new FileNotFoundException("Object does not exist at location.")));
    }
    return new h_2<>(Tasks.forResult(Uri.fromFile(file)));
  }
}
