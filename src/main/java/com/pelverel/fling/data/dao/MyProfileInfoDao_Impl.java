/*
 * Stores and reads profile rows of the SQLite table user_table through Room. The constructor ties
 * one insertion adapter and four shared statements to the same database. Each write method
 * acquires its statement, binds the arguments, runs it inside a transaction and releases it in
 * finally. Each read binds its query once and wraps a Callable in LiveData, a Single or a Maybe.
 * Every time that Callable runs, it opens a cursor, maps the first row column by column into a
 * MyProfile and closes the cursor.
 */
package com.pelverel.fling.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;

import com.pelverel.fling.data.entity.MyProfile;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Implements MyProfileInfoDao against one RoomDatabase. All statements and queries below run on
 * that database.
 */
public final class MyProfileInfoDao_Impl implements MyProfileInfoDao {
  /**
   * Database used for transactions, invalidation tracking and cursors. Every statement built in
   * the constructor is bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for a whole MyProfile row. insert() uses it inside its own
   * transaction.
   */
  private final EntityInsertionAdapter<MyProfile> __insertionAdapterOfMyProfile;

  /**
   * Shared statements hand out one reusable compiled statement per query. Each caller must
   * acquire() it before binding and release() it afterwards, or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMyImageUrl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMyName;

  public MyProfileInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Compiles its SQL from createQuery() and calls bind() once per inserted entity.
    this.__insertionAdapterOfMyProfile = new EntityInsertionAdapter<MyProfile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique or primary key be deleted and replaced
        // rather than failing the insert. The 23 placeholders line up, in order, with the indexes
        // 1 to 23 used in bind().
        return "INSERT OR REPLACE INTO `user_table` (`uid`,`password`,`googleToken`,`time`,`datingUserProfileUrl`,`datingUserAge`,`datingUserGender`,`datingUserEmail`,`datingUserName`,`datingUserPhoneNumber`,`pushedID`,`cityName`,`currentUserLatitude`,`currentUserLongitude`,`aboutMe`,`jobTitle`,`employer`,`school`,`religion`,`degree`,`ethnicity`,`height`,`loginMethod`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyProfile value) {
        if (value.getDatingUserID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDatingUserID());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        if (value.getGoogleToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoogleToken());
        }
        // Numeric fields are bound with no null branch: time as an integer, and age and
        // loginMethod the same way below.
        stmt.bindLong(4, value.getTime());
        if (value.getDatingUserProfileUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDatingUserProfileUrl());
        }
        stmt.bindLong(6, value.getDatingUserAge());
        if (value.getDatingUserGender() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDatingUserGender());
        }
        if (value.getDatingUserEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDatingUserEmail());
        }
        if (value.getDatingUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDatingUserName());
        }
        if (value.getDatingUserPhoneNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDatingUserPhoneNumber());
        }
        if (value.getPushedID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPushedID());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCityName());
        }
        // Latitude and longitude are stored as REAL values in placeholders 13 and 14.
        stmt.bindDouble(13, value.getCurrentUserLatitude());
        stmt.bindDouble(14, value.getCurrentUserLongitude());
        if (value.getAboutMe() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAboutMe());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getJobTitle());
        }
        if (value.getEmployer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmployer());
        }
        if (value.getSchool() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSchool());
        }
        if (value.getReligion() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReligion());
        }
        if (value.getDegree() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDegree());
        }
        if (value.getEthnicity() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEthnicity());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHeight());
        }
        // The last placeholder, 23, must stay in step with the last column name in the INSERT
        // list.
        stmt.bindLong(23, value.getLoginMethod());
      }
    };
    // Removes every row of user_table, since the statement has no WHERE clause.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, the update sets these four columns on every row in the table.
        // Placeholders are ordered time, age, gender, city, which differs from the parameter order
        // of updateUserInfo.
        final String _query = "Update user_table set time=? , datingUserAge=? , datingUserGender=?,cityName=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMyImageUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the profile image column on every row of the table.
        final String _query = "Update user_table set datingUserProfileUrl=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMyName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the name column on every row of the table.
        final String _query = "Update user_table set datingUserName=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MyProfile profile) {
    // Room throws here if the call happens inside a suspending transaction, where a blocking
    // transaction on this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds the entity through bind() and executes the
      // insert.
      __insertionAdapterOfMyProfile.insert(profile);
      // Marks the transaction for commit. If insert throws, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in finally only
    // after endTransaction, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateUserInfo(long updateTime, String gender, int age, String city) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserInfo.acquire();
    _stmt.bindLong(1, updateTime);
    _stmt.bindLong(2, age);
    // A null gender or city writes SQL NULL into its column rather than leaving the old value.
    if (gender == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, gender);
    }
    if (city == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, city);
    }
    // Arguments are bound before the transaction begins; only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserInfo.release(_stmt);
    }
  }

  @Override
  public void updateMyImageUrl(String imageUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMyImageUrl.acquire();
    if (imageUrl == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, imageUrl);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMyImageUrl.release(_stmt);
    }
  }

  @Override
  public void updateMyName(String myName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMyName.acquire();
    if (myName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, myName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMyName.release(_stmt);
    }
  }

  @Override
  public LiveData<MyProfile> getCurrentUser(String ID) {
    final String _sql = "SELECT * from user_table WHERE uid=?";
    // Takes a query object holding one argument slot from Room's pool. It is given back in
    // finalize() below, not after each run, because every rerun reuses the same bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ID binds NULL, and uid=NULL never matches in SQL, so the LiveData then emits null.
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    // The invalidation tracker watches user_table and reruns call() after any write to it. The
    // false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_table"}, false, new Callable<MyProfile>() {
      @Override
      public MyProfile call() throws Exception {
        // false asks for the cursor as returned, without copying it into memory, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. A missing column makes
          // getColumnIndexOrThrow throw rather than read the wrong field.
          final int _cursorIndexOfDatingUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfGoogleToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleToken");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDatingUserProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserProfileUrl");
          final int _cursorIndexOfDatingUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserAge");
          final int _cursorIndexOfDatingUserGender = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserGender");
          final int _cursorIndexOfDatingUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserEmail");
          final int _cursorIndexOfDatingUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserName");
          final int _cursorIndexOfDatingUserPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserPhoneNumber");
          final int _cursorIndexOfPushedID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushedID");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCurrentUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserLatitude");
          final int _cursorIndexOfCurrentUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserLongitude");
          final int _cursorIndexOfAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutMe");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfEmployer = CursorUtil.getColumnIndexOrThrow(_cursor, "employer");
          final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
          final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
          final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
          final int _cursorIndexOfEthnicity = CursorUtil.getColumnIndexOrThrow(_cursor, "ethnicity");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfLoginMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMethod");
          final MyProfile _result;
          // Only the first row is mapped, and any further rows are ignored. With zero rows the
          // result is null.
          if(_cursor.moveToFirst()) {
            _result = new MyProfile();
            _result.setDatingUserID(_cursor.getString(_cursorIndexOfDatingUserID));
            _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
            _result.setGoogleToken(_cursor.getString(_cursorIndexOfGoogleToken));
            _result.setTime(_cursor.getLong(_cursorIndexOfTime));
            _result.setDatingUserProfileUrl(_cursor.getString(_cursorIndexOfDatingUserProfileUrl));
            _result.setDatingUserAge(_cursor.getInt(_cursorIndexOfDatingUserAge));
            _result.setDatingUserGender(_cursor.getString(_cursorIndexOfDatingUserGender));
            _result.setDatingUserEmail(_cursor.getString(_cursorIndexOfDatingUserEmail));
            _result.setDatingUserName(_cursor.getString(_cursorIndexOfDatingUserName));
            _result.setDatingUserPhoneNumber(_cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
            _result.setPushedID(_cursor.getString(_cursorIndexOfPushedID));
            _result.setCityName(_cursor.getString(_cursorIndexOfCityName));
            _result.setCurrentUserLatitude(_cursor.getDouble(_cursorIndexOfCurrentUserLatitude));
            _result.setCurrentUserLongitude(_cursor.getDouble(_cursorIndexOfCurrentUserLongitude));
            _result.setAboutMe(_cursor.getString(_cursorIndexOfAboutMe));
            _result.setJobTitle(_cursor.getString(_cursorIndexOfJobTitle));
            _result.setEmployer(_cursor.getString(_cursorIndexOfEmployer));
            _result.setSchool(_cursor.getString(_cursorIndexOfSchool));
            _result.setReligion(_cursor.getString(_cursorIndexOfReligion));
            _result.setDegree(_cursor.getString(_cursorIndexOfDegree));
            _result.setEthnicity(_cursor.getString(_cursorIndexOfEthnicity));
            _result.setHeight(_cursor.getString(_cursorIndexOfHeight));
            _result.setLoginMethod(_cursor.getInt(_cursorIndexOfLoginMethod));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even if a getter or setter throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<MyProfile> getCurrentUserMayBe() {
    final String _sql = "SELECT * from user_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs call() on subscription and reports any thrown exception as the
    // Single's error.
    return RxRoom.createSingle(new Callable<MyProfile>() {
      @Override
      public MyProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDatingUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfGoogleToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleToken");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDatingUserProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserProfileUrl");
          final int _cursorIndexOfDatingUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserAge");
          final int _cursorIndexOfDatingUserGender = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserGender");
          final int _cursorIndexOfDatingUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserEmail");
          final int _cursorIndexOfDatingUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserName");
          final int _cursorIndexOfDatingUserPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserPhoneNumber");
          final int _cursorIndexOfPushedID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushedID");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCurrentUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserLatitude");
          final int _cursorIndexOfCurrentUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserLongitude");
          final int _cursorIndexOfAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutMe");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfEmployer = CursorUtil.getColumnIndexOrThrow(_cursor, "employer");
          final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
          final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
          final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
          final int _cursorIndexOfEthnicity = CursorUtil.getColumnIndexOrThrow(_cursor, "ethnicity");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfLoginMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMethod");
          final MyProfile _result;
          if(_cursor.moveToFirst()) {
            _result = new MyProfile();
            _result.setDatingUserID(_cursor.getString(_cursorIndexOfDatingUserID));
            _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
            _result.setGoogleToken(_cursor.getString(_cursorIndexOfGoogleToken));
            _result.setTime(_cursor.getLong(_cursorIndexOfTime));
            _result.setDatingUserProfileUrl(_cursor.getString(_cursorIndexOfDatingUserProfileUrl));
            _result.setDatingUserAge(_cursor.getInt(_cursorIndexOfDatingUserAge));
            _result.setDatingUserGender(_cursor.getString(_cursorIndexOfDatingUserGender));
            _result.setDatingUserEmail(_cursor.getString(_cursorIndexOfDatingUserEmail));
            _result.setDatingUserName(_cursor.getString(_cursorIndexOfDatingUserName));
            _result.setDatingUserPhoneNumber(_cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
            _result.setPushedID(_cursor.getString(_cursorIndexOfPushedID));
            _result.setCityName(_cursor.getString(_cursorIndexOfCityName));
            _result.setCurrentUserLatitude(_cursor.getDouble(_cursorIndexOfCurrentUserLatitude));
            _result.setCurrentUserLongitude(_cursor.getDouble(_cursorIndexOfCurrentUserLongitude));
            _result.setAboutMe(_cursor.getString(_cursorIndexOfAboutMe));
            _result.setJobTitle(_cursor.getString(_cursorIndexOfJobTitle));
            _result.setEmployer(_cursor.getString(_cursorIndexOfEmployer));
            _result.setSchool(_cursor.getString(_cursorIndexOfSchool));
            _result.setReligion(_cursor.getString(_cursorIndexOfReligion));
            _result.setDegree(_cursor.getString(_cursorIndexOfDegree));
            _result.setEthnicity(_cursor.getString(_cursorIndexOfEthnicity));
            _result.setHeight(_cursor.getString(_cursorIndexOfHeight));
            _result.setLoginMethod(_cursor.getInt(_cursorIndexOfLoginMethod));
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table is turned into EmptyResultSetException,
          // whose message carries the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<MyProfile> getMyProfile(String uid) {
    final String _sql = "SELECT * from user_table where uid=?";
    // The bound query is kept for the life of the Callable, so each subscription reruns the same
    // lookup.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Maybe.fromCallable treats a null return from call() as completion with no item, so the
    // no-row case is not an error here.
    return Maybe.fromCallable(new Callable<MyProfile>() {
      @Override
      public MyProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDatingUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfGoogleToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleToken");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDatingUserProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserProfileUrl");
          final int _cursorIndexOfDatingUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserAge");
          final int _cursorIndexOfDatingUserGender = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserGender");
          final int _cursorIndexOfDatingUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserEmail");
          final int _cursorIndexOfDatingUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserName");
          final int _cursorIndexOfDatingUserPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "datingUserPhoneNumber");
          final int _cursorIndexOfPushedID = CursorUtil.getColumnIndexOrThrow(_cursor, "pushedID");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCurrentUserLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserLatitude");
          final int _cursorIndexOfCurrentUserLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserLongitude");
          final int _cursorIndexOfAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutMe");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfEmployer = CursorUtil.getColumnIndexOrThrow(_cursor, "employer");
          final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
          final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
          final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
          final int _cursorIndexOfEthnicity = CursorUtil.getColumnIndexOrThrow(_cursor, "ethnicity");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfLoginMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "loginMethod");
          final MyProfile _result;
          if(_cursor.moveToFirst()) {
            _result = new MyProfile();
            _result.setDatingUserID(_cursor.getString(_cursorIndexOfDatingUserID));
            _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
            _result.setGoogleToken(_cursor.getString(_cursorIndexOfGoogleToken));
            _result.setTime(_cursor.getLong(_cursorIndexOfTime));
            _result.setDatingUserProfileUrl(_cursor.getString(_cursorIndexOfDatingUserProfileUrl));
            _result.setDatingUserAge(_cursor.getInt(_cursorIndexOfDatingUserAge));
            _result.setDatingUserGender(_cursor.getString(_cursorIndexOfDatingUserGender));
            _result.setDatingUserEmail(_cursor.getString(_cursorIndexOfDatingUserEmail));
            _result.setDatingUserName(_cursor.getString(_cursorIndexOfDatingUserName));
            _result.setDatingUserPhoneNumber(_cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
            _result.setPushedID(_cursor.getString(_cursorIndexOfPushedID));
            _result.setCityName(_cursor.getString(_cursorIndexOfCityName));
            _result.setCurrentUserLatitude(_cursor.getDouble(_cursorIndexOfCurrentUserLatitude));
            _result.setCurrentUserLongitude(_cursor.getDouble(_cursorIndexOfCurrentUserLongitude));
            _result.setAboutMe(_cursor.getString(_cursorIndexOfAboutMe));
            _result.setJobTitle(_cursor.getString(_cursorIndexOfJobTitle));
            _result.setEmployer(_cursor.getString(_cursorIndexOfEmployer));
            _result.setSchool(_cursor.getString(_cursorIndexOfSchool));
            _result.setReligion(_cursor.getString(_cursorIndexOfReligion));
            _result.setDegree(_cursor.getString(_cursorIndexOfDegree));
            _result.setEthnicity(_cursor.getString(_cursorIndexOfEthnicity));
            _result.setHeight(_cursor.getString(_cursorIndexOfHeight));
            _result.setLoginMethod(_cursor.getInt(_cursorIndexOfLoginMethod));
          } else {
            _result = null;
          }
          // Null only when moveToFirst found no row, for example when uid is null or unknown.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
