package com.facebook.login.e0;

/** Stub for a shrunk log-tag holder (probably ProfilePictureView.TAG); any tag will do. */
public final class b_2 {
  private b_2() {
  }

  public static String f = "ProfilePictureView";
}
