package com.google.firebase.database.snapshot;

/** Stand-in for Firebase Realtime Database's internal IndexedNode, which is not served. */
public final class IndexedNode {
  /** the node */
  public final Node g;

  public IndexedNode(Node node) {
    this.g = node;
  }
}
