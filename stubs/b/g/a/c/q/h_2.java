/*
 * Wraps a real Play services Task and forwards every state query and listener call to it,
 * returning this wrapper; the methods d and c hand the wrapper, not the inner task, to their
 * listener.
 */
package b.g.a.c.q;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** Stub for Play services' Task under its shrunk name: a Task that wraps a real one. */
public class h_2<T> extends Task<T> {
  private final Task<T> task;

  public h_2(Task<T> task) {
    this.task = task;
  }

  /** addOnCompleteListener */
  public h_2<T> d(d<T> listener) {
    task.addOnCompleteListener(done -> listener.onComplete(this));
    return this;
  }

  /** addOnCompleteListener(Activity, listener) */
  public h_2<T> c(Activity activity, d<T> listener) {
    task.addOnCompleteListener(activity, done -> listener.onComplete(this));
    return this;
  }

  /** addOnFailureListener */
  public h_2<T> g(OnFailureListener listener) {
    return addOnFailureListener(listener);
  }

  /** addOnFailureListener(Executor, listener) */
  public h_2<T> h(Executor executor, OnFailureListener listener) {
    return addOnFailureListener(executor, listener);
  }

  /** addOnSuccessListener(Executor, listener) */
  public h_2<T> k(Executor executor, OnSuccessListener<? super T> listener) {
    return addOnSuccessListener(executor, listener);
  }

  /** getException */
  public Exception p() {
    return task.getException();
  }

  /** getResult */
  public T q() {
    return task.getResult();
  }

  /** isSuccessful */
  public boolean u() {
    return task.isSuccessful();
  }

  @Override
  public boolean isComplete() {
    return task.isComplete();
  }

  @Override
  public boolean isSuccessful() {
    return task.isSuccessful();
  }

  @Override
  public boolean isCanceled() {
    return task.isCanceled();
  }

  @Override
  public T getResult() {
    return task.getResult();
  }

  @Override
  public <X extends Throwable> T getResult(Class<X> type) throws X {
    return task.getResult(type);
  }

  @Override
  public Exception getException() {
    return task.getException();
  }

  @Override
  public h_2<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
    task.addOnSuccessListener(listener);
    return this;
  }

  @Override
  public h_2<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
    task.addOnSuccessListener(executor, listener);
    return this;
  }

  @Override
  public h_2<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
    task.addOnSuccessListener(activity, listener);
    return this;
  }

  @Override
  public h_2<T> addOnFailureListener(OnFailureListener listener) {
    task.addOnFailureListener(listener);
    return this;
  }

  @Override
  public h_2<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
    task.addOnFailureListener(executor, listener);
    return this;
  }

  @Override
  public h_2<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
    task.addOnFailureListener(activity, listener);
    return this;
  }
}
