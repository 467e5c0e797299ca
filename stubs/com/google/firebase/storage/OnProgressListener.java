package com.google.firebase.storage;

/** Stand-in for Firebase Storage's OnProgressListener, which is not served. */
public interface OnProgressListener<T> {
  void onProgress(T snapshot);
}
