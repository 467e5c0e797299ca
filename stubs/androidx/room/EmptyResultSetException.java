package androidx.room;

/**
 * Stand-in for room-rxjava2's EmptyResultSetException, which is not served at Room 2.2: a query
 * for a Single found no row.
 */
public class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}
