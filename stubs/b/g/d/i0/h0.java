package b.g.d.i0;

/** Stub for Firebase Storage's UploadTask under its shrunk name; not served. */
public class h0 extends a0 {
  /** UploadTask.TaskSnapshot */
  public static final class b_2 {
    private final long bytesTransferred;
    private final long totalByteCount;

    public b_2(long bytesTransferred, long totalByteCount) {
      this.bytesTransferred = bytesTransferred;
      this.totalByteCount = totalByteCount;
    }

    public long getBytesTransferred() {
      return bytesTransferred;
    }

    public long getTotalByteCount() {
      return totalByteCount;
    }
  }
}
