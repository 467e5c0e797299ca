package b.g.d.q;

import b.g.a.c.q.h_2;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.snapshot.Node;

import java.util.Random;

/** Stand-in for Firebase Realtime Database's DatabaseReference under its shrunk name: a path in the in-memory tree. */
public class d extends n_2 {
  private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
  private static final Random RANDOM = new Random();
  private static final int[] lastRandom = new int[12];
  private static long lastPushTime;

  d(Repo repo, String path) {
    super(repo, path);
  }

  /** child */
  public d q(String path) {
    return new d(a_4, b_4.isEmpty() ? path : b_4 + "/" + path);
  }

  /** push: a key of the time (8 characters) and 12 random ones, counted up within one millisecond. */
  public d s() {
    StringBuilder key = new StringBuilder();
    synchronized (lastRandom) {
      long now = System.currentTimeMillis();
      boolean sameTime = now == lastPushTime;
      lastPushTime = now;
      for (int i = 0; i < 8; i++) {
        key.insert(0, PUSH_CHARS.charAt((int) (now % 64)));
        now /= 64;
      }
      int i = 11;
      if (sameTime) {
        for (; i >= 0 && lastRandom[i] == 63; i--) {
          lastRandom[i] = 0;
        }
        lastRandom[Math.max(i, 0)]++;
      } else {
        for (; i >= 0; i--) {
          lastRandom[i] = RANDOM.nextInt(64);
        }
      }
      for (int random : lastRandom) {
        key.append(PUSH_CHARS.charAt(random));
      }
    }
    return q(key.toString());
  }

  /** getKey */
  public String r() {
    return b_4.isEmpty() ? null : b_4.substring(b_4.lastIndexOf('/') + 1);
  }

  /** removeValue */
  public h_2<Void> t() {
    return u(null);
  }

  /** setValue */
  public h_2<Void> u(Object value) {
    return a_4.write(b_4, value);
  }

  /** setValueInternal(value, priority, completion listener): setValue when both are null. */
  public void v(Object value, Node priority, Object onComplete) {
    u(value);
  }
}
