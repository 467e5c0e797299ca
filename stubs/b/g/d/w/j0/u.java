package b.g.d.w.j0;

import java.security.SecureRandom;
import java.util.Random;

/** Stub for Firestore's Util under its shrunk name: only its random source is used. */
public final class u {
  private u() {
  }

  /** the random source of auto ids */
  public static final Random a_4 = new SecureRandom();
}
