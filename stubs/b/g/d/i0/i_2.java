package b.g.d.i0;

import android.net.Uri;

import b.g.a.c.q.h_2;

/** Stub for Firebase Storage's StorageReference under its shrunk name; not served. */
public class i_2 {
  /** child */
  public i_2 f(String path) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** putBytes */
  public h0 j(byte[] bytes) {
    throw new UnsupportedOperationException("not written yet");
  }

  /** getDownloadUrl */
  public h_2<Uri> h() {
    throw new UnsupportedOperationException("not written yet");
  }
}
