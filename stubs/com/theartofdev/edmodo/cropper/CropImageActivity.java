package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Android-Image-Cropper's CropImageActivity (not served): crops the image of
 * CROP_IMAGE_EXTRA_SOURCE and returns a CropImage.ActivityResult under CROP_IMAGE_EXTRA_RESULT.
 * There is no crop window: a fixed aspect ratio is cut from the centre of the picture, which is
 * written as JPEG (quality 90, the library's default) to a file in the cache folder.
 */
public class CropImageActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    Uri source = intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
    Intent data = new Intent();
    try {
      Bitmap bitmap;
      try (InputStream in = getContentResolver().openInputStream(source)) {
        bitmap = BitmapFactory.decodeStream(in);
      }
      if (bitmap == null) {
        throw new IOException("Failed to decode image: " + source);
      }
      if (intent.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false)) {
        bitmap = cropCentre(bitmap, intent.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_X, 1),
            intent.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_Y, 1));
      }
      File file = File.createTempFile("cropped", ".jpg", getCacheDir());
      try (OutputStream out = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
      }
      data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(file), null));
      setResult(RESULT_OK, data);
    } catch (Exception e) {
      data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(null, e));
      setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
    }
    finish();
  }

  /** The largest centred part of the bitmap with the ratio ratioX : ratioY. */
  private static Bitmap cropCentre(Bitmap bitmap, int ratioX, int ratioY) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    if ((long) width * ratioY > (long) height * ratioX) {
      width = (int) ((long) height * ratioX / ratioY);
    } else {
      height = (int) ((long) width * ratioY / ratioX);
    }
    return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
        (bitmap.getHeight() - height) / 2, width, height);
  }
}
