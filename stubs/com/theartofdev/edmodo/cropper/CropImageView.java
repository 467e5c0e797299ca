package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/**
 * Stand-in for the Android-Image-Cropper's CropImageView (not served): only its CropResult, which
 * the app reads; the view itself is not used.
 */
public final class CropImageView {
  private CropImageView() {
  }

  /** The cropped image's uri, or the error of a failed crop. */
  public static class CropResult {
    private final Uri uri;
    private final Exception error;

    protected CropResult(Uri uri, Exception error) {
      this.uri = uri;
      this.error = error;
    }

    public Uri getUri() {
      return uri;
    }

    public Exception getError() {
      return error;
    }
  }
}
