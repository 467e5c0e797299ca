package b.i.b;

import com.squareup.picasso.Picasso;

/** Stub for com.squareup.picasso.Picasso under its shrunk name: wraps the real singleton. */
public final class s_2 {
  public final Picasso delegate;

  private s_2(Picasso delegate) {
    this.delegate = delegate;
  }

  /** get */
  public static s_2 d() {
    return new s_2(Picasso.get());
  }

  /** load */
  public w e(String path) {
    return new w(delegate.load(path));
  }
}
