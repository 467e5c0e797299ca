package b.g.d.i0;

/** Stub for Firebase Storage's DeleteStorageTask under its shrunk name; not served. */
public final class b_2 implements Runnable {
  final i_2 storageRef;
  final b.g.a.c.q.i_2<Void> pendingResult;

  public b_2(i_2 storageRef, b.g.a.c.q.i_2<Void> pendingResult) {
    this.storageRef = storageRef;
    this.pendingResult = pendingResult;
  }

  @Override
  public void run() {
    throw new UnsupportedOperationException("not written yet");
  }
}
