package b.g.d.w;

import android.app.Activity;

import b.g.a.c.q.h_2;
import b.g.d.w.e0.i_2;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stub for Firestore's Query under its shrunk name: the documents of one collection that have the
 * ordered field, sorted by it (then by id), cut by the cursors and the limit.
 */
public class v {
  /** Query.Direction */
  public enum a {
    ASCENDING,
    DESCENDING
  }

  final k_2 firestore;
  final String collection;
  private String field;
  private a direction = a.ASCENDING;
  private long limit = -1;
  private boolean limitToLast;
  private Object after;
  private Object before;

  v(k_2 firestore, String collection) {
    this.firestore = firestore;
    this.collection = collection;
  }

  private v copy() {
    v query = new v(firestore, collection);
    query.field = field;
    query.direction = direction;
    query.limit = limit;
    query.limitToLast = limitToLast;
    query.after = after;
    query.before = before;
    return query;
  }

  /** orderBy(field, direction) */
  public v e(String field, a direction) {
    v query = copy();
    // Replaces any earlier ordering, where Firestore adds a further orderBy clause.
    query.field = field;
    query.direction = direction;
    return query;
  }

  /** limit */
  public v d(long limit) {
    v query = copy();
    query.limit = limit;
    query.limitToLast = false;
    return query;
  }

  public v limitToLast(long limit) {
    v query = copy();
    query.limit = limit;
    query.limitToLast = true;
    return query;
  }

  /** get */
  public h_2<x> c() {
    return new h_2<>(Tasks.forResult(run()));
  }

  /** startAfter(value of the ordered field) */
  public v startAfter(Object... fieldValues) {
    v query = copy();
    // Only the first cursor value is kept, and it is compared with the one ordered field.
    query.after = fieldValues[0];
    return query;
  }

  /** endBefore(value of the ordered field) */
  public v endBefore(Object... fieldValues) {
    v query = copy();
    query.before = fieldValues[0];
    return query;
  }

  /** addSnapshotListenerInternal(executor, options, activity, listener): fires now and on each write. */
  public q_2 a(Executor executor, i_2.a options, Activity activity, g_2<x> listener) {
    AtomicBoolean active = new AtomicBoolean(true);
    Runnable update = () -> {
      x snapshot = run();
      executor.execute(() -> {
        if (active.get()) {
          listener.onEvent(snapshot, null);
        }
      });
    };
    // Runs on every write to any document, even when the results are unchanged, and ignores the
    // options and the activity, where Firestore skips unchanged results and detaches an
    // activity-scoped listener when the activity stops.
    firestore.listen(update);
    return () -> {
      active.set(false);
      firestore.unlisten(update);
    };
  }

  @SuppressWarnings("unchecked")
  private int compare(Object one, Object other) {
    int order = ((Comparable<Object>) one).compareTo(other);
    return direction == a.DESCENDING ? -order : order;
  }

  private x run() {
    List<w> documents = new ArrayList<>();
    for (Map.Entry<String, Map<String, Object>> document : firestore.documentsIn(collection).entrySet()) {
      if (field == null || document.getValue().get(field) != null) {
        w snapshot = new w(document.getKey(), document.getValue());
        if ((after == null || compare(snapshot.data.get(field), after) > 0)
            && (before == null || compare(snapshot.data.get(field), before) < 0)) {
          documents.add(snapshot);
        }
      }
    }
    Comparator<w> byId = Comparator.comparing(snapshot -> snapshot.id);
    documents.sort(field == null ? byId : ((Comparator<w>) (one, other) -> compare(one.data.get(field), other.data.get(field)))
        .thenComparing(direction == a.DESCENDING ? byId.reversed() : byId));
    if (limit >= 0 && documents.size() > limit) {
      int from = limitToLast ? documents.size() - (int) limit : 0;
      documents = new ArrayList<>(documents.subList(from, from + (int) limit));
    }
    return new x(documents);
  }
}
