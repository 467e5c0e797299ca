package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Android-Image-Cropper's CropImage (not served): starts CropImageActivity and
 * reads the result it returns.
 */
public final class CropImage {
  public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
  public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
  // The options the app sets, for CropImageActivity (the library parcels a CropImageOptions).
  static final String EXTRA_ASPECT_RATIO_X = "aspectRatioX";
  static final String EXTRA_ASPECT_RATIO_Y = "aspectRatioY";
  static final String EXTRA_FIX_ASPECT_RATIO = "fixAspectRatio";
  public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
  public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

  private CropImage() {
  }

  public static ActivityBuilder activity(Uri uri) {
    return new ActivityBuilder(uri);
  }

  public static ActivityResult getActivityResult(Intent data) {
    return data != null ? (ActivityResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT) : null;
  }

  /** Builds the intent of CropImageActivity and starts it for result. */
  public static class ActivityBuilder {
    private final Uri source;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixAspectRatio;

    protected ActivityBuilder(Uri source) {
      if (source == null || source.equals(Uri.EMPTY)) {
        throw new IllegalArgumentException("Uri must be non null or empty");
      }
      this.source = source;
    }

    public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
      this.fixAspectRatio = fixAspectRatio;
      return this;
    }

    /** Sets the ratio and fixes it, as the library does. */
    public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
      this.aspectRatioX = aspectRatioX;
      this.aspectRatioY = aspectRatioY;
      this.fixAspectRatio = true;
      return this;
    }

    public void start(Activity activity) {
      Intent intent = new Intent(activity, CropImageActivity.class);
      intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
      intent.putExtra(EXTRA_ASPECT_RATIO_X, aspectRatioX);
      intent.putExtra(EXTRA_ASPECT_RATIO_Y, aspectRatioY);
      intent.putExtra(EXTRA_FIX_ASPECT_RATIO, fixAspectRatio);
      activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
  }

  /** The result CropImageActivity puts under CROP_IMAGE_EXTRA_RESULT. */
  public static final class ActivityResult extends CropImageView.CropResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR =
        new Parcelable.Creator<ActivityResult>() {
          @Override
          public ActivityResult createFromParcel(Parcel in) {
            return new ActivityResult(in);
          }

          @Override
          public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
          }
        };

    public ActivityResult(Uri uri, Exception error) {
      super(uri, error);
    }

    private ActivityResult(Parcel in) {
      // Only the uri and the error cross the parcel; the library's result also carries the
      // original uri, crop points, crop and whole-image rectangles, rotation and sample size.
      super((Uri) in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(getUri(), flags);
      dest.writeSerializable(getError());
    }

    @Override
    public int describeContents() {
      return 0;
    }
  }
}
