package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import b.g.a.c.q.h_2;
import b.g.d.q.b_2;
import b.g.d.q.n_2;
import b.g.d.q.t_2;
import b.g.d.q.x.b1.q.a;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.snapshot.IndexedNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/** Stand-in for Firebase Realtime Database's internal Repo: this process's in-memory tree, its writes and value listeners. */
public class Repo {
  /** The process's only server. */
  public static final Repo SERVER = new Repo();

  private Object root;
  private final List<Registration> registrations = new ArrayList<>();
  private final List<String> denied = new ArrayList<>();

  private Repo() {
  }

  /** Test call: an empty tree, no listeners, every write allowed. */
  public static void reset() {
    synchronized (SERVER) {
      SERVER.root = null;
      SERVER.registrations.clear();
      SERVER.denied.clear();
    }
  }

  /** Test call, as a security rule would: writes at or under path fail with "Permission denied". */
  public static void denyWrites(String path) {
    synchronized (SERVER) {
      SERVER.denied.add(path);
    }
  }

  /** scheduleNow: runs the work at once. */
  public void r(Runnable runnable) {
    // Runs the work on the caller's thread at once, where Firebase's Repo schedules it on the
    // database's own run loop.
    runnable.run();
  }

  /** setValue at path (null removes); ServerValue.TIMESTAMP becomes the current time. */
  public synchronized h_2<Void> write(String path, Object value) {
    // A denied write changes nothing and fires no event, where Firebase first shows the write to
    // local listeners and then reverts it when the server refuses.
    for (String rule : denied) {
      if (path.equals(rule) || path.startsWith(rule + "/")) {
        return new h_2<>(Tasks.forException(new Exception("Firebase Database error: Permission denied")));
      }
    }
    String[] keys = path.isEmpty() ? new String[0] : path.split("/");
    root = put(root, keys, 0, stamp(a.convertToPlainJavaTypes(value), System.currentTimeMillis()));
    for (Registration reg : registrations) {
      String at = reg.query.b_4;
      if (at.isEmpty() || path.isEmpty() || at.equals(path) || at.startsWith(path + "/") || path.startsWith(at + "/")) {
        Object now = reg.query.select(read(at));
        if (!Objects.equals(now, reg.last)) {
          reg.last = now;
          deliver(reg, now);
        }
      }
    }
    return new h_2<>(Tasks.forResult(null));
  }

  /** A copy of the value at path, null when there is none. */
  public synchronized Object read(String path) {
    Object node = root;
    for (String key : path.isEmpty() ? new String[0] : path.split("/")) {
      node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
    }
    return copy(node);
  }

  /** addListenerForSingleValueEvent */
  public synchronized void once(n_2 query, t_2 listener) {
    Registration reg = new Registration(query, listener);
    deliver(reg, query.select(read(query.b_4)));
  }

  /** addValueEventListener */
  public synchronized void listen(n_2 query, t_2 listener) {
    Registration reg = new Registration(query, listener);
    reg.last = query.select(read(query.b_4));
    registrations.add(reg);
    deliver(reg, reg.last);
  }

  /** removeEventListener: only from a query of the same path and parameters. */
  public synchronized void unlisten(n_2 query, t_2 listener) {
    for (Registration reg : new ArrayList<>(registrations)) {
      if (reg.listener == listener && reg.query.spec().equals(query.spec())) {
        reg.live = false;
        registrations.remove(reg);
      }
    }
  }

  private static void deliver(Registration reg, Object value) {
    b_2 snapshot = new b_2(reg.query.f(), new IndexedNode(() -> value));
    new Handler(Looper.getMainLooper()).post(() -> {
      if (reg.live) {
        reg.listener.onDataChange(snapshot);
      }
    });
  }

  @SuppressWarnings("unchecked")
  private static Object put(Object node, String[] keys, int i, Object value) {
    if (i == keys.length) {
      return value;
    }
    Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
    Object child = put(map.get(keys[i]), keys, i + 1, value);
    if (child == null) {
      map.remove(keys[i]);
    } else {
      map.put(keys[i], child);
    }
    return map.isEmpty() ? null : map;
  }

  @SuppressWarnings("unchecked")
  private static Object stamp(Object value, long now) {
    if (value instanceof Map) {
      Map<String, Object> map = (Map<String, Object>) value;
      if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) {
        return now;
      }
      map.replaceAll((key, child) -> stamp(child, now));
    }
    return value;
  }

  private static Object copy(Object value) {
    if (!(value instanceof Map)) {
      return value;
    }
    Map<String, Object> out = new TreeMap<>();
    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
      out.put((String) entry.getKey(), copy(entry.getValue()));
    }
    return out;
  }

  private static final class Registration {
    final n_2 query;
    final t_2 listener;
    Object last;
    boolean live = true;

    Registration(n_2 query, t_2 listener) {
      this.query = query;
      this.listener = listener;
    }
  }
}
