package b.g.d.w;

import java.util.Iterator;

/** Stub for Firestore's QuerySnapshot under its shrunk name; not served. */
public class x implements Iterable<w> {
  @Override
  public Iterator<w> iterator() {
    throw new UnsupportedOperationException("not written yet");
  }
}
