/*
 * Stores the bytes in a local file, where Firebase's UploadTask sends them over the network to a
 * Cloud Storage bucket.
 */
package b.g.d.i0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stub for Firebase Storage's UploadTask under its shrunk name: writes the bytes to the file in
 * chunks of 256 KB, with progress after each chunk, then success or failure.
 */
public class h0 extends a0 {
  private static final int CHUNK = 256 * 1024;

  private final File file;
  private final byte[] bytes;

  h0(File file, byte[] bytes) {
    this.file = file;
    this.bytes = bytes;
  }

  void run() {
    try {
      File folder = file.getParentFile();
      if (!folder.isDirectory() && !folder.mkdirs()) {
        throw new IOException("Cannot create the folder " + folder);
      }
      try (FileOutputStream out = new FileOutputStream(file)) {
        int written = 0;
        do {
          int length = Math.min(CHUNK, bytes.length - written);
          out.write(bytes, written, length);
          written += length;
          progress(new b_2(written, bytes.length));
        } while (written < bytes.length);
      }
      succeed(new b_2(bytes.length, bytes.length));
    } catch (IOException e) {
      fail(e);
    }
  }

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
