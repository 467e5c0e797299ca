package b.g.d.w;

import java.util.Iterator;
import java.util.List;

/** Stub for Firestore's QuerySnapshot under its shrunk name: a query's documents in its order. */
public class x implements Iterable<w> {
  private final List<w> documents;

  x(List<w> documents) {
    this.documents = documents;
  }

  @Override
  public Iterator<w> iterator() {
    return documents.iterator();
  }
}
