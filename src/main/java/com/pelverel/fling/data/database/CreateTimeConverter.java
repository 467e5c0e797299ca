/*
 * Passes a Long through as Object and back, with null staying null; toLong throws
 * ClassCastException for any non-Long object.
 */
package com.pelverel.fling.data.database;

public class CreateTimeConverter {

  public static Object toObject(Long date) {
    if (date == null) {
      return null;
    } else {

      return date;
    }
  }

  public static Long toLong(Object date) {
    if (date == null) {
      return null;
    } else {

      return (Long) date;
    }
  }
}
