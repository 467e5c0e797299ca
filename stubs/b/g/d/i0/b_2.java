package b.g.d.i0;

import java.io.FileNotFoundException;

/** Stub for Firebase Storage's DeleteStorageTask under its shrunk name: deletes the stored file. */
public final class b_2 implements Runnable {
  final i_2 storageRef;
  final b.g.a.c.q.i_2<Void> pendingResult;

  public b_2(i_2 storageRef, b.g.a.c.q.i_2<Void> pendingResult) {
    this.storageRef = storageRef;
    this.pendingResult = pendingResult;
  }

  @Override
  public void run() {
    if (storageRef.file().delete()) {
      pendingResult.setResult(null);
    } else {
      pendingResult.setException(new FileNotFoundException("Object does not exist at location."));
    }
  }
}
