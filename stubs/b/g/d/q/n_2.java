package b.g.d.q;

import b.g.d.q.x.v0;

import com.google.firebase.database.core.Repo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Firebase Realtime Database's Query under its shrunk name: ordering, bounds and limits over the in-memory tree. */
public class n_2 {
  /** repo */
  public final Repo a_4;
  /** path */
  public final String b_4;
  private String orderBy;
  private boolean hasStart;
  private Object startValue;
  private String startKey;
  private boolean hasEnd;
  private Object endValue;
  private String endKey;
  private int limit;
  private boolean fromLast;

  n_2(Repo repo, String path) {
    this.a_4 = repo;
    this.b_4 = path;
  }

  private n_2 copy() {
    n_2 query = new n_2(a_4, b_4);
    query.orderBy = orderBy;
    query.hasStart = hasStart;
    query.startValue = startValue;
    query.startKey = startKey;
    query.hasEnd = hasEnd;
    query.endValue = endValue;
    query.endKey = endKey;
    query.limit = limit;
    query.fromLast = fromLast;
    return query;
  }

  /** orderByChild */
  public n_2 j(String path) {
    // A second call replaces the ordering, where Firebase throws when orderBy calls are combined.
    n_2 query = copy();
    query.orderBy = path;
    return query;
  }

  /** equalTo */
  public n_2 e(String value) {
    return from(value, null).to(value, null);
  }

  /** startAt(value, key) */
  public n_2 m(double value, String key) {
    return from(value, key);
  }

  /** endAt(value, key) */
  public n_2 c(double value, String key) {
    return to(value, key);
  }

  private n_2 from(Object value, String key) {
    n_2 query = copy();
    query.hasStart = true;
    query.startValue = value;
    query.startKey = key;
    return query;
  }

  private n_2 to(Object value, String key) {
    n_2 query = copy();
    query.hasEnd = true;
    query.endValue = value;
    query.endKey = key;
    return query;
  }

  /** limitToFirst */
  public n_2 h(int limit) {
    // A limit of zero or less means no limit here, since select checks limit > 0, where Firebase
    // throws; a repeated limit call also replaces the old one instead of throwing.
    n_2 query = copy();
    query.limit = limit;
    query.fromLast = false;
    return query;
  }

  /** limitToLast */
  public n_2 i(int limit) {
    n_2 query = copy();
    query.limit = limit;
    query.fromLast = true;
    return query;
  }

  /** addListenerForSingleValueEvent */
  public void b(t_2 listener) {
    a_4.once(this, listener);
  }

  /** removeEventListener */
  public void k(t_2 listener) {
    a_4.unlisten(this, listener);
  }

  /** addEventRegistration: with a v0 it is addValueEventListener. */
  public void a(v0 registration) {
    a_4.listen(registration.spec, registration.listener);
  }

  /** getSpec: the query itself holds its path and parameters. */
  public n_2 g() {
    return this;
  }

  /** getRef */
  public d f() {
    return new d(a_4, b_4);
  }

  /** The path and parameters, equal for equal queries. */
  public String spec() {
    return b_4 + "|" + orderBy + "|" + hasStart + startValue + startKey + "|" + hasEnd + endValue + endKey
        + "|" + limit + fromLast;
  }

  /** The children of value this query gives, in its order (by child, then key), or null for none. */
  public Object select(Object value) {
    if (!(value instanceof Map) || orderBy == null && !hasStart && !hasEnd && limit == 0) {
      return value;
    }
    List<Map.Entry<String, Object>> children = new ArrayList<>();
    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
      @SuppressWarnings("unchecked")
      Map.Entry<String, Object> child = (Map.Entry<String, Object>) entry;
      if ((!hasStart || compare(child, startValue, startKey) >= 0)
          && (!hasEnd || compare(child, endValue, endKey) <= 0)) {
        children.add(child);
      }
    }
    children.sort((x, y) -> {
      int byValue = compareValues(sortValue(x.getValue()), sortValue(y.getValue()));
      // Keys compare as plain strings, whereas Firebase puts keys that parse as 32-bit integers
      // first and sorts them numerically.
      return byValue != 0 ? byValue : x.getKey().compareTo(y.getKey());
    });
    if (limit > 0 && children.size() > limit) {
      children = fromLast ? children.subList(children.size() - limit, children.size()) : children.subList(0, limit);
    }
    Map<String, Object> out = new LinkedHashMap<>();
    for (Map.Entry<String, Object> child : children) {
      out.put(child.getKey(), child.getValue());
    }
    return out.isEmpty() ? null : out;
  }

  private Object sortValue(Object child) {
    // A slash-separated path is looked up as one key, where Firebase's orderByChild follows it
    // into nested children.
    return orderBy != null && child instanceof Map ? ((Map<?, ?>) child).get(orderBy) : null;
  }

  private int compare(Map.Entry<String, Object> child, Object value, String key) {
    int byValue = compareValues(sortValue(child.getValue()), value);
    return byValue != 0 || key == null ? byValue : child.getKey().compareTo(key);
  }

  /** Firebase's order: null, false, true, numbers, strings, then objects. */
  private static int compareValues(Object x, Object y) {
    int rank = rank(x) - rank(y);
    if (rank != 0) {
      return rank;
    }
    if (x instanceof Boolean) {
      return Boolean.compare((Boolean) x, (Boolean) y);
    }
    if (x instanceof Number) {
      return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
    }
    return x instanceof String ? ((String) x).compareTo((String) y) : 0;
  }

  private static int rank(Object value) {
    if (value == null) {
      return 0;
    }
    if (value instanceof Boolean) {
      return 1;
    }
    if (value instanceof Number) {
      return 2;
    }
    return value instanceof String ? 3 : 4;
  }
}
