package com.pelverel.fling;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.data.repository.BaseRepository;

import com.pelverel.fling.data.database.FlingoDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;

/** Shared test plumbing: a fresh app database, background work, and waiting on LiveData. */
public final class TestSupport {
  private TestSupport() {
  }

  /**
   * Forgets the app's database singleton, so that the next getDatabase opens this test's file. The
   * app's queued background writes finish first, on the database they were meant for: run on a
   * closed one, each would reopen it and wait out a lock, holding up the next test's writes.
   */
  public static void forgetDatabase() throws Exception {
    CountDownLatch drained = new CountDownLatch(1);
    BaseRepository.DISK_IO.execute(drained::countDown);
    drained.await(10, TimeUnit.SECONDS);
    Field instance = FlingoDatabase.class.getDeclaredField("INSTANCE");
    instance.setAccessible(true);
    FlingoDatabase open = (FlingoDatabase) instance.get(null);
    if (open != null) {
      open.close();
    }
    instance.set(null, null);
  }

  public static FlingoDatabase freshDatabase() throws Exception {
    forgetDatabase();
    b.g.d.h_2.clearInstancesForTest();
    return FlingoDatabase.getDatabase(RuntimeEnvironment.getApplication());
  }

  /**
   * Forgets lifecycle's shared AndroidViewModelFactory, which keeps the first test's Application,
   * so that this test's view models get this test's Application (and its preferences).
   */
  public static void forgetViewModelFactory() throws Exception {
    Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  /** Empties the in-memory Firebase stand-ins, so that each test starts with a clean server. */
  public static void freshServer() {
    com.google.firebase.database.core.Repo.reset();
  }

  /**
   * Creates Picasso's content provider, which Android creates as the app starts and Robolectric
   * only on first use; Picasso.get() needs it.
   */
  public static void startPicasso() {
    RuntimeEnvironment.getApplication().getContentResolver()
        .acquireContentProviderClient("com.pelverel.fling.com.squareup.picasso").close();
  }

  /** Runs off the main thread, as Room requires of the app's database work. */
  public static <T> T background(Callable<T> work) throws Exception {
    return Executors.newSingleThreadExecutor().submit(work).get();
  }

  public static void background(Runnable work) throws Exception {
    Executors.newSingleThreadExecutor().submit(work).get();
  }

  /** A user's pull on the list: the spinner shows and the screen's refresh listener runs. */
  public static void pullToRefresh(SwipeRefreshLayout refresh) throws ReflectiveOperationException {
    Field onRefresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
    onRefresh.setAccessible(true);
    refresh.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) onRefresh.get(refresh)).onRefresh();
  }

  /** The rows a list shows after a layout pass at a phone's size (which also pages the list). */
  public static List<View> laidOutRows(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1600);
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(list.getChildAt(i));
    }
    return rows;
  }

  /**
   * Observes until a value passes the test, running the main looper meanwhile, for about 10 s.
   */
  public static <T> T await(LiveData<T> data, Predicate<T> done) throws InterruptedException {
    AtomicReference<T> last = new AtomicReference<>();
    boolean[] seen = {false};
    Observer<T> observer = value -> {
      last.set(value);
      seen[0] = true;
    };
    data.observeForever(observer);
    try {
      for (int i = 0; i < 1000; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        if (seen[0] && done.test(last.get())) {
          return last.get();
        }
        Thread.sleep(10);
      }
      throw new AssertionError("no matching value; last seen " + last.get());
    } finally {
      data.removeObserver(observer);
    }
  }

    /** Runs the main looper, its clock moving on, until done holds or about 100 s of its time have passed. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
