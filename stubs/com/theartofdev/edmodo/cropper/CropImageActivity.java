package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Android-Image-Cropper's CropImageActivity (not served): crops the image of
 * CROP_IMAGE_EXTRA_SOURCE and returns a CropImage.ActivityResult under CROP_IMAGE_EXTRA_RESULT.
 */
public class CropImageActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    throw new UnsupportedOperationException("not written yet");
  }
}
