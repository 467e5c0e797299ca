/*
 * Starts the launcher activity under Robolectric, lets queued main-thread work run, dumps the
 * visible view tree to standard output and renders the decor view into a PNG.
 */
package com.pelverel.fling;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelverel.fling.ui.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start in its host: launches HomeActivity, the launcher, under Robolectric, prints
 * the screen's view tree with its texts and writes a picture of it to target/start.png. Not a test:
 * it asserts nothing (run it with -Dtest=AppStart, see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test
  public void start() throws Exception {
    // Must come before setup, which runs the activity's lifecycle up to resume.
    TestSupport.startPicasso();
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // Runs work posted during startup, so the dump sees the settled screen.
    shadowOf(Looper.getMainLooper()).idle();
    View root = activity.getWindow().getDecorView();
    print(root, "");
    // The bitmap takes the decor view's laid-out size; a zero width or height makes createBitmap
    // throw.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File png = new File("target/start.png");
    // Creates the target directory if absent; FileOutputStream fails without it.
    png.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screen written to " + png.getAbsolutePath());
  }

  private static void print(View view, String indent) {
    // A hidden or gone view is skipped together with its whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Each printed line is the indent (two spaces per level), the class name, #id when the view
    // has one, and the quoted text for a TextView.
    String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    System.out.println(indent + view.getClass().getSimpleName() + id + text);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
