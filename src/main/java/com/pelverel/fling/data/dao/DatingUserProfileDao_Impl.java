/*
 * Maps UserProfile objects to and from rows of table_user_profile. Writes bind their arguments in
 * SQL placeholder order, run inside a transaction opened on __db, and return nothing, so a caller
 * cannot tell how many rows changed. Reads get each of the 30 columns by name and copy them into a
 * new UserProfile. Results come back as a single object, a list, a LiveData, a Maybe or a paged
 * factory. The state shared by all methods is __db plus one statement holder per write query; each
 * write acquires its holder, binds, executes and releases it. In every method the bind positions
 * must follow the order of the ? marks in its SQL, not the order of the Java parameters.
 */
package com.pelverel.fling.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.pelverel.fling.data.entity.UserProfile;

import g.w.m_2;
import g.y.h_2;
import g.y.k_2;
import g.y.o_2;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Database access for table_user_profile. The single insert and every UPDATE or DELETE use
 * statement objects built once in the constructor and reused on each call, so every call binds all
 * of its placeholders again before running. Each SELECT builds its own statement per call. Methods
 * that return LiveData, a paged factory or a Maybe do not query when they return; the SQL runs
 * later, inside call() or convertRows().
 */
@SuppressWarnings("unchecked")
public final class DatingUserProfileDao_Impl implements DatingUserProfileDao {
  /**
   * Database handle passed to the insertion adapter, to every statement holder and to every read
   * below. All transactions, cursors and change observations in this class go through this one
   * object.
   */
  private final h_2 __db;

  /**
   * Supplies both the INSERT OR IGNORE text and the 30-value bind for one UserProfile. Only
   * insertLoggedINUser uses it, so that method is the only way this class adds rows.
   */
  private final g.y.b_2<UserProfile> __insertionAdapterOfUserProfile;

  /**
   * Holder for the UPDATE that rewrites name, gender and age for one datingUserID.
   * updateLoggedINUserInfo acquires it and releases it on each call.
   */
  private final o_2 __preparedStmtOfUpdateLoggedINUserInfo;

  /**
   * Holder for the DELETE with no WHERE clause, so its one statement always targets the whole
   * table.
   */
  private final o_2 __preparedStmtOfDeleteAllUserProfile;

  /**
   * Holder for an UPDATE that stores the likeCount it is given as an absolute value. Its SQL text
   * is identical to the decrement holder's; only the calling method differs.
   */
  private final o_2 __preparedStmtOfIncrementLikeCount;

  /**
   * Same likeCount UPDATE as the increment holder, kept as a separate object so decrementLikeCount
   * acquires and releases its own statement.
   */
  private final o_2 __preparedStmtOfDecrementLikeCount;

  /**
   * Holder for an UPDATE that writes isLikedByCurrentUser and likeCount in one statement, so both
   * columns change together or not at all.
   */
  private final o_2 __preparedStmtOfUpdateLikeCountAndIsLikeCurrentUser;

  /**
   * Holder for the UPDATE that replaces only datingUserProfileUrl for one datingUserID and leaves
   * every other column as it was.
   */
  private final o_2 __preparedStmtOfUpdateImageUrl;

  /**
   * Holder for the DELETE of the rows matching one datingUserID. No other table is touched.
   */
  private final o_2 __preparedStmtOfDeleteUserLocally;

  /**
   * Holder for the UPDATE of timeCityName. Unlike the other updates it selects rows by pushedID
   * rather than by datingUserID.
   */
  private final o_2 __preparedStmtOfUpdateNearByField;

  /**
   * Holder for the UPDATE that writes isLiker and likeTime. Those are the columns
   * getLikerPagedList filters and sorts on.
   */
  private final o_2 __preparedStmtOfUpdateIsLikerLikeTime;

  /**
   * Holder for the UPDATE that writes matchedTime and isMatched. In its SQL matchedTime is the
   * first placeholder, which sets the bind order in updateIsMatchedMatchedTime.
   */
  private final o_2 __preparedStmtOfUpdateIsMatchedMatchedTime;

  /**
   * Holder for the UPDATE that overwrites datingUserProfileUrl and accountStatus together for one
   * datingUserID.
   */
  private final o_2 __preparedStmtOfUpdateOldestDatingProfileUrlDummy;

  /**
   * Builds the adapter and the holders; no SQL runs in this constructor. Each anonymous holder
   * only returns its SQL text from createQuery. If a string here changes, the method that uses
   * that holder must bind the same number of placeholders in the same order, or its values land in
   * the wrong columns.
   */
  public DatingUserProfileDao_Impl(h_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new g.y.b_2<UserProfile>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a UNIQUE, PRIMARY KEY, NOT NULL or
        // CHECK constraint, with no error, so inserting an existing key leaves the stored row as
        // it was. nullif(?, 0) turns a cid of 0 into NULL before it reaches the table, and any
        // other cid passes through. Example: cid 0 is stored as NULL and cid 7 as 7. The result
        // then depends on how the schema treats a NULL cid. The 30 placeholders follow the column
        // list exactly.
        return "INSERT OR IGNORE INTO `table_user_profile` (`cid`,`datingUserID`,`time`,`datingUserProfileUrl`,`datingUserAge`,`datingUserGender`,`datingUserEmail`,`datingUserName`,`likeCount`,`datingUserPhoneNumber`,`isLikedByCurrentUser`,`pushedID`,`datingUserCityName`,`timeCityName`,`is_off_line_user`,`datingUserLatitude`,`datingUserLongitude`,`accountStatus`,`isLiker`,`isMatched`,`likeTime`,`matchedTime`,`aboutMe`,`jobTitle`,`employer`,`school`,`religion`,`degree`,`ethnicity`,`height`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 30 in the column order of the INSERT. Each position is a
      // hard-coded number, so adding, removing or reordering a column means renumbering every
      // later bind here as well. A nullable string getter that returns null goes through bindNull.
      // Primitive getters are bound directly, and booleans are turned into 1 or 0 first.
      @Override
      public void bind(g.a0.a.f_2 stmt, UserProfile value) {
        ((g.a0.a.g.e_2) stmt).f.bindLong(1, value.getCid());
        if (value.getDatingUserID() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(2);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(2, value.getDatingUserID());
        }
        ((g.a0.a.g.e_2) stmt).f.bindLong(3, value.getTime());
        // A null profile URL is stored as NULL. getUserListBySearch and the two paged city queries
        // require datingUserProfileUrl IS NOT null, so such a row is left out of them.
        if (value.getDatingUserProfileUrl() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(4);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(4, value.getDatingUserProfileUrl());
        }
        ((g.a0.a.g.e_2) stmt).f.bindLong(5, value.getDatingUserAge());
        if (value.getDatingUserGender() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(6);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(6, value.getDatingUserGender());
        }
        if (value.getDatingUserEmail() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(7);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(7, value.getDatingUserEmail());
        }
        if (value.getDatingUserName() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(8);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(8, value.getDatingUserName());
        }
        ((g.a0.a.g.e_2) stmt).f.bindLong(9, value.getLikeCount());
        if (value.getDatingUserPhoneNumber() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(10);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(10, value.getDatingUserPhoneNumber());
        }
        final int _tmp;
        // isLikedByCurrentUser is stored as 1 for true and 0 for false. The readers below treat
        // any nonzero value as true, so this encoding reads back to the same boolean.
        _tmp = value.isLikedByCurrentUser() ? 1 : 0;
        ((g.a0.a.g.e_2) stmt).f.bindLong(11, _tmp);
        // pushedID is the key that getUserProfileMayBeByPushedID reads by and updateNearByField
        // writes by. A row stored with NULL here can be reached by neither, because pushedID=NULL
        // is never true in SQL.
        if (value.getPushedID() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(12);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(12, value.getPushedID());
        }
        // datingUserCityName is stored and read back but no query in this class filters on it. The
        // city filters all use timeCityName, bound at position 14 below.
        if (value.getDatingUserCityName() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(13);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(13, value.getDatingUserCityName());
        }
        // timeCityName is the column the city queries compare with = or !=. A NULL here keeps the
        // row out of all of them, because any comparison with NULL is not true.
        if (value.getTimeCityName() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(14);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(14, value.getTimeCityName());
        }
        final int _tmp_1;
        // is_off_line_user gets the same 1/0 encoding. Its column name differs in spelling from
        // the isOffLineUser property, and the readers look it up under is_off_line_user.
        _tmp_1 = value.isOffLineUser() ? 1 : 0;
        ((g.a0.a.g.e_2) stmt).f.bindLong(15, _tmp_1);
        ((g.a0.a.g.e_2) stmt).f.bindDouble(16, value.getDatingUserLatitude());
        ((g.a0.a.g.e_2) stmt).f.bindDouble(17, value.getDatingUserLongitude());
        // accountStatus is the column getDatingUserProfileList tests with IN. A NULL status never
        // passes that test, so such a row never appears in that paged list.
        if (value.getAccountStatus() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(18);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(18, value.getAccountStatus());
        }
        final int _tmp_2;
        // isLiker and isMatched get the 1/0 encoding too. likeTime and matchedTime follow at
        // positions 21 and 22 as plain longs, and they are the sort keys of the two liker and
        // matched paged lists.
        _tmp_2 = value.isLiker() ? 1 : 0;
        ((g.a0.a.g.e_2) stmt).f.bindLong(19, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isMatched() ? 1 : 0;
        ((g.a0.a.g.e_2) stmt).f.bindLong(20, _tmp_3);
        ((g.a0.a.g.e_2) stmt).f.bindLong(21, value.getLikeTime());
        ((g.a0.a.g.e_2) stmt).f.bindLong(22, value.getMatchedTime());
        if (value.getAboutMe() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(23);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(23, value.getAboutMe());
        }
        if (value.getJobTitle() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(24);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(24, value.getJobTitle());
        }
        if (value.getEmployer() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(25);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(25, value.getEmployer());
        }
        if (value.getSchool() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(26);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(26, value.getSchool());
        }
        if (value.getReligion() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(27);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(27, value.getReligion());
        }
        if (value.getDegree() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(28);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(28, value.getDegree());
        }
        if (value.getEthnicity() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(29);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(29, value.getEthnicity());
        }
        // height is bound as a string like the other free-text profile fields, so the column holds
        // whatever text UserProfile carries.
        if (value.getHeight() == null) {
          ((g.a0.a.g.e_2) stmt).f.bindNull(30);
        } else {
          ((g.a0.a.g.e_2) stmt).f.bindString(30, value.getHeight());
        }
      }
    };
    // Four placeholders in this order: name, gender, age, then the datingUserID in the WHERE
    // clause. updateLoggedINUserInfo binds them at positions 1 to 4 in that same order.
    this.__preparedStmtOfUpdateLoggedINUserInfo = new o_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_user_profile set datingUserName=? ,datingUserGender=? , datingUserAge=? where datingUserID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUserProfile = new o_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_user_profile";
        return _query;
      }
    };
    // Writes the given value rather than adding to the stored one. Any increment has to be
    // computed by the caller before this runs.
    this.__preparedStmtOfIncrementLikeCount = new o_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_user_profile set likeCount=? WHERE datingUserID=?";
        return _query;
      }
    };
    // The text is the same as the increment holder's: decrementing also just stores whatever value
    // is passed in.
    this.__preparedStmtOfDecrementLikeCount = new o_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_user_profile set likeCount=? WHERE datingUserID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLikeCountAndIsLikeCurrentUser = new o_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update table_user_profile set isLikedByCurrentUser=?,likeCount=? where datingUserID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageUrl = new o_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update table_user_profile set datingUserProfileUrl=? where datingUserID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserLocally = new o_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from  table_user_profile where datingUserID=?";
        return _query;
      }
    };
    // The WHERE clause keys on pushedID. Every row sharing that pushedID gets the same
    // timeCityName, and rows are not picked by datingUserID here.
    this.__preparedStmtOfUpdateNearByField = new o_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update table_user_profile set timeCityName=? where pushedID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsLikerLikeTime = new o_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update table_user_profile set isLiker=?,likeTime=? where datingUserID=?";
        return _query;
      }
    };
    // matchedTime comes before isMatched in this SQL, the reverse of the method's parameter order,
    // so updateIsMatchedMatchedTime binds matchedTime at 1 and the flag at 2.
    this.__preparedStmtOfUpdateIsMatchedMatchedTime = new o_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update table_user_profile set matchedTime=?, isMatched=? where datingUserID=?";
        return _query;
      }
    };
    // Three placeholders: the new URL, the new status, then the datingUserID that picks the row.
    this.__preparedStmtOfUpdateOldestDatingProfileUrlDummy = new o_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update table_user_profile set datingUserProfileUrl=? , accountStatus=? where datingUserID=?";
        return _query;
      }
    };
  }

  /**
   * Adds one user row inside its own transaction. Because the SQL uses OR IGNORE, inserting a user
   * whose key already exists neither throws nor replaces the stored row, and this method gives no
   * sign of which case happened. Every column of the passed UserProfile is written, including the
   * 1/0 flags and both timestamps.
   */
  @Override
  public void insertLoggedINUser(final UserProfile user) {
    // The assertion comes before the transaction opens, so a call it rejects leaves nothing open
    // and nothing to roll back.
    __db.assertNotSuspendingTransaction();
    // beginTransaction and the endTransaction in finally form a pair, so the transaction is closed
    // even when the insert throws.
    __db.beginTransaction();
    try {
      // The adapter's createQuery and bind above supply the SQL text and all 30 values for this
      // one user.
      __insertionAdapterOfUserProfile.insert(user);
      // Marked successful only after insert returns. If insert throws, this line is skipped and
      // endTransaction closes the transaction without committing, so no partial row is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites datingUserName, datingUserGender and datingUserAge on the rows whose datingUserID
   * equals userID, leaving the URL, like state and times as they were. A null userName or
   * userGender stores NULL in that column, while the int age is always written. A null userID
   * binds NULL, and datingUserID=NULL is never true, so then nothing is updated.
   */
  @Override
  public void updateLoggedINUserInfo(final String userName, final String userGender,
      final int userAge, final String userID) {
    __db.assertNotSuspendingTransaction();
    // The holder hands out a statement that may have been used by an earlier call. That is why all
    // four placeholders are bound again below before it runs, and why it goes back to the holder
    // in finally.
    final g.a0.a.f_2 _stmt = __preparedStmtOfUpdateLoggedINUserInfo.acquire();
    int _argIndex = 1;
    if (userName == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, userName);
    }
    _argIndex = 2;
    if (userGender == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, userGender);
    }
    _argIndex = 3;
    ((g.a0.a.g.e_2) _stmt).f.bindLong(_argIndex, userAge);
    _argIndex = 4;
    if (userID == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, userID);
    }
    // Binding finishes before the transaction opens, so the transaction covers only the execute
    // call and the commit.
    __db.beginTransaction();
    try {
      ((g.a0.a.g.f_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement goes back to its holder only after
      // the transaction has committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfUpdateLoggedINUserInfo.release(_stmt);
    }
  }

  /**
   * Removes every row, since the SQL has no WHERE clause. Inside the transaction the delete either
   * fully commits or, if it throws, rolls back so that no rows are removed. The LiveData queries
   * below are registered on table_user_profile, the table this empties.
   */
  @Override
  public void deleteAllUserProfile() {
    __db.assertNotSuspendingTransaction();
    // The DELETE has no placeholders, so nothing is bound between acquire and execute.
    final g.a0.a.f_2 _stmt = __preparedStmtOfDeleteAllUserProfile.acquire();
    __db.beginTransaction();
    try {
      ((g.a0.a.g.f_2) _stmt).b();
      // Committing makes the whole table empty in one step. Without this call, endTransaction
      // would roll the deletion back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUserProfile.release(_stmt);
    }
  }

  /**
   * likeCount is bound at position 1 and userID at position 2. A null userID updates nothing.
   */
  @Override
  public void incrementLikeCount(final long likeCount, final String userID) {
    __db.assertNotSuspendingTransaction();
    final g.a0.a.f_2 _stmt = __preparedStmtOfIncrementLikeCount.acquire();
    // Worked example: the stored likeCount is 5 and the caller passes 6, so the row now holds 6.
    // Passing 5 again leaves 5, because no arithmetic happens in the SQL.
    int _argIndex = 1;
    ((g.a0.a.g.e_2) _stmt).f.bindLong(_argIndex, likeCount);
    _argIndex = 2;
    if (userID == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, userID);
    }
    __db.beginTransaction();
    try {
      ((g.a0.a.g.f_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementLikeCount.release(_stmt);
    }
  }

  /**
   * Stores likeCount exactly as given, like incrementLikeCount, but through a separate statement
   * holder. With a stored 5, a caller that wants one less must pass 4. A null userID binds NULL
   * and updates no row.
   */
  @Override
  public void decrementLikeCount(final long likeCount, final String userID) {
    __db.assertNotSuspendingTransaction();
    final g.a0.a.f_2 _stmt = __preparedStmtOfDecrementLikeCount.acquire();
    int _argIndex = 1;
    ((g.a0.a.g.e_2) _stmt).f.bindLong(_argIndex, likeCount);
    _argIndex = 2;
    if (userID == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, userID);
    }
    __db.beginTransaction();
    try {
      ((g.a0.a.g.f_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDecrementLikeCount.release(_stmt);
    }
  }

  /**
   * Sets the liked flag and the count in a single UPDATE, so a reader cannot see one changed
   * without the other. The parameters arrive as (isLiked, userID, likeCount) but are bound in SQL
   * order: flag at 1, count at 2, userID at 3. Example: (true, "u1", 8) stores
   * isLikedByCurrentUser=1 and likeCount=8 on u1's row.
   */
  @Override
  public void updateLikeCountAndIsLikeCurrentUser(final boolean isLiked, final String userID,
      final long likeCount) {
    __db.assertNotSuspendingTransaction();
    final g.a0.a.f_2 _stmt = __preparedStmtOfUpdateLikeCountAndIsLikeCurrentUser.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false becomes 0, the same encoding the insert uses, so the readers' != 0
    // test gives back the same boolean.
    _tmp = isLiked ? 1 : 0;
    ((g.a0.a.g.e_2) _stmt).f.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    ((g.a0.a.g.e_2) _stmt).f.bindLong(_argIndex, likeCount);
    _argIndex = 3;
    // datingUserID is bound last because it belongs to the WHERE clause, after both SET values.
    if (userID == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, userID);
    }
    __db.beginTransaction();
    try {
      ((g.a0.a.g.f_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLikeCountAndIsLikeCurrentUser.release(_stmt);
    }
  }

  /**
   * The parameters are (userID, imageUrl), but the URL is bound first because it is the SET value.
   * A null imageUrl stores NULL, which drops the row from getUserListBySearch and from both paged
   * city queries, since they require datingUserProfileUrl IS NOT null. A null userID matches no
   * row.
   */
  @Override
  public void updateImageUrl(final String userID, final String imageUrl) {
    __db.assertNotSuspendingTransaction();
    final g.a0.a.f_2 _stmt = __preparedStmtOfUpdateImageUrl.acquire();
    int _argIndex = 1;
    if (imageUrl == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, imageUrl);
    }
    _argIndex = 2;
    if (userID == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, userID);
    }
    __db.beginTransaction();
    try {
      ((g.a0.a.g.f_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      // The statement goes back to its holder even when the update throws, so later calls can
      // still acquire it.
      __db.endTransaction();
      __preparedStmtOfUpdateImageUrl.release(_stmt);
    }
  }

  /**
   * Deletes by datingUserID in this table only. If several rows share the ID, all of them are
   * removed. A null userID binds NULL and deletes nothing.
   */
  @Override
  public void deleteUserLocally(final String userID) {
    __db.assertNotSuspendingTransaction();
    final g.a0.a.f_2 _stmt = __preparedStmtOfDeleteUserLocally.acquire();
    int _argIndex = 1;
    if (userID == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, userID);
    }
    __db.beginTransaction();
    try {
      ((g.a0.a.g.f_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserLocally.release(_stmt);
    }
  }

  /**
   * Returns a LiveData whose callable runs the lookup and runs again whenever the invalidation
   * tracker reports a change to table_user_profile. userID is bound once here and stays fixed for
   * the LiveData's life. With no matching row the value is null. If several rows share the ID,
   * only the first one the cursor returns is mapped, and without ORDER BY which row comes first is
   * not fixed.
   */
  @Override
  public LiveData<UserProfile> getDatingUserProfileByID(final String userID) {
    final String _sql = "SELECT * FROM table_user_profile where datingUserID=?";
    // The count passed with the SQL is 1, the number of its ? marks. The no-placeholder queries
    // pass 0 and the dynamic list passes its computed argument count, so a new placeholder here
    // also needs a new count.
    final k_2 _statement = k_2.e(_sql, 1);
    int _argIndex = 1;
    // Binding happens once, when this method is called, not on each later run of call().
    if (userID == null) {
      _statement.N(_argIndex);
    } else {
      _statement.B(_argIndex, userID);
    }
    // The array names the table whose changes trigger a new call(). false is the in-transaction
    // option, so the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_user_profile"},false,new Callable<UserProfile>() {
      // finalize runs _statement.h() only when this callable is garbage collected. The same bound
      // statement is therefore kept for every re-run of call(), and Java gives no fixed time for
      // that collection.
      @Override
      public void finalize() {
        _statement.h();
      }

      @Override
      public UserProfile call() {
        // The query only runs here, inside call(), never when the method returns. The cursor
        // opened on each call is closed in the finally below, even if mapping a column throws.
        final Cursor _cursor = g.y.s.b_2.a(__db, _statement, false, null);
        try {
          // Each index is obtained once, from the cursor and a column name, before any row is
          // read, and the 30 values are then read by these indices. SELECT * therefore needs no
          // fixed column order.
          final int _cursorIndexOfCid = m_2.h(_cursor, "cid");
          final int _cursorIndexOfDatingUserID = m_2.h(_cursor, "datingUserID");
          final int _cursorIndexOfTime = m_2.h(_cursor, "time");
          final int _cursorIndexOfDatingUserProfileUrl = m_2.h(_cursor, "datingUserProfileUrl");
          final int _cursorIndexOfDatingUserAge = m_2.h(_cursor, "datingUserAge");
          final int _cursorIndexOfDatingUserGender = m_2.h(_cursor, "datingUserGender");
          final int _cursorIndexOfDatingUserEmail = m_2.h(_cursor, "datingUserEmail");
          final int _cursorIndexOfDatingUserName = m_2.h(_cursor, "datingUserName");
          final int _cursorIndexOfLikeCount = m_2.h(_cursor, "likeCount");
          final int _cursorIndexOfDatingUserPhoneNumber = m_2.h(_cursor, "datingUserPhoneNumber");
          final int _cursorIndexOfIsLikedByCurrentUser = m_2.h(_cursor, "isLikedByCurrentUser");
          final int _cursorIndexOfPushedID = m_2.h(_cursor, "pushedID");
          final int _cursorIndexOfDatingUserCityName = m_2.h(_cursor, "datingUserCityName");
          final int _cursorIndexOfTimeCityName = m_2.h(_cursor, "timeCityName");
          final int _cursorIndexOfIsOffLineUser = m_2.h(_cursor, "is_off_line_user");
          final int _cursorIndexOfDatingUserLatitude = m_2.h(_cursor, "datingUserLatitude");
          final int _cursorIndexOfDatingUserLongitude = m_2.h(_cursor, "datingUserLongitude");
          final int _cursorIndexOfAccountStatus = m_2.h(_cursor, "accountStatus");
          final int _cursorIndexOfIsLiker = m_2.h(_cursor, "isLiker");
          final int _cursorIndexOfIsMatched = m_2.h(_cursor, "isMatched");
          final int _cursorIndexOfLikeTime = m_2.h(_cursor, "likeTime");
          final int _cursorIndexOfMatchedTime = m_2.h(_cursor, "matchedTime");
          final int _cursorIndexOfAboutMe = m_2.h(_cursor, "aboutMe");
          final int _cursorIndexOfJobTitle = m_2.h(_cursor, "jobTitle");
          final int _cursorIndexOfEmployer = m_2.h(_cursor, "employer");
          final int _cursorIndexOfSchool = m_2.h(_cursor, "school");
          final int _cursorIndexOfReligion = m_2.h(_cursor, "religion");
          final int _cursorIndexOfDegree = m_2.h(_cursor, "degree");
          final int _cursorIndexOfEthnicity = m_2.h(_cursor, "ethnicity");
          final int _cursorIndexOfHeight = m_2.h(_cursor, "height");
          final UserProfile _result;
          // moveToFirst returns false on an empty result, and the method then returns null. When
          // it returns true, only that first row is read and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new UserProfile();
            // Each getter matches the type bound at insert: cid and age as int; time, likeCount,
            // likeTime and matchedTime as long; latitude and longitude as double; every text
            // column as String.
            _result.setCid(_cursor.getInt(_cursorIndexOfCid));
            _result.setDatingUserID(_cursor.getString(_cursorIndexOfDatingUserID));
            _result.setTime(_cursor.getLong(_cursorIndexOfTime));
            _result.setDatingUserProfileUrl(_cursor.getString(_cursorIndexOfDatingUserProfileUrl));
            _result.setDatingUserAge(_cursor.getInt(_cursorIndexOfDatingUserAge));
            _result.setDatingUserGender(_cursor.getString(_cursorIndexOfDatingUserGender));
            _result.setDatingUserEmail(_cursor.getString(_cursorIndexOfDatingUserEmail));
            _result.setDatingUserName(_cursor.getString(_cursorIndexOfDatingUserName));
            _result.setLikeCount(_cursor.getLong(_cursorIndexOfLikeCount));
            _result.setDatingUserPhoneNumber(_cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
            final boolean _tmpIsLikedByCurrentUser;
            // Any nonzero stored value gives true and only 0 gives false. For example, a stored 1
            // or 2 both read as true.
            _tmpIsLikedByCurrentUser = _cursor.getInt(_cursorIndexOfIsLikedByCurrentUser) != 0;
            _result.setLikedByCurrentUser(_tmpIsLikedByCurrentUser);
            _result.setPushedID(_cursor.getString(_cursorIndexOfPushedID));
            _result.setDatingUserCityName(_cursor.getString(_cursorIndexOfDatingUserCityName));
            _result.setTimeCityName(_cursor.getString(_cursorIndexOfTimeCityName));
            final boolean _tmpIsOffLineUser;
            // The flag is read from the is_off_line_user column and passed to setOffLineUser, the
            // reverse of the mapping bind uses.
            _tmpIsOffLineUser = _cursor.getInt(_cursorIndexOfIsOffLineUser) != 0;
            _result.setOffLineUser(_tmpIsOffLineUser);
            _result.setDatingUserLatitude(_cursor.getDouble(_cursorIndexOfDatingUserLatitude));
            _result.setDatingUserLongitude(_cursor.getDouble(_cursorIndexOfDatingUserLongitude));
            _result.setAccountStatus(_cursor.getString(_cursorIndexOfAccountStatus));
            final boolean _tmpIsLiker;
            _tmpIsLiker = _cursor.getInt(_cursorIndexOfIsLiker) != 0;
            _result.setLiker(_tmpIsLiker);
            final boolean _tmpIsMatched;
            _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched) != 0;
            _result.setMatched(_tmpIsMatched);
            _result.setLikeTime(_cursor.getLong(_cursorIndexOfLikeTime));
            _result.setMatchedTime(_cursor.getLong(_cursorIndexOfMatchedTime));
            _result.setAboutMe(_cursor.getString(_cursorIndexOfAboutMe));
            _result.setJobTitle(_cursor.getString(_cursorIndexOfJobTitle));
            _result.setEmployer(_cursor.getString(_cursorIndexOfEmployer));
            _result.setSchool(_cursor.getString(_cursorIndexOfSchool));
            _result.setReligion(_cursor.getString(_cursorIndexOfReligion));
            _result.setDegree(_cursor.getString(_cursorIndexOfDegree));
            _result.setEthnicity(_cursor.getString(_cursorIndexOfEthnicity));
            _result.setHeight(_cursor.getString(_cursorIndexOfHeight));
          } else {
            // No row matched, so call() returns null and observers of this LiveData can be handed
            // a null UserProfile.
            _result = null;
          }
          return _result;
        } finally {
          // Closing here frees only the cursor. The bound statement stays with the callable for
          // the next run.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same mapping as the datingUserID lookups, but the row is found by pushedID. Nothing runs until
   * a subscriber subscribes, and each subscription runs the query again with the pushedID bound at
   * call time. When no row has that pushedID, call() returns null, and RxJava's Maybe.fromCallable
   * then signals completion with no value.
   */
  @Override
  public Maybe<UserProfile> getUserProfileMayBeByPushedID(final String pushedID) {
    final String _sql = "Select * from table_user_profile where pushedID=?";
    final k_2 _statement = k_2.e(_sql, 1);
    int _argIndex = 1;
    if (pushedID == null) {
      _statement.N(_argIndex);
    } else {
      _statement.B(_argIndex, pushedID);
    }
    // Maybe.fromCallable defers all the work to call(). The cursor is opened on whichever thread
    // the subscription runs on, not on the thread that called this method.
    return Maybe.fromCallable(new Callable<UserProfile>() {
      @Override
      public void finalize() {
        // As with the LiveData lookup, the statement stays bound across subscriptions, and
        // _statement.h() runs only when this callable is garbage collected.
        _statement.h();
      }

      @Override
      public UserProfile call() {
        // If several rows share the pushedID, only the first row the cursor returns is mapped.
        // With no ORDER BY, which row that is is not fixed.
        final Cursor _cursor = g.y.s.b_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = m_2.h(_cursor, "cid");
          final int _cursorIndexOfDatingUserID = m_2.h(_cursor, "datingUserID");
          final int _cursorIndexOfTime = m_2.h(_cursor, "time");
          final int _cursorIndexOfDatingUserProfileUrl = m_2.h(_cursor, "datingUserProfileUrl");
          final int _cursorIndexOfDatingUserAge = m_2.h(_cursor, "datingUserAge");
          final int _cursorIndexOfDatingUserGender = m_2.h(_cursor, "datingUserGender");
          final int _cursorIndexOfDatingUserEmail = m_2.h(_cursor, "datingUserEmail");
          final int _cursorIndexOfDatingUserName = m_2.h(_cursor, "datingUserName");
          final int _cursorIndexOfLikeCount = m_2.h(_cursor, "likeCount");
          final int _cursorIndexOfDatingUserPhoneNumber = m_2.h(_cursor, "datingUserPhoneNumber");
          final int _cursorIndexOfIsLikedByCurrentUser = m_2.h(_cursor, "isLikedByCurrentUser");
          final int _cursorIndexOfPushedID = m_2.h(_cursor, "pushedID");
          final int _cursorIndexOfDatingUserCityName = m_2.h(_cursor, "datingUserCityName");
          final int _cursorIndexOfTimeCityName = m_2.h(_cursor, "timeCityName");
          final int _cursorIndexOfIsOffLineUser = m_2.h(_cursor, "is_off_line_user");
          final int _cursorIndexOfDatingUserLatitude = m_2.h(_cursor, "datingUserLatitude");
          final int _cursorIndexOfDatingUserLongitude = m_2.h(_cursor, "datingUserLongitude");
          final int _cursorIndexOfAccountStatus = m_2.h(_cursor, "accountStatus");
          final int _cursorIndexOfIsLiker = m_2.h(_cursor, "isLiker");
          final int _cursorIndexOfIsMatched = m_2.h(_cursor, "isMatched");
          final int _cursorIndexOfLikeTime = m_2.h(_cursor, "likeTime");
          final int _cursorIndexOfMatchedTime = m_2.h(_cursor, "matchedTime");
          final int _cursorIndexOfAboutMe = m_2.h(_cursor, "aboutMe");
          final int _cursorIndexOfJobTitle = m_2.h(_cursor, "jobTitle");
          final int _cursorIndexOfEmployer = m_2.h(_cursor, "employer");
          final int _cursorIndexOfSchool = m_2.h(_cursor, "school");
          final int _cursorIndexOfReligion = m_2.h(_cursor, "religion");
          final int _cursorIndexOfDegree = m_2.h(_cursor, "degree");
          final int _cursorIndexOfEthnicity = m_2.h(_cursor, "ethnicity");
          final int _cursorIndexOfHeight = m_2.h(_cursor, "height");
          final UserProfile _result;
          if(_cursor.moveToFirst()) {
            _result = new UserProfile();
            _result.setCid(_cursor.getInt(_cursorIndexOfCid));
            _result.setDatingUserID(_cursor.getString(_cursorIndexOfDatingUserID));
            _result.setTime(_cursor.getLong(_cursorIndexOfTime));
            _result.setDatingUserProfileUrl(_cursor.getString(_cursorIndexOfDatingUserProfileUrl));
            _result.setDatingUserAge(_cursor.getInt(_cursorIndexOfDatingUserAge));
            _result.setDatingUserGender(_cursor.getString(_cursorIndexOfDatingUserGender));
            _result.setDatingUserEmail(_cursor.getString(_cursorIndexOfDatingUserEmail));
            _result.setDatingUserName(_cursor.getString(_cursorIndexOfDatingUserName));
            _result.setLikeCount(_cursor.getLong(_cursorIndexOfLikeCount));
            _result.setDatingUserPhoneNumber(_cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
            final boolean _tmpIsLikedByCurrentUser;
            _tmpIsLikedByCurrentUser = _cursor.getInt(_cursorIndexOfIsLikedByCurrentUser) != 0;
            _result.setLikedByCurrentUser(_tmpIsLikedByCurrentUser);
            _result.setPushedID(_cursor.getString(_cursorIndexOfPushedID));
            _result.setDatingUserCityName(_cursor.getString(_cursorIndexOfDatingUserCityName));
            _result.setTimeCityName(_cursor.getString(_cursorIndexOfTimeCityName));
            final boolean _tmpIsOffLineUser;
            _tmpIsOffLineUser = _cursor.getInt(_cursorIndexOfIsOffLineUser) != 0;
            _result.setOffLineUser(_tmpIsOffLineUser);
            _result.setDatingUserLatitude(_cursor.getDouble(_cursorIndexOfDatingUserLatitude));
            _result.setDatingUserLongitude(_cursor.getDouble(_cursorIndexOfDatingUserLongitude));
            _result.setAccountStatus(_cursor.getString(_cursorIndexOfAccountStatus));
            final boolean _tmpIsLiker;
            _tmpIsLiker = _cursor.getInt(_cursorIndexOfIsLiker) != 0;
            _result.setLiker(_tmpIsLiker);
            final boolean _tmpIsMatched;
            _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched) != 0;
            _result.setMatched(_tmpIsMatched);
            _result.setLikeTime(_cursor.getLong(_cursorIndexOfLikeTime));
            _result.setMatchedTime(_cursor.getLong(_cursorIndexOfMatchedTime));
            _result.setAboutMe(_cursor.getString(_cursorIndexOfAboutMe));
            _result.setJobTitle(_cursor.getString(_cursorIndexOfJobTitle));
            _result.setEmployer(_cursor.getString(_cursorIndexOfEmployer));
            _result.setSchool(_cursor.getString(_cursorIndexOfSchool));
            _result.setReligion(_cursor.getString(_cursorIndexOfReligion));
            _result.setDegree(_cursor.getString(_cursorIndexOfDegree));
            _result.setEthnicity(_cursor.getString(_cursorIndexOfEthnicity));
            _result.setHeight(_cursor.getString(_cursorIndexOfHeight));
          } else {
            // An empty cursor leads here, and the null return makes the Maybe complete empty
            // rather than fail.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * The query runs only when call() is invoked. call() yields null when no row has that
   * datingUserID, so the Maybe completes empty.
   */
  @Override
  public Maybe<UserProfile> getUserProfileByIDMayBe(final String userID) {
    // Same SQL as getDatingUserProfileByID. Here the query runs once per subscription instead of
    // again after every change to the table.
    final String _sql = "SELECT * FROM table_user_profile where datingUserID=?";
    final k_2 _statement = k_2.e(_sql, 1);
    int _argIndex = 1;
    if (userID == null) {
      _statement.N(_argIndex);
    } else {
      _statement.B(_argIndex, userID);
    }
    return Maybe.fromCallable(new Callable<UserProfile>() {
      @Override
      public void finalize() {
        _statement.h();
      }

      @Override
      public UserProfile call() {
        final Cursor _cursor = g.y.s.b_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = m_2.h(_cursor, "cid");
          final int _cursorIndexOfDatingUserID = m_2.h(_cursor, "datingUserID");
          final int _cursorIndexOfTime = m_2.h(_cursor, "time");
          final int _cursorIndexOfDatingUserProfileUrl = m_2.h(_cursor, "datingUserProfileUrl");
          final int _cursorIndexOfDatingUserAge = m_2.h(_cursor, "datingUserAge");
          final int _cursorIndexOfDatingUserGender = m_2.h(_cursor, "datingUserGender");
          final int _cursorIndexOfDatingUserEmail = m_2.h(_cursor, "datingUserEmail");
          final int _cursorIndexOfDatingUserName = m_2.h(_cursor, "datingUserName");
          final int _cursorIndexOfLikeCount = m_2.h(_cursor, "likeCount");
          final int _cursorIndexOfDatingUserPhoneNumber = m_2.h(_cursor, "datingUserPhoneNumber");
          final int _cursorIndexOfIsLikedByCurrentUser = m_2.h(_cursor, "isLikedByCurrentUser");
          final int _cursorIndexOfPushedID = m_2.h(_cursor, "pushedID");
          final int _cursorIndexOfDatingUserCityName = m_2.h(_cursor, "datingUserCityName");
          final int _cursorIndexOfTimeCityName = m_2.h(_cursor, "timeCityName");
          final int _cursorIndexOfIsOffLineUser = m_2.h(_cursor, "is_off_line_user");
          final int _cursorIndexOfDatingUserLatitude = m_2.h(_cursor, "datingUserLatitude");
          final int _cursorIndexOfDatingUserLongitude = m_2.h(_cursor, "datingUserLongitude");
          final int _cursorIndexOfAccountStatus = m_2.h(_cursor, "accountStatus");
          final int _cursorIndexOfIsLiker = m_2.h(_cursor, "isLiker");
          final int _cursorIndexOfIsMatched = m_2.h(_cursor, "isMatched");
          final int _cursorIndexOfLikeTime = m_2.h(_cursor, "likeTime");
          final int _cursorIndexOfMatchedTime = m_2.h(_cursor, "matchedTime");
          final int _cursorIndexOfAboutMe = m_2.h(_cursor, "aboutMe");
          final int _cursorIndexOfJobTitle = m_2.h(_cursor, "jobTitle");
          final int _cursorIndexOfEmployer = m_2.h(_cursor, "employer");
          final int _cursorIndexOfSchool = m_2.h(_cursor, "school");
          final int _cursorIndexOfReligion = m_2.h(_cursor, "religion");
          final int _cursorIndexOfDegree = m_2.h(_cursor, "degree");
          final int _cursorIndexOfEthnicity = m_2.h(_cursor, "ethnicity");
          final int _cursorIndexOfHeight = m_2.h(_cursor, "height");
          final UserProfile _result;
          // Only the first matching row is mapped. Further rows with the same datingUserID are
          // never read.
          if(_cursor.moveToFirst()) {
            _result = new UserProfile();
            _result.setCid(_cursor.getInt(_cursorIndexOfCid));
            _result.setDatingUserID(_cursor.getString(_cursorIndexOfDatingUserID));
            _result.setTime(_cursor.getLong(_cursorIndexOfTime));
            _result.setDatingUserProfileUrl(_cursor.getString(_cursorIndexOfDatingUserProfileUrl));
            _result.setDatingUserAge(_cursor.getInt(_cursorIndexOfDatingUserAge));
            _result.setDatingUserGender(_cursor.getString(_cursorIndexOfDatingUserGender));
            _result.setDatingUserEmail(_cursor.getString(_cursorIndexOfDatingUserEmail));
            _result.setDatingUserName(_cursor.getString(_cursorIndexOfDatingUserName));
            _result.setLikeCount(_cursor.getLong(_cursorIndexOfLikeCount));
            _result.setDatingUserPhoneNumber(_cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
            final boolean _tmpIsLikedByCurrentUser;
            _tmpIsLikedByCurrentUser = _cursor.getInt(_cursorIndexOfIsLikedByCurrentUser) != 0;
            _result.setLikedByCurrentUser(_tmpIsLikedByCurrentUser);
            _result.setPushedID(_cursor.getString(_cursorIndexOfPushedID));
            _result.setDatingUserCityName(_cursor.getString(_cursorIndexOfDatingUserCityName));
            _result.setTimeCityName(_cursor.getString(_cursorIndexOfTimeCityName));
            final boolean _tmpIsOffLineUser;
            _tmpIsOffLineUser = _cursor.getInt(_cursorIndexOfIsOffLineUser) != 0;
            _result.setOffLineUser(_tmpIsOffLineUser);
            _result.setDatingUserLatitude(_cursor.getDouble(_cursorIndexOfDatingUserLatitude));
            _result.setDatingUserLongitude(_cursor.getDouble(_cursorIndexOfDatingUserLongitude));
            _result.setAccountStatus(_cursor.getString(_cursorIndexOfAccountStatus));
            final boolean _tmpIsLiker;
            _tmpIsLiker = _cursor.getInt(_cursorIndexOfIsLiker) != 0;
            _result.setLiker(_tmpIsLiker);
            final boolean _tmpIsMatched;
            _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched) != 0;
            _result.setMatched(_tmpIsMatched);
            _result.setLikeTime(_cursor.getLong(_cursorIndexOfLikeTime));
            _result.setMatchedTime(_cursor.getLong(_cursorIndexOfMatchedTime));
            _result.setAboutMe(_cursor.getString(_cursorIndexOfAboutMe));
            _result.setJobTitle(_cursor.getString(_cursorIndexOfJobTitle));
            _result.setEmployer(_cursor.getString(_cursorIndexOfEmployer));
            _result.setSchool(_cursor.getString(_cursorIndexOfSchool));
            _result.setReligion(_cursor.getString(_cursorIndexOfReligion));
            _result.setDegree(_cursor.getString(_cursorIndexOfDegree));
            _result.setEthnicity(_cursor.getString(_cursorIndexOfEthnicity));
            _result.setHeight(_cursor.getString(_cursorIndexOfHeight));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * COUNT(datingUserID) skips rows whose datingUserID is NULL, so the result is the number of rows
   * with an ID, not all rows. Example: three rows, one with a NULL ID, give 2. An aggregate
   * without GROUP BY always returns one row, so an empty table gives a Maybe emitting 0 rather
   * than an empty one.
   */
  @Override
  public Maybe<Integer> getDatingProfileCount() {
    final String _sql = "SELECT COUNT(datingUserID) FROM table_user_profile";
    // The SQL has no placeholders, so the count given with it is 0 and nothing is bound.
    final k_2 _statement = k_2.e(_sql, 0);
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public void finalize() {
        _statement.h();
      }

      @Override
      public Integer call() {
        final Cursor _cursor = g.y.s.b_2.a(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // The single result row's column 0 is checked for NULL before reading. A null result
            // here would make the Maybe complete without a value.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // COUNT returns one unnamed column, so it is read by position 0 rather than by a
              // name lookup.
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Runs synchronously on the calling thread and returns a complete list, empty rather than null
   * when nothing matches. The newest rows by time come first, at most limit of them.
   */
  @Override
  public List<UserProfile> getConfessionListByTime(final Integer limit) {
    // LIMIT takes the bound value, and in SQLite a negative limit means no upper bound. Example:
    // rows with time 10, 40, 20 and 30 and limit 2 give the rows at 40 then 30.
    final String _sql = "SELECT * FROM table_user_profile ORDER BY time DESC limit ?";
    final k_2 _statement = k_2.e(_sql, 1);
    int _argIndex = 1;
    if (limit == null) {
      _statement.N(_argIndex);
    } else {
      _statement.A0(_argIndex, limit);
    }
    // Unlike the deferred queries, this runs immediately on the caller's thread, and no
    // transaction is opened around the read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = g.y.s.b_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCid = m_2.h(_cursor, "cid");
      final int _cursorIndexOfDatingUserID = m_2.h(_cursor, "datingUserID");
      final int _cursorIndexOfTime = m_2.h(_cursor, "time");
      final int _cursorIndexOfDatingUserProfileUrl = m_2.h(_cursor, "datingUserProfileUrl");
      final int _cursorIndexOfDatingUserAge = m_2.h(_cursor, "datingUserAge");
      final int _cursorIndexOfDatingUserGender = m_2.h(_cursor, "datingUserGender");
      final int _cursorIndexOfDatingUserEmail = m_2.h(_cursor, "datingUserEmail");
      final int _cursorIndexOfDatingUserName = m_2.h(_cursor, "datingUserName");
      final int _cursorIndexOfLikeCount = m_2.h(_cursor, "likeCount");
      final int _cursorIndexOfDatingUserPhoneNumber = m_2.h(_cursor, "datingUserPhoneNumber");
      final int _cursorIndexOfIsLikedByCurrentUser = m_2.h(_cursor, "isLikedByCurrentUser");
      final int _cursorIndexOfPushedID = m_2.h(_cursor, "pushedID");
      final int _cursorIndexOfDatingUserCityName = m_2.h(_cursor, "datingUserCityName");
      final int _cursorIndexOfTimeCityName = m_2.h(_cursor, "timeCityName");
      final int _cursorIndexOfIsOffLineUser = m_2.h(_cursor, "is_off_line_user");
      final int _cursorIndexOfDatingUserLatitude = m_2.h(_cursor, "datingUserLatitude");
      final int _cursorIndexOfDatingUserLongitude = m_2.h(_cursor, "datingUserLongitude");
      final int _cursorIndexOfAccountStatus = m_2.h(_cursor, "accountStatus");
      final int _cursorIndexOfIsLiker = m_2.h(_cursor, "isLiker");
      final int _cursorIndexOfIsMatched = m_2.h(_cursor, "isMatched");
      final int _cursorIndexOfLikeTime = m_2.h(_cursor, "likeTime");
      final int _cursorIndexOfMatchedTime = m_2.h(_cursor, "matchedTime");
      final int _cursorIndexOfAboutMe = m_2.h(_cursor, "aboutMe");
      final int _cursorIndexOfJobTitle = m_2.h(_cursor, "jobTitle");
      final int _cursorIndexOfEmployer = m_2.h(_cursor, "employer");
      final int _cursorIndexOfSchool = m_2.h(_cursor, "school");
      final int _cursorIndexOfReligion = m_2.h(_cursor, "religion");
      final int _cursorIndexOfDegree = m_2.h(_cursor, "degree");
      final int _cursorIndexOfEthnicity = m_2.h(_cursor, "ethnicity");
      final int _cursorIndexOfHeight = m_2.h(_cursor, "height");
      // The list capacity comes from the cursor's row count. moveToNext then walks every row once,
      // in the time DESC order from the SQL, so the list order is the query order.
      final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserProfile _item;
        _item = new UserProfile();
        _item.setCid(_cursor.getInt(_cursorIndexOfCid));
        _item.setDatingUserID(_cursor.getString(_cursorIndexOfDatingUserID));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setDatingUserProfileUrl(_cursor.getString(_cursorIndexOfDatingUserProfileUrl));
        _item.setDatingUserAge(_cursor.getInt(_cursorIndexOfDatingUserAge));
        _item.setDatingUserGender(_cursor.getString(_cursorIndexOfDatingUserGender));
        _item.setDatingUserEmail(_cursor.getString(_cursorIndexOfDatingUserEmail));
        _item.setDatingUserName(_cursor.getString(_cursorIndexOfDatingUserName));
        _item.setLikeCount(_cursor.getLong(_cursorIndexOfLikeCount));
        _item.setDatingUserPhoneNumber(_cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
        final boolean _tmpIsLikedByCurrentUser;
        _tmpIsLikedByCurrentUser = _cursor.getInt(_cursorIndexOfIsLikedByCurrentUser) != 0;
        _item.setLikedByCurrentUser(_tmpIsLikedByCurrentUser);
        _item.setPushedID(_cursor.getString(_cursorIndexOfPushedID));
        _item.setDatingUserCityName(_cursor.getString(_cursorIndexOfDatingUserCityName));
        _item.setTimeCityName(_cursor.getString(_cursorIndexOfTimeCityName));
        final boolean _tmpIsOffLineUser;
        _tmpIsOffLineUser = _cursor.getInt(_cursorIndexOfIsOffLineUser) != 0;
        _item.setOffLineUser(_tmpIsOffLineUser);
        _item.setDatingUserLatitude(_cursor.getDouble(_cursorIndexOfDatingUserLatitude));
        _item.setDatingUserLongitude(_cursor.getDouble(_cursorIndexOfDatingUserLongitude));
        _item.setAccountStatus(_cursor.getString(_cursorIndexOfAccountStatus));
        final boolean _tmpIsLiker;
        _tmpIsLiker = _cursor.getInt(_cursorIndexOfIsLiker) != 0;
        _item.setLiker(_tmpIsLiker);
        final boolean _tmpIsMatched;
        _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched) != 0;
        _item.setMatched(_tmpIsMatched);
        _item.setLikeTime(_cursor.getLong(_cursorIndexOfLikeTime));
        _item.setMatchedTime(_cursor.getLong(_cursorIndexOfMatchedTime));
        _item.setAboutMe(_cursor.getString(_cursorIndexOfAboutMe));
        _item.setJobTitle(_cursor.getString(_cursorIndexOfJobTitle));
        _item.setEmployer(_cursor.getString(_cursorIndexOfEmployer));
        _item.setSchool(_cursor.getString(_cursorIndexOfSchool));
        _item.setReligion(_cursor.getString(_cursorIndexOfReligion));
        _item.setDegree(_cursor.getString(_cursorIndexOfDegree));
        _item.setEthnicity(_cursor.getString(_cursorIndexOfEthnicity));
        _item.setHeight(_cursor.getString(_cursorIndexOfHeight));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then _statement.h() runs, both in finally, so both happen even
      // when reading a row throws. This method does not keep its statement after returning, unlike
      // the deferred queries.
      _cursor.close();
      _statement.h();
    }
  }

  /**
   * Returns a LiveData of profiles that have a non-null URL and whose datingUserName contains
   * querySearch, run again on each change to the table. The pattern is built in SQL, so for "an"
   * it becomes %an% and matches "Anna" and "Dan", since SQLite's LIKE ignores ASCII case by
   * default. A % or _ inside querySearch also acts as a wildcard. An empty string gives %%, which
   * matches any non-null name.
   */
  @Override
  public LiveData<List<UserProfile>> getUserListBySearch(final String querySearch) {
    // If the placeholder holds NULL, the concatenation is NULL and LIKE matches no row. Rows with
    // a NULL datingUserName never match, whatever the search text.
    final String _sql = "Select * from table_user_profile where datingUserProfileUrl IS NOT null and datingUserName like '%' || ?|| '%'";
    final k_2 _statement = k_2.e(_sql, 1);
    int _argIndex = 1;
    if (querySearch == null) {
      _statement.N(_argIndex);
    } else {
      _statement.B(_argIndex, querySearch);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_user_profile"},false,new Callable<List<UserProfile>>() {
      @Override
      public void finalize() {
        _statement.h();
      }

      @Override
      public List<UserProfile> call() {
        final Cursor _cursor = g.y.s.b_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = m_2.h(_cursor, "cid");
          final int _cursorIndexOfDatingUserID = m_2.h(_cursor, "datingUserID");
          final int _cursorIndexOfTime = m_2.h(_cursor, "time");
          final int _cursorIndexOfDatingUserProfileUrl = m_2.h(_cursor, "datingUserProfileUrl");
          final int _cursorIndexOfDatingUserAge = m_2.h(_cursor, "datingUserAge");
          final int _cursorIndexOfDatingUserGender = m_2.h(_cursor, "datingUserGender");
          final int _cursorIndexOfDatingUserEmail = m_2.h(_cursor, "datingUserEmail");
          final int _cursorIndexOfDatingUserName = m_2.h(_cursor, "datingUserName");
          final int _cursorIndexOfLikeCount = m_2.h(_cursor, "likeCount");
          final int _cursorIndexOfDatingUserPhoneNumber = m_2.h(_cursor, "datingUserPhoneNumber");
          final int _cursorIndexOfIsLikedByCurrentUser = m_2.h(_cursor, "isLikedByCurrentUser");
          final int _cursorIndexOfPushedID = m_2.h(_cursor, "pushedID");
          final int _cursorIndexOfDatingUserCityName = m_2.h(_cursor, "datingUserCityName");
          final int _cursorIndexOfTimeCityName = m_2.h(_cursor, "timeCityName");
          final int _cursorIndexOfIsOffLineUser = m_2.h(_cursor, "is_off_line_user");
          final int _cursorIndexOfDatingUserLatitude = m_2.h(_cursor, "datingUserLatitude");
          final int _cursorIndexOfDatingUserLongitude = m_2.h(_cursor, "datingUserLongitude");
          final int _cursorIndexOfAccountStatus = m_2.h(_cursor, "accountStatus");
          final int _cursorIndexOfIsLiker = m_2.h(_cursor, "isLiker");
          final int _cursorIndexOfIsMatched = m_2.h(_cursor, "isMatched");
          final int _cursorIndexOfLikeTime = m_2.h(_cursor, "likeTime");
          final int _cursorIndexOfMatchedTime = m_2.h(_cursor, "matchedTime");
          final int _cursorIndexOfAboutMe = m_2.h(_cursor, "aboutMe");
          final int _cursorIndexOfJobTitle = m_2.h(_cursor, "jobTitle");
          final int _cursorIndexOfEmployer = m_2.h(_cursor, "employer");
          final int _cursorIndexOfSchool = m_2.h(_cursor, "school");
          final int _cursorIndexOfReligion = m_2.h(_cursor, "religion");
          final int _cursorIndexOfDegree = m_2.h(_cursor, "degree");
          final int _cursorIndexOfEthnicity = m_2.h(_cursor, "ethnicity");
          final int _cursorIndexOfHeight = m_2.h(_cursor, "height");
          // The SQL has no ORDER BY, so list order is whatever the database returns. A caller that
          // shows the list in a set order has to sort it.
          final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserProfile _item;
            _item = new UserProfile();
            _item.setCid(_cursor.getInt(_cursorIndexOfCid));
            _item.setDatingUserID(_cursor.getString(_cursorIndexOfDatingUserID));
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setDatingUserProfileUrl(_cursor.getString(_cursorIndexOfDatingUserProfileUrl));
            _item.setDatingUserAge(_cursor.getInt(_cursorIndexOfDatingUserAge));
            _item.setDatingUserGender(_cursor.getString(_cursorIndexOfDatingUserGender));
            _item.setDatingUserEmail(_cursor.getString(_cursorIndexOfDatingUserEmail));
            _item.setDatingUserName(_cursor.getString(_cursorIndexOfDatingUserName));
            _item.setLikeCount(_cursor.getLong(_cursorIndexOfLikeCount));
            _item.setDatingUserPhoneNumber(_cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
            final boolean _tmpIsLikedByCurrentUser;
            _tmpIsLikedByCurrentUser = _cursor.getInt(_cursorIndexOfIsLikedByCurrentUser) != 0;
            _item.setLikedByCurrentUser(_tmpIsLikedByCurrentUser);
            _item.setPushedID(_cursor.getString(_cursorIndexOfPushedID));
            _item.setDatingUserCityName(_cursor.getString(_cursorIndexOfDatingUserCityName));
            _item.setTimeCityName(_cursor.getString(_cursorIndexOfTimeCityName));
            final boolean _tmpIsOffLineUser;
            _tmpIsOffLineUser = _cursor.getInt(_cursorIndexOfIsOffLineUser) != 0;
            _item.setOffLineUser(_tmpIsOffLineUser);
            _item.setDatingUserLatitude(_cursor.getDouble(_cursorIndexOfDatingUserLatitude));
            _item.setDatingUserLongitude(_cursor.getDouble(_cursorIndexOfDatingUserLongitude));
            _item.setAccountStatus(_cursor.getString(_cursorIndexOfAccountStatus));
            final boolean _tmpIsLiker;
            _tmpIsLiker = _cursor.getInt(_cursorIndexOfIsLiker) != 0;
            _item.setLiker(_tmpIsLiker);
            final boolean _tmpIsMatched;
            _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched) != 0;
            _item.setMatched(_tmpIsMatched);
            _item.setLikeTime(_cursor.getLong(_cursorIndexOfLikeTime));
            _item.setMatchedTime(_cursor.getLong(_cursorIndexOfMatchedTime));
            _item.setAboutMe(_cursor.getString(_cursorIndexOfAboutMe));
            _item.setJobTitle(_cursor.getString(_cursorIndexOfJobTitle));
            _item.setEmployer(_cursor.getString(_cursorIndexOfEmployer));
            _item.setSchool(_cursor.getString(_cursorIndexOfSchool));
            _item.setReligion(_cursor.getString(_cursorIndexOfReligion));
            _item.setDegree(_cursor.getString(_cursorIndexOfDegree));
            _item.setEthnicity(_cursor.getString(_cursorIndexOfEthnicity));
            _item.setHeight(_cursor.getString(_cursorIndexOfHeight));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Picks the single newest row by time whose timeCityName differs from cityName. Rows with a NULL
   * timeCityName are skipped, since NULL != x is not true. Example: rows (A, time 5), (B, time 9)
   * and (NULL, time 12) with cityName A give the B row. If every row is in A, call() returns null
   * and the Maybe completes empty.
   */
  @Override
  public Maybe<UserProfile> getDatingUserProfileLatestTime(final String cityName) {
    // time is the only sort key, so when two rows share the newest time the database decides which
    // one LIMIT 1 keeps.
    final String _sql = "SELECT * FROM table_user_profile where timeCityName!=? ORDER BY time DESC limit 1";
    final k_2 _statement = k_2.e(_sql, 1);
    int _argIndex = 1;
    if (cityName == null) {
      _statement.N(_argIndex);
    } else {
      _statement.B(_argIndex, cityName);
    }
    return Maybe.fromCallable(new Callable<UserProfile>() {
      @Override
      public void finalize() {
        _statement.h();
      }

      @Override
      public UserProfile call() {
        // cityName was bound when the method was called, so re-subscribing repeats the same filter
        // even if the caller's city has changed since.
        final Cursor _cursor = g.y.s.b_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = m_2.h(_cursor, "cid");
          final int _cursorIndexOfDatingUserID = m_2.h(_cursor, "datingUserID");
          final int _cursorIndexOfTime = m_2.h(_cursor, "time");
          final int _cursorIndexOfDatingUserProfileUrl = m_2.h(_cursor, "datingUserProfileUrl");
          final int _cursorIndexOfDatingUserAge = m_2.h(_cursor, "datingUserAge");
          final int _cursorIndexOfDatingUserGender = m_2.h(_cursor, "datingUserGender");
          final int _cursorIndexOfDatingUserEmail = m_2.h(_cursor, "datingUserEmail");
          final int _cursorIndexOfDatingUserName = m_2.h(_cursor, "datingUserName");
          final int _cursorIndexOfLikeCount = m_2.h(_cursor, "likeCount");
          final int _cursorIndexOfDatingUserPhoneNumber = m_2.h(_cursor, "datingUserPhoneNumber");
          final int _cursorIndexOfIsLikedByCurrentUser = m_2.h(_cursor, "isLikedByCurrentUser");
          final int _cursorIndexOfPushedID = m_2.h(_cursor, "pushedID");
          final int _cursorIndexOfDatingUserCityName = m_2.h(_cursor, "datingUserCityName");
          final int _cursorIndexOfTimeCityName = m_2.h(_cursor, "timeCityName");
          final int _cursorIndexOfIsOffLineUser = m_2.h(_cursor, "is_off_line_user");
          final int _cursorIndexOfDatingUserLatitude = m_2.h(_cursor, "datingUserLatitude");
          final int _cursorIndexOfDatingUserLongitude = m_2.h(_cursor, "datingUserLongitude");
          final int _cursorIndexOfAccountStatus = m_2.h(_cursor, "accountStatus");
          final int _cursorIndexOfIsLiker = m_2.h(_cursor, "isLiker");
          final int _cursorIndexOfIsMatched = m_2.h(_cursor, "isMatched");
          final int _cursorIndexOfLikeTime = m_2.h(_cursor, "likeTime");
          final int _cursorIndexOfMatchedTime = m_2.h(_cursor, "matchedTime");
          final int _cursorIndexOfAboutMe = m_2.h(_cursor, "aboutMe");
          final int _cursorIndexOfJobTitle = m_2.h(_cursor, "jobTitle");
          final int _cursorIndexOfEmployer = m_2.h(_cursor, "employer");
          final int _cursorIndexOfSchool = m_2.h(_cursor, "school");
          final int _cursorIndexOfReligion = m_2.h(_cursor, "religion");
          final int _cursorIndexOfDegree = m_2.h(_cursor, "degree");
          final int _cursorIndexOfEthnicity = m_2.h(_cursor, "ethnicity");
          final int _cursorIndexOfHeight = m_2.h(_cursor, "height");
          final UserProfile _result;
          if(_cursor.moveToFirst()) {
            _result = new UserProfile();
            _result.setCid(_cursor.getInt(_cursorIndexOfCid));
            _result.setDatingUserID(_cursor.getString(_cursorIndexOfDatingUserID));
            _result.setTime(_cursor.getLong(_cursorIndexOfTime));
            _result.setDatingUserProfileUrl(_cursor.getString(_cursorIndexOfDatingUserProfileUrl));
            _result.setDatingUserAge(_cursor.getInt(_cursorIndexOfDatingUserAge));
            _result.setDatingUserGender(_cursor.getString(_cursorIndexOfDatingUserGender));
            _result.setDatingUserEmail(_cursor.getString(_cursorIndexOfDatingUserEmail));
            _result.setDatingUserName(_cursor.getString(_cursorIndexOfDatingUserName));
            _result.setLikeCount(_cursor.getLong(_cursorIndexOfLikeCount));
            _result.setDatingUserPhoneNumber(_cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
            final boolean _tmpIsLikedByCurrentUser;
            _tmpIsLikedByCurrentUser = _cursor.getInt(_cursorIndexOfIsLikedByCurrentUser) != 0;
            _result.setLikedByCurrentUser(_tmpIsLikedByCurrentUser);
            _result.setPushedID(_cursor.getString(_cursorIndexOfPushedID));
            _result.setDatingUserCityName(_cursor.getString(_cursorIndexOfDatingUserCityName));
            _result.setTimeCityName(_cursor.getString(_cursorIndexOfTimeCityName));
            final boolean _tmpIsOffLineUser;
            _tmpIsOffLineUser = _cursor.getInt(_cursorIndexOfIsOffLineUser) != 0;
            _result.setOffLineUser(_tmpIsOffLineUser);
            _result.setDatingUserLatitude(_cursor.getDouble(_cursorIndexOfDatingUserLatitude));
            _result.setDatingUserLongitude(_cursor.getDouble(_cursorIndexOfDatingUserLongitude));
            _result.setAccountStatus(_cursor.getString(_cursorIndexOfAccountStatus));
            final boolean _tmpIsLiker;
            _tmpIsLiker = _cursor.getInt(_cursorIndexOfIsLiker) != 0;
            _result.setLiker(_tmpIsLiker);
            final boolean _tmpIsMatched;
            _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched) != 0;
            _result.setMatched(_tmpIsMatched);
            _result.setLikeTime(_cursor.getLong(_cursorIndexOfLikeTime));
            _result.setMatchedTime(_cursor.getLong(_cursorIndexOfMatchedTime));
            _result.setAboutMe(_cursor.getString(_cursorIndexOfAboutMe));
            _result.setJobTitle(_cursor.getString(_cursorIndexOfJobTitle));
            _result.setEmployer(_cursor.getString(_cursorIndexOfEmployer));
            _result.setSchool(_cursor.getString(_cursorIndexOfSchool));
            _result.setReligion(_cursor.getString(_cursorIndexOfReligion));
            _result.setDegree(_cursor.getString(_cursorIndexOfDegree));
            _result.setEthnicity(_cursor.getString(_cursorIndexOfEthnicity));
            _result.setHeight(_cursor.getString(_cursorIndexOfHeight));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Mirror of getDatingUserProfileLatestTime with ORDER BY time ASC. Among rows whose timeCityName
   * is non-null and differs from cityName, it returns the one with the smallest time. Example:
   * rows (A, 5), (B, 9) and (C, 3) with cityName A give the C row at time 3. If no row qualifies,
   * the Maybe completes empty.
   */
  @Override
  public Maybe<UserProfile> getDatingUserProfileLeastTime(final String cityName) {
    final String _sql = "SELECT * FROM table_user_profile where timeCityName!=? ORDER BY time ASC limit 1";
    final k_2 _statement = k_2.e(_sql, 1);
    int _argIndex = 1;
    if (cityName == null) {
      _statement.N(_argIndex);
    } else {
      _statement.B(_argIndex, cityName);
    }
    return Maybe.fromCallable(new Callable<UserProfile>() {
      @Override
      public void finalize() {
        _statement.h();
      }

      @Override
      public UserProfile call() {
        final Cursor _cursor = g.y.s.b_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = m_2.h(_cursor, "cid");
          final int _cursorIndexOfDatingUserID = m_2.h(_cursor, "datingUserID");
          final int _cursorIndexOfTime = m_2.h(_cursor, "time");
          final int _cursorIndexOfDatingUserProfileUrl = m_2.h(_cursor, "datingUserProfileUrl");
          final int _cursorIndexOfDatingUserAge = m_2.h(_cursor, "datingUserAge");
          final int _cursorIndexOfDatingUserGender = m_2.h(_cursor, "datingUserGender");
          final int _cursorIndexOfDatingUserEmail = m_2.h(_cursor, "datingUserEmail");
          final int _cursorIndexOfDatingUserName = m_2.h(_cursor, "datingUserName");
          final int _cursorIndexOfLikeCount = m_2.h(_cursor, "likeCount");
          final int _cursorIndexOfDatingUserPhoneNumber = m_2.h(_cursor, "datingUserPhoneNumber");
          final int _cursorIndexOfIsLikedByCurrentUser = m_2.h(_cursor, "isLikedByCurrentUser");
          final int _cursorIndexOfPushedID = m_2.h(_cursor, "pushedID");
          final int _cursorIndexOfDatingUserCityName = m_2.h(_cursor, "datingUserCityName");
          final int _cursorIndexOfTimeCityName = m_2.h(_cursor, "timeCityName");
          final int _cursorIndexOfIsOffLineUser = m_2.h(_cursor, "is_off_line_user");
          final int _cursorIndexOfDatingUserLatitude = m_2.h(_cursor, "datingUserLatitude");
          final int _cursorIndexOfDatingUserLongitude = m_2.h(_cursor, "datingUserLongitude");
          final int _cursorIndexOfAccountStatus = m_2.h(_cursor, "accountStatus");
          final int _cursorIndexOfIsLiker = m_2.h(_cursor, "isLiker");
          final int _cursorIndexOfIsMatched = m_2.h(_cursor, "isMatched");
          final int _cursorIndexOfLikeTime = m_2.h(_cursor, "likeTime");
          final int _cursorIndexOfMatchedTime = m_2.h(_cursor, "matchedTime");
          final int _cursorIndexOfAboutMe = m_2.h(_cursor, "aboutMe");
          final int _cursorIndexOfJobTitle = m_2.h(_cursor, "jobTitle");
          final int _cursorIndexOfEmployer = m_2.h(_cursor, "employer");
          final int _cursorIndexOfSchool = m_2.h(_cursor, "school");
          final int _cursorIndexOfReligion = m_2.h(_cursor, "religion");
          final int _cursorIndexOfDegree = m_2.h(_cursor, "degree");
          final int _cursorIndexOfEthnicity = m_2.h(_cursor, "ethnicity");
          final int _cursorIndexOfHeight = m_2.h(_cursor, "height");
          final UserProfile _result;
          if(_cursor.moveToFirst()) {
            _result = new UserProfile();
            _result.setCid(_cursor.getInt(_cursorIndexOfCid));
            _result.setDatingUserID(_cursor.getString(_cursorIndexOfDatingUserID));
            _result.setTime(_cursor.getLong(_cursorIndexOfTime));
            _result.setDatingUserProfileUrl(_cursor.getString(_cursorIndexOfDatingUserProfileUrl));
            _result.setDatingUserAge(_cursor.getInt(_cursorIndexOfDatingUserAge));
            _result.setDatingUserGender(_cursor.getString(_cursorIndexOfDatingUserGender));
            _result.setDatingUserEmail(_cursor.getString(_cursorIndexOfDatingUserEmail));
            _result.setDatingUserName(_cursor.getString(_cursorIndexOfDatingUserName));
            _result.setLikeCount(_cursor.getLong(_cursorIndexOfLikeCount));
            _result.setDatingUserPhoneNumber(_cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
            final boolean _tmpIsLikedByCurrentUser;
            _tmpIsLikedByCurrentUser = _cursor.getInt(_cursorIndexOfIsLikedByCurrentUser) != 0;
            _result.setLikedByCurrentUser(_tmpIsLikedByCurrentUser);
            _result.setPushedID(_cursor.getString(_cursorIndexOfPushedID));
            _result.setDatingUserCityName(_cursor.getString(_cursorIndexOfDatingUserCityName));
            _result.setTimeCityName(_cursor.getString(_cursorIndexOfTimeCityName));
            final boolean _tmpIsOffLineUser;
            _tmpIsOffLineUser = _cursor.getInt(_cursorIndexOfIsOffLineUser) != 0;
            _result.setOffLineUser(_tmpIsOffLineUser);
            _result.setDatingUserLatitude(_cursor.getDouble(_cursorIndexOfDatingUserLatitude));
            _result.setDatingUserLongitude(_cursor.getDouble(_cursorIndexOfDatingUserLongitude));
            _result.setAccountStatus(_cursor.getString(_cursorIndexOfAccountStatus));
            final boolean _tmpIsLiker;
            _tmpIsLiker = _cursor.getInt(_cursorIndexOfIsLiker) != 0;
            _result.setLiker(_tmpIsLiker);
            final boolean _tmpIsMatched;
            _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched) != 0;
            _result.setMatched(_tmpIsMatched);
            _result.setLikeTime(_cursor.getLong(_cursorIndexOfLikeTime));
            _result.setMatchedTime(_cursor.getLong(_cursorIndexOfMatchedTime));
            _result.setAboutMe(_cursor.getString(_cursorIndexOfAboutMe));
            _result.setJobTitle(_cursor.getString(_cursorIndexOfJobTitle));
            _result.setEmployer(_cursor.getString(_cursorIndexOfEmployer));
            _result.setSchool(_cursor.getString(_cursorIndexOfSchool));
            _result.setReligion(_cursor.getString(_cursorIndexOfReligion));
            _result.setDegree(_cursor.getString(_cursorIndexOfDegree));
            _result.setEthnicity(_cursor.getString(_cursorIndexOfEthnicity));
            _result.setHeight(_cursor.getString(_cursorIndexOfHeight));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Takes the row with the smallest time across the whole table, with no city filter. A row with a
   * NULL timeCityName can be returned here, though both filtered variants skip it. An empty table
   * makes call() return null, so the Maybe completes without a value.
   */
  @Override
  public Maybe<UserProfile> getDatingUserProfileOldest() {
    // No placeholder appears in this SQL, so the count given with it is 0 and nothing is bound
    // before call() runs.
    final String _sql = "SELECT * FROM table_user_profile  ORDER BY time Asc limit 1 ";
    final k_2 _statement = k_2.e(_sql, 0);
    return Maybe.fromCallable(new Callable<UserProfile>() {
      @Override
      public void finalize() {
        _statement.h();
      }

      @Override
      public UserProfile call() {
        final Cursor _cursor = g.y.s.b_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = m_2.h(_cursor, "cid");
          final int _cursorIndexOfDatingUserID = m_2.h(_cursor, "datingUserID");
          final int _cursorIndexOfTime = m_2.h(_cursor, "time");
          final int _cursorIndexOfDatingUserProfileUrl = m_2.h(_cursor, "datingUserProfileUrl");
          final int _cursorIndexOfDatingUserAge = m_2.h(_cursor, "datingUserAge");
          final int _cursorIndexOfDatingUserGender = m_2.h(_cursor, "datingUserGender");
          final int _cursorIndexOfDatingUserEmail = m_2.h(_cursor, "datingUserEmail");
          final int _cursorIndexOfDatingUserName = m_2.h(_cursor, "datingUserName");
          final int _cursorIndexOfLikeCount = m_2.h(_cursor, "likeCount");
          final int _cursorIndexOfDatingUserPhoneNumber = m_2.h(_cursor, "datingUserPhoneNumber");
          final int _cursorIndexOfIsLikedByCurrentUser = m_2.h(_cursor, "isLikedByCurrentUser");
          final int _cursorIndexOfPushedID = m_2.h(_cursor, "pushedID");
          final int _cursorIndexOfDatingUserCityName = m_2.h(_cursor, "datingUserCityName");
          final int _cursorIndexOfTimeCityName = m_2.h(_cursor, "timeCityName");
          final int _cursorIndexOfIsOffLineUser = m_2.h(_cursor, "is_off_line_user");
          final int _cursorIndexOfDatingUserLatitude = m_2.h(_cursor, "datingUserLatitude");
          final int _cursorIndexOfDatingUserLongitude = m_2.h(_cursor, "datingUserLongitude");
          final int _cursorIndexOfAccountStatus = m_2.h(_cursor, "accountStatus");
          final int _cursorIndexOfIsLiker = m_2.h(_cursor, "isLiker");
          final int _cursorIndexOfIsMatched = m_2.h(_cursor, "isMatched");
          final int _cursorIndexOfLikeTime = m_2.h(_cursor, "likeTime");
          final int _cursorIndexOfMatchedTime = m_2.h(_cursor, "matchedTime");
          final int _cursorIndexOfAboutMe = m_2.h(_cursor, "aboutMe");
          final int _cursorIndexOfJobTitle = m_2.h(_cursor, "jobTitle");
          final int _cursorIndexOfEmployer = m_2.h(_cursor, "employer");
          final int _cursorIndexOfSchool = m_2.h(_cursor, "school");
          final int _cursorIndexOfReligion = m_2.h(_cursor, "religion");
          final int _cursorIndexOfDegree = m_2.h(_cursor, "degree");
          final int _cursorIndexOfEthnicity = m_2.h(_cursor, "ethnicity");
          final int _cursorIndexOfHeight = m_2.h(_cursor, "height");
          final UserProfile _result;
          // Only the first row of the time ASC ordering is mapped. On an empty table this branch
          // is skipped and null is returned.
          if(_cursor.moveToFirst()) {
            _result = new UserProfile();
            _result.setCid(_cursor.getInt(_cursorIndexOfCid));
            _result.setDatingUserID(_cursor.getString(_cursorIndexOfDatingUserID));
            _result.setTime(_cursor.getLong(_cursorIndexOfTime));
            _result.setDatingUserProfileUrl(_cursor.getString(_cursorIndexOfDatingUserProfileUrl));
            _result.setDatingUserAge(_cursor.getInt(_cursorIndexOfDatingUserAge));
            _result.setDatingUserGender(_cursor.getString(_cursorIndexOfDatingUserGender));
            _result.setDatingUserEmail(_cursor.getString(_cursorIndexOfDatingUserEmail));
            _result.setDatingUserName(_cursor.getString(_cursorIndexOfDatingUserName));
            _result.setLikeCount(_cursor.getLong(_cursorIndexOfLikeCount));
            _result.setDatingUserPhoneNumber(_cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
            final boolean _tmpIsLikedByCurrentUser;
            _tmpIsLikedByCurrentUser = _cursor.getInt(_cursorIndexOfIsLikedByCurrentUser) != 0;
            _result.setLikedByCurrentUser(_tmpIsLikedByCurrentUser);
            _result.setPushedID(_cursor.getString(_cursorIndexOfPushedID));
            _result.setDatingUserCityName(_cursor.getString(_cursorIndexOfDatingUserCityName));
            _result.setTimeCityName(_cursor.getString(_cursorIndexOfTimeCityName));
            final boolean _tmpIsOffLineUser;
            _tmpIsOffLineUser = _cursor.getInt(_cursorIndexOfIsOffLineUser) != 0;
            _result.setOffLineUser(_tmpIsOffLineUser);
            _result.setDatingUserLatitude(_cursor.getDouble(_cursorIndexOfDatingUserLatitude));
            _result.setDatingUserLongitude(_cursor.getDouble(_cursorIndexOfDatingUserLongitude));
            _result.setAccountStatus(_cursor.getString(_cursorIndexOfAccountStatus));
            final boolean _tmpIsLiker;
            _tmpIsLiker = _cursor.getInt(_cursorIndexOfIsLiker) != 0;
            _result.setLiker(_tmpIsLiker);
            final boolean _tmpIsMatched;
            _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched) != 0;
            _result.setMatched(_tmpIsMatched);
            _result.setLikeTime(_cursor.getLong(_cursorIndexOfLikeTime));
            _result.setMatchedTime(_cursor.getLong(_cursorIndexOfMatchedTime));
            _result.setAboutMe(_cursor.getString(_cursorIndexOfAboutMe));
            _result.setJobTitle(_cursor.getString(_cursorIndexOfJobTitle));
            _result.setEmployer(_cursor.getString(_cursorIndexOfEmployer));
            _result.setSchool(_cursor.getString(_cursorIndexOfSchool));
            _result.setReligion(_cursor.getString(_cursorIndexOfReligion));
            _result.setDegree(_cursor.getString(_cursorIndexOfDegree));
            _result.setEthnicity(_cursor.getString(_cursorIndexOfEthnicity));
            _result.setHeight(_cursor.getString(_cursorIndexOfHeight));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Parameters arrive as (userID, dummyUrl, dummyAcoountStatus) and are bound to follow the SQL:
   * URL at 1, status at 2, userID at 3. A null dummyUrl stores NULL, which hides the row from the
   * searches and paged lists that require a URL. The new accountStatus decides whether
   * getDatingUserProfileList's IN filter still accepts the row. The row is chosen only by userID.
   */
  @Override
  public void updateOldestDatingProfileUrlDummy(final String userID, final String dummyUrl,
      final String dummyAcoountStatus) {
    __db.assertNotSuspendingTransaction();
    final g.a0.a.f_2 _stmt = __preparedStmtOfUpdateOldestDatingProfileUrlDummy.acquire();
    int _argIndex = 1;
    if (dummyUrl == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, dummyUrl);
    }
    _argIndex = 2;
    if (dummyAcoountStatus == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, dummyAcoountStatus);
    }
    _argIndex = 3;
    if (userID == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, userID);
    }
    __db.beginTransaction();
    try {
      ((g.a0.a.g.f_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOldestDatingProfileUrlDummy.release(_stmt);
    }
  }

  /**
   * Writes timeCityName on every row whose pushedID matches, which moves those rows between the
   * city queries. getDatingUserProfileListByCity keeps rows equal to the city, while
   * getDatingUserProfileList and the latest and oldest lookups keep rows that differ from it.
   * Example: setting X puts the row into getDatingUserProfileListByCity(X) and takes it out of
   * getDatingUserProfileList(X, ...). A null pushedID updates nothing.
   */
  @Override
  public void updateNearByField(final String timeCityName, final String pushedID) {
    __db.assertNotSuspendingTransaction();
    final g.a0.a.f_2 _stmt = __preparedStmtOfUpdateNearByField.acquire();
    int _argIndex = 1;
    if (timeCityName == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, timeCityName);
    }
    _argIndex = 2;
    if (pushedID == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, pushedID);
    }
    __db.beginTransaction();
    try {
      ((g.a0.a.g.f_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNearByField.release(_stmt);
    }
  }

  /**
   * currentTime is bound once when the LiveData is created, so later runs after table changes
   * still compare against that same value, not the clock at re-run time. Example: created with
   * 1000, a row inserted later with time 999 never appears, while one at 1000 does. The SQL has no
   * ORDER BY, so list order is not defined.
   */
  @Override
  public LiveData<List<UserProfile>> getFutureUserProfileList(final long currentTime) {
    final String _sql = "Select * from table_user_profile where time>=?";
    final k_2 _statement = k_2.e(_sql, 1);
    int _argIndex = 1;
    // The comparison is >=, so a row whose time equals currentTime is included.
    _statement.A0(_argIndex, currentTime);
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_user_profile"},false,new Callable<List<UserProfile>>() {
      @Override
      public void finalize() {
        _statement.h();
      }

      @Override
      public List<UserProfile> call() {
        final Cursor _cursor = g.y.s.b_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = m_2.h(_cursor, "cid");
          final int _cursorIndexOfDatingUserID = m_2.h(_cursor, "datingUserID");
          final int _cursorIndexOfTime = m_2.h(_cursor, "time");
          final int _cursorIndexOfDatingUserProfileUrl = m_2.h(_cursor, "datingUserProfileUrl");
          final int _cursorIndexOfDatingUserAge = m_2.h(_cursor, "datingUserAge");
          final int _cursorIndexOfDatingUserGender = m_2.h(_cursor, "datingUserGender");
          final int _cursorIndexOfDatingUserEmail = m_2.h(_cursor, "datingUserEmail");
          final int _cursorIndexOfDatingUserName = m_2.h(_cursor, "datingUserName");
          final int _cursorIndexOfLikeCount = m_2.h(_cursor, "likeCount");
          final int _cursorIndexOfDatingUserPhoneNumber = m_2.h(_cursor, "datingUserPhoneNumber");
          final int _cursorIndexOfIsLikedByCurrentUser = m_2.h(_cursor, "isLikedByCurrentUser");
          final int _cursorIndexOfPushedID = m_2.h(_cursor, "pushedID");
          final int _cursorIndexOfDatingUserCityName = m_2.h(_cursor, "datingUserCityName");
          final int _cursorIndexOfTimeCityName = m_2.h(_cursor, "timeCityName");
          final int _cursorIndexOfIsOffLineUser = m_2.h(_cursor, "is_off_line_user");
          final int _cursorIndexOfDatingUserLatitude = m_2.h(_cursor, "datingUserLatitude");
          final int _cursorIndexOfDatingUserLongitude = m_2.h(_cursor, "datingUserLongitude");
          final int _cursorIndexOfAccountStatus = m_2.h(_cursor, "accountStatus");
          final int _cursorIndexOfIsLiker = m_2.h(_cursor, "isLiker");
          final int _cursorIndexOfIsMatched = m_2.h(_cursor, "isMatched");
          final int _cursorIndexOfLikeTime = m_2.h(_cursor, "likeTime");
          final int _cursorIndexOfMatchedTime = m_2.h(_cursor, "matchedTime");
          final int _cursorIndexOfAboutMe = m_2.h(_cursor, "aboutMe");
          final int _cursorIndexOfJobTitle = m_2.h(_cursor, "jobTitle");
          final int _cursorIndexOfEmployer = m_2.h(_cursor, "employer");
          final int _cursorIndexOfSchool = m_2.h(_cursor, "school");
          final int _cursorIndexOfReligion = m_2.h(_cursor, "religion");
          final int _cursorIndexOfDegree = m_2.h(_cursor, "degree");
          final int _cursorIndexOfEthnicity = m_2.h(_cursor, "ethnicity");
          final int _cursorIndexOfHeight = m_2.h(_cursor, "height");
          // The capacity is sized from the row count, and the list is rebuilt from scratch on each
          // run of call(), so observers get a new list object each time.
          final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserProfile _item;
            _item = new UserProfile();
            _item.setCid(_cursor.getInt(_cursorIndexOfCid));
            _item.setDatingUserID(_cursor.getString(_cursorIndexOfDatingUserID));
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setDatingUserProfileUrl(_cursor.getString(_cursorIndexOfDatingUserProfileUrl));
            _item.setDatingUserAge(_cursor.getInt(_cursorIndexOfDatingUserAge));
            _item.setDatingUserGender(_cursor.getString(_cursorIndexOfDatingUserGender));
            _item.setDatingUserEmail(_cursor.getString(_cursorIndexOfDatingUserEmail));
            _item.setDatingUserName(_cursor.getString(_cursorIndexOfDatingUserName));
            _item.setLikeCount(_cursor.getLong(_cursorIndexOfLikeCount));
            _item.setDatingUserPhoneNumber(_cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
            final boolean _tmpIsLikedByCurrentUser;
            _tmpIsLikedByCurrentUser = _cursor.getInt(_cursorIndexOfIsLikedByCurrentUser) != 0;
            _item.setLikedByCurrentUser(_tmpIsLikedByCurrentUser);
            _item.setPushedID(_cursor.getString(_cursorIndexOfPushedID));
            _item.setDatingUserCityName(_cursor.getString(_cursorIndexOfDatingUserCityName));
            _item.setTimeCityName(_cursor.getString(_cursorIndexOfTimeCityName));
            final boolean _tmpIsOffLineUser;
            _tmpIsOffLineUser = _cursor.getInt(_cursorIndexOfIsOffLineUser) != 0;
            _item.setOffLineUser(_tmpIsOffLineUser);
            _item.setDatingUserLatitude(_cursor.getDouble(_cursorIndexOfDatingUserLatitude));
            _item.setDatingUserLongitude(_cursor.getDouble(_cursorIndexOfDatingUserLongitude));
            _item.setAccountStatus(_cursor.getString(_cursorIndexOfAccountStatus));
            final boolean _tmpIsLiker;
            _tmpIsLiker = _cursor.getInt(_cursorIndexOfIsLiker) != 0;
            _item.setLiker(_tmpIsLiker);
            final boolean _tmpIsMatched;
            _tmpIsMatched = _cursor.getInt(_cursorIndexOfIsMatched) != 0;
            _item.setMatched(_tmpIsMatched);
            _item.setLikeTime(_cursor.getLong(_cursorIndexOfLikeTime));
            _item.setMatchedTime(_cursor.getLong(_cursorIndexOfMatchedTime));
            _item.setAboutMe(_cursor.getString(_cursorIndexOfAboutMe));
            _item.setJobTitle(_cursor.getString(_cursorIndexOfJobTitle));
            _item.setEmployer(_cursor.getString(_cursorIndexOfEmployer));
            _item.setSchool(_cursor.getString(_cursorIndexOfSchool));
            _item.setReligion(_cursor.getString(_cursorIndexOfReligion));
            _item.setDegree(_cursor.getString(_cursorIndexOfDegree));
            _item.setEthnicity(_cursor.getString(_cursorIndexOfEthnicity));
            _item.setHeight(_cursor.getString(_cursorIndexOfHeight));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Writes the isLiker flag, as 1 or 0, and likeTime together for one datingUserID.
   * getLikerPagedList filters and sorts on these two columns, so a row updated here can enter that
   * list or change its place in it. A null datingUserID updates nothing.
   */
  @Override
  public void updateIsLikerLikeTime(final boolean isLiker, final String datingUserID,
      final long likeTime) {
    __db.assertNotSuspendingTransaction();
    final g.a0.a.f_2 _stmt = __preparedStmtOfUpdateIsLikerLikeTime.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLiker ? 1 : 0;
    ((g.a0.a.g.e_2) _stmt).f.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    ((g.a0.a.g.e_2) _stmt).f.bindLong(_argIndex, likeTime);
    _argIndex = 3;
    if (datingUserID == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, datingUserID);
    }
    __db.beginTransaction();
    try {
      ((g.a0.a.g.f_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsLikerLikeTime.release(_stmt);
    }
  }

  /**
   * Parameter order is (datingUserID, matchedTime, isMatched), while the SQL needs matchedTime,
   * isMatched, datingUserID, and the binds follow the SQL. Example: ("u2", 500, true) stores
   * matchedTime=500 and isMatched=1 on u2's row. That row then appears in
   * getMatchedPagedList(true) at its 500 position and passes the isMatched test of
   * getLikerPagedList(..., true).
   */
  @Override
  public void updateIsMatchedMatchedTime(final String datingUserID, final long matchedTime,
      final boolean isMatched) {
    __db.assertNotSuspendingTransaction();
    final g.a0.a.f_2 _stmt = __preparedStmtOfUpdateIsMatchedMatchedTime.acquire();
    int _argIndex = 1;
    ((g.a0.a.g.e_2) _stmt).f.bindLong(_argIndex, matchedTime);
    _argIndex = 2;
    final int _tmp;
    _tmp = isMatched ? 1 : 0;
    ((g.a0.a.g.e_2) _stmt).f.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (datingUserID == null) {
      ((g.a0.a.g.e_2) _stmt).f.bindNull(_argIndex);
    } else {
      ((g.a0.a.g.e_2) _stmt).f.bindString(_argIndex, datingUserID);
    }
    __db.beginTransaction();
    try {
      ((g.a0.a.g.f_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsMatchedMatchedTime.release(_stmt);
    }
  }

  /**
   * Builds its SQL on each call, because the IN list needs one placeholder per status. It keeps
   * rows whose timeCityName is non-null and not cityName, whose accountStatus is in statusList,
   * whose age is at most userAge and whose URL is non-null, newest first. A null statusList throws
   * NullPointerException at size(). An empty list writes IN(), which SQLite treats as false, so
   * nothing matches.
   */
  @Override
  public g.v.e_2.b_2<Integer, UserProfile> getDatingUserProfileList(final String cityName,
      final List<String> statusList, final int userAge) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM table_user_profile where timeCityName!=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and accountStatus IN(");
    // _inputSize sets both how many ? go into IN( ) and the argument count below, so the SQL and
    // the count always agree.
    final int _inputSize = statusList.size();
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      // A comma follows every placeholder except the last, so 3 statuses give ?,?,? and 1 status
      // gives ? alone.
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    _stringBuilder.append(" and datingUserAge<=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and datingUserProfileUrl IS NOT null ORDER BY time DESC ");
    final String _sql = _stringBuilder.toString();
    // One slot for cityName, one for userAge and one per status. Example: two statuses give SQL
    // ending IN(?,?) and datingUserAge<=? with 4 arguments: city at 1, statuses at 2 and 3, age at
    // 4.
    final int _argCount = 2 + _inputSize;
    final k_2 _statement = k_2.e(_sql, _argCount);
    int _argIndex = 1;
    if (cityName == null) {
      _statement.N(_argIndex);
    } else {
      _statement.B(_argIndex, cityName);
    }
    _argIndex = 2;
    // Statuses are bound in list order starting at index 2. A null element takes the N branch
    // instead, and a NULL entry in an IN list never equals any stored accountStatus.
    for (String _item : statusList) {
      if (_item == null) {
        _statement.N(_argIndex);
      } else {
        _statement.B(_argIndex, _item);
      }
      _argIndex ++;
    }
    // After the loop _argIndex already equals 2 + _inputSize. Setting it again makes the age land
    // in the last slot whatever the loop did.
    _argIndex = 2 + _inputSize;
    _statement.A0(_argIndex, userAge);
    // The returned factory builds a new paged source on each create(), but every source shares
    // this one _statement with its values already bound. The filter is therefore fixed for the
    // factory's life.
    return new g.v.e_2.b_2<Integer, UserProfile>() {
      @Override
      public g.y.r.a<UserProfile> create() {
        // Each source is given __db, the shared statement, false and the table name array.
        // convertRows below is the only behavior defined here, and it turns one cursor into
        // UserProfile objects.
        return new g.y.r.a<UserProfile>(__db, _statement, false, new String[]{"table_user_profile"}) {
          @Override
          public List<UserProfile> convertRows(Cursor cursor) {
            // Indices are obtained again for every cursor passed in, rather than cached between
            // calls.
            final int _cursorIndexOfCid = m_2.h(cursor, "cid");
            final int _cursorIndexOfDatingUserID = m_2.h(cursor, "datingUserID");
            final int _cursorIndexOfTime = m_2.h(cursor, "time");
            final int _cursorIndexOfDatingUserProfileUrl = m_2.h(cursor, "datingUserProfileUrl");
            final int _cursorIndexOfDatingUserAge = m_2.h(cursor, "datingUserAge");
            final int _cursorIndexOfDatingUserGender = m_2.h(cursor, "datingUserGender");
            final int _cursorIndexOfDatingUserEmail = m_2.h(cursor, "datingUserEmail");
            final int _cursorIndexOfDatingUserName = m_2.h(cursor, "datingUserName");
            final int _cursorIndexOfLikeCount = m_2.h(cursor, "likeCount");
            final int _cursorIndexOfDatingUserPhoneNumber = m_2.h(cursor, "datingUserPhoneNumber");
            final int _cursorIndexOfIsLikedByCurrentUser = m_2.h(cursor, "isLikedByCurrentUser");
            final int _cursorIndexOfPushedID = m_2.h(cursor, "pushedID");
            final int _cursorIndexOfDatingUserCityName = m_2.h(cursor, "datingUserCityName");
            final int _cursorIndexOfTimeCityName = m_2.h(cursor, "timeCityName");
            final int _cursorIndexOfIsOffLineUser = m_2.h(cursor, "is_off_line_user");
            final int _cursorIndexOfDatingUserLatitude = m_2.h(cursor, "datingUserLatitude");
            final int _cursorIndexOfDatingUserLongitude = m_2.h(cursor, "datingUserLongitude");
            final int _cursorIndexOfAccountStatus = m_2.h(cursor, "accountStatus");
            final int _cursorIndexOfIsLiker = m_2.h(cursor, "isLiker");
            final int _cursorIndexOfIsMatched = m_2.h(cursor, "isMatched");
            final int _cursorIndexOfLikeTime = m_2.h(cursor, "likeTime");
            final int _cursorIndexOfMatchedTime = m_2.h(cursor, "matchedTime");
            final int _cursorIndexOfAboutMe = m_2.h(cursor, "aboutMe");
            final int _cursorIndexOfJobTitle = m_2.h(cursor, "jobTitle");
            final int _cursorIndexOfEmployer = m_2.h(cursor, "employer");
            final int _cursorIndexOfSchool = m_2.h(cursor, "school");
            final int _cursorIndexOfReligion = m_2.h(cursor, "religion");
            final int _cursorIndexOfDegree = m_2.h(cursor, "degree");
            final int _cursorIndexOfEthnicity = m_2.h(cursor, "ethnicity");
            final int _cursorIndexOfHeight = m_2.h(cursor, "height");
            // Rows are added in cursor order, which follows the time DESC order of the SQL, so
            // each list comes out newest first.
            final List<UserProfile> _result = new ArrayList<UserProfile>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserProfile _item_1;
              _item_1 = new UserProfile();
              _item_1.setCid(cursor.getInt(_cursorIndexOfCid));
              _item_1.setDatingUserID(cursor.getString(_cursorIndexOfDatingUserID));
              _item_1.setTime(cursor.getLong(_cursorIndexOfTime));
              _item_1.setDatingUserProfileUrl(cursor.getString(_cursorIndexOfDatingUserProfileUrl));
              _item_1.setDatingUserAge(cursor.getInt(_cursorIndexOfDatingUserAge));
              _item_1.setDatingUserGender(cursor.getString(_cursorIndexOfDatingUserGender));
              _item_1.setDatingUserEmail(cursor.getString(_cursorIndexOfDatingUserEmail));
              _item_1.setDatingUserName(cursor.getString(_cursorIndexOfDatingUserName));
              _item_1.setLikeCount(cursor.getLong(_cursorIndexOfLikeCount));
              _item_1.setDatingUserPhoneNumber(cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
              final boolean _tmpIsLikedByCurrentUser;
              _tmpIsLikedByCurrentUser = cursor.getInt(_cursorIndexOfIsLikedByCurrentUser) != 0;
              _item_1.setLikedByCurrentUser(_tmpIsLikedByCurrentUser);
              _item_1.setPushedID(cursor.getString(_cursorIndexOfPushedID));
              _item_1.setDatingUserCityName(cursor.getString(_cursorIndexOfDatingUserCityName));
              _item_1.setTimeCityName(cursor.getString(_cursorIndexOfTimeCityName));
              final boolean _tmpIsOffLineUser;
              _tmpIsOffLineUser = cursor.getInt(_cursorIndexOfIsOffLineUser) != 0;
              _item_1.setOffLineUser(_tmpIsOffLineUser);
              _item_1.setDatingUserLatitude(cursor.getDouble(_cursorIndexOfDatingUserLatitude));
              _item_1.setDatingUserLongitude(cursor.getDouble(_cursorIndexOfDatingUserLongitude));
              _item_1.setAccountStatus(cursor.getString(_cursorIndexOfAccountStatus));
              final boolean _tmpIsLiker;
              _tmpIsLiker = cursor.getInt(_cursorIndexOfIsLiker) != 0;
              _item_1.setLiker(_tmpIsLiker);
              final boolean _tmpIsMatched;
              _tmpIsMatched = cursor.getInt(_cursorIndexOfIsMatched) != 0;
              _item_1.setMatched(_tmpIsMatched);
              _item_1.setLikeTime(cursor.getLong(_cursorIndexOfLikeTime));
              _item_1.setMatchedTime(cursor.getLong(_cursorIndexOfMatchedTime));
              _item_1.setAboutMe(cursor.getString(_cursorIndexOfAboutMe));
              _item_1.setJobTitle(cursor.getString(_cursorIndexOfJobTitle));
              _item_1.setEmployer(cursor.getString(_cursorIndexOfEmployer));
              _item_1.setSchool(cursor.getString(_cursorIndexOfSchool));
              _item_1.setReligion(cursor.getString(_cursorIndexOfReligion));
              _item_1.setDegree(cursor.getString(_cursorIndexOfDegree));
              _item_1.setEthnicity(cursor.getString(_cursorIndexOfEthnicity));
              _item_1.setHeight(cursor.getString(_cursorIndexOfHeight));
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Opposite city test to getDatingUserProfileList: rows whose timeCityName equals cityName, with
   * age at most userAge and a non-null URL, newest first. No accountStatus filter is applied here.
   * A NULL cityName matches no row, because = NULL is never true. Example: with userAge 30, rows
   * in that city aged 25 and 30 are kept and one aged 31 is dropped.
   */
  @Override
  public g.v.e_2.b_2<Integer, UserProfile> getDatingUserProfileListByCity(final String cityName,
      final int userAge) {
    final String _sql = "Select * from table_user_profile where timeCityName=? and datingUserAge<=? and datingUserProfileUrl IS NOT null ORDER BY time DESC ";
    // Fixed SQL with exactly two placeholders: city at 1 and age at 2, so the count given is 2.
    final k_2 _statement = k_2.e(_sql, 2);
    int _argIndex = 1;
    if (cityName == null) {
      _statement.N(_argIndex);
    } else {
      _statement.B(_argIndex, cityName);
    }
    _argIndex = 2;
    _statement.A0(_argIndex, userAge);
    // As with the other paged factory, each create() reuses this already bound statement, so
    // cityName and userAge cannot change without calling this method again.
    return new g.v.e_2.b_2<Integer, UserProfile>() {
      @Override
      public g.y.r.a<UserProfile> create() {
        return new g.y.r.a<UserProfile>(__db, _statement, false, new String[]{"table_user_profile"}) {
          @Override
          public List<UserProfile> convertRows(Cursor cursor) {
            final int _cursorIndexOfCid = m_2.h(cursor, "cid");
            final int _cursorIndexOfDatingUserID = m_2.h(cursor, "datingUserID");
            final int _cursorIndexOfTime = m_2.h(cursor, "time");
            final int _cursorIndexOfDatingUserProfileUrl = m_2.h(cursor, "datingUserProfileUrl");
            final int _cursorIndexOfDatingUserAge = m_2.h(cursor, "datingUserAge");
            final int _cursorIndexOfDatingUserGender = m_2.h(cursor, "datingUserGender");
            final int _cursorIndexOfDatingUserEmail = m_2.h(cursor, "datingUserEmail");
            final int _cursorIndexOfDatingUserName = m_2.h(cursor, "datingUserName");
            final int _cursorIndexOfLikeCount = m_2.h(cursor, "likeCount");
            final int _cursorIndexOfDatingUserPhoneNumber = m_2.h(cursor, "datingUserPhoneNumber");
            final int _cursorIndexOfIsLikedByCurrentUser = m_2.h(cursor, "isLikedByCurrentUser");
            final int _cursorIndexOfPushedID = m_2.h(cursor, "pushedID");
            final int _cursorIndexOfDatingUserCityName = m_2.h(cursor, "datingUserCityName");
            final int _cursorIndexOfTimeCityName = m_2.h(cursor, "timeCityName");
            final int _cursorIndexOfIsOffLineUser = m_2.h(cursor, "is_off_line_user");
            final int _cursorIndexOfDatingUserLatitude = m_2.h(cursor, "datingUserLatitude");
            final int _cursorIndexOfDatingUserLongitude = m_2.h(cursor, "datingUserLongitude");
            final int _cursorIndexOfAccountStatus = m_2.h(cursor, "accountStatus");
            final int _cursorIndexOfIsLiker = m_2.h(cursor, "isLiker");
            final int _cursorIndexOfIsMatched = m_2.h(cursor, "isMatched");
            final int _cursorIndexOfLikeTime = m_2.h(cursor, "likeTime");
            final int _cursorIndexOfMatchedTime = m_2.h(cursor, "matchedTime");
            final int _cursorIndexOfAboutMe = m_2.h(cursor, "aboutMe");
            final int _cursorIndexOfJobTitle = m_2.h(cursor, "jobTitle");
            final int _cursorIndexOfEmployer = m_2.h(cursor, "employer");
            final int _cursorIndexOfSchool = m_2.h(cursor, "school");
            final int _cursorIndexOfReligion = m_2.h(cursor, "religion");
            final int _cursorIndexOfDegree = m_2.h(cursor, "degree");
            final int _cursorIndexOfEthnicity = m_2.h(cursor, "ethnicity");
            final int _cursorIndexOfHeight = m_2.h(cursor, "height");
            final List<UserProfile> _result = new ArrayList<UserProfile>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserProfile _item;
              _item = new UserProfile();
              _item.setCid(cursor.getInt(_cursorIndexOfCid));
              _item.setDatingUserID(cursor.getString(_cursorIndexOfDatingUserID));
              _item.setTime(cursor.getLong(_cursorIndexOfTime));
              _item.setDatingUserProfileUrl(cursor.getString(_cursorIndexOfDatingUserProfileUrl));
              _item.setDatingUserAge(cursor.getInt(_cursorIndexOfDatingUserAge));
              _item.setDatingUserGender(cursor.getString(_cursorIndexOfDatingUserGender));
              _item.setDatingUserEmail(cursor.getString(_cursorIndexOfDatingUserEmail));
              _item.setDatingUserName(cursor.getString(_cursorIndexOfDatingUserName));
              _item.setLikeCount(cursor.getLong(_cursorIndexOfLikeCount));
              _item.setDatingUserPhoneNumber(cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
              final boolean _tmpIsLikedByCurrentUser;
              _tmpIsLikedByCurrentUser = cursor.getInt(_cursorIndexOfIsLikedByCurrentUser) != 0;
              _item.setLikedByCurrentUser(_tmpIsLikedByCurrentUser);
              _item.setPushedID(cursor.getString(_cursorIndexOfPushedID));
              _item.setDatingUserCityName(cursor.getString(_cursorIndexOfDatingUserCityName));
              _item.setTimeCityName(cursor.getString(_cursorIndexOfTimeCityName));
              final boolean _tmpIsOffLineUser;
              _tmpIsOffLineUser = cursor.getInt(_cursorIndexOfIsOffLineUser) != 0;
              _item.setOffLineUser(_tmpIsOffLineUser);
              _item.setDatingUserLatitude(cursor.getDouble(_cursorIndexOfDatingUserLatitude));
              _item.setDatingUserLongitude(cursor.getDouble(_cursorIndexOfDatingUserLongitude));
              _item.setAccountStatus(cursor.getString(_cursorIndexOfAccountStatus));
              final boolean _tmpIsLiker;
              _tmpIsLiker = cursor.getInt(_cursorIndexOfIsLiker) != 0;
              _item.setLiker(_tmpIsLiker);
              final boolean _tmpIsMatched;
              _tmpIsMatched = cursor.getInt(_cursorIndexOfIsMatched) != 0;
              _item.setMatched(_tmpIsMatched);
              _item.setLikeTime(cursor.getLong(_cursorIndexOfLikeTime));
              _item.setMatchedTime(cursor.getLong(_cursorIndexOfMatchedTime));
              _item.setAboutMe(cursor.getString(_cursorIndexOfAboutMe));
              _item.setJobTitle(cursor.getString(_cursorIndexOfJobTitle));
              _item.setEmployer(cursor.getString(_cursorIndexOfEmployer));
              _item.setSchool(cursor.getString(_cursorIndexOfSchool));
              _item.setReligion(cursor.getString(_cursorIndexOfReligion));
              _item.setDegree(cursor.getString(_cursorIndexOfDegree));
              _item.setEthnicity(cursor.getString(_cursorIndexOfEthnicity));
              _item.setHeight(cursor.getString(_cursorIndexOfHeight));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Selects rows where isLiker equals the first flag or isMatched equals the second, with the
   * newest likeTime first. Example with (true, true): rows L(isLiker 1, isMatched 0), M(0, 1) and
   * N(0, 0) give L and M but not N. With (false, false) the test becomes "either flag is 0", which
   * also admits N.
   */
  @Override
  public g.v.e_2.b_2<Integer, UserProfile> getLikerPagedList(final boolean isLiker,
      final boolean isMatched) {
    // Matched rows are sorted by likeTime too, not matchedTime, since likeTime is the only ORDER
    // BY key here.
    final String _sql = "SELECT * FROM table_user_profile  where isLiker=? or isMatched=? ORDER BY likeTime DESC";
    final k_2 _statement = k_2.e(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLiker ? 1 : 0;
    // Both booleans become 1 or 0 before binding, matching how the insert and
    // updateIsLikerLikeTime store them.
    _statement.A0(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = isMatched ? 1 : 0;
    _statement.A0(_argIndex, _tmp_1);
    return new g.v.e_2.b_2<Integer, UserProfile>() {
      @Override
      public g.y.r.a<UserProfile> create() {
        return new g.y.r.a<UserProfile>(__db, _statement, false, new String[]{"table_user_profile"}) {
          @Override
          public List<UserProfile> convertRows(Cursor cursor) {
            final int _cursorIndexOfCid = m_2.h(cursor, "cid");
            final int _cursorIndexOfDatingUserID = m_2.h(cursor, "datingUserID");
            final int _cursorIndexOfTime = m_2.h(cursor, "time");
            final int _cursorIndexOfDatingUserProfileUrl = m_2.h(cursor, "datingUserProfileUrl");
            final int _cursorIndexOfDatingUserAge = m_2.h(cursor, "datingUserAge");
            final int _cursorIndexOfDatingUserGender = m_2.h(cursor, "datingUserGender");
            final int _cursorIndexOfDatingUserEmail = m_2.h(cursor, "datingUserEmail");
            final int _cursorIndexOfDatingUserName = m_2.h(cursor, "datingUserName");
            final int _cursorIndexOfLikeCount = m_2.h(cursor, "likeCount");
            final int _cursorIndexOfDatingUserPhoneNumber = m_2.h(cursor, "datingUserPhoneNumber");
            final int _cursorIndexOfIsLikedByCurrentUser = m_2.h(cursor, "isLikedByCurrentUser");
            final int _cursorIndexOfPushedID = m_2.h(cursor, "pushedID");
            final int _cursorIndexOfDatingUserCityName = m_2.h(cursor, "datingUserCityName");
            final int _cursorIndexOfTimeCityName = m_2.h(cursor, "timeCityName");
            final int _cursorIndexOfIsOffLineUser = m_2.h(cursor, "is_off_line_user");
            final int _cursorIndexOfDatingUserLatitude = m_2.h(cursor, "datingUserLatitude");
            final int _cursorIndexOfDatingUserLongitude = m_2.h(cursor, "datingUserLongitude");
            final int _cursorIndexOfAccountStatus = m_2.h(cursor, "accountStatus");
            final int _cursorIndexOfIsLiker = m_2.h(cursor, "isLiker");
            final int _cursorIndexOfIsMatched = m_2.h(cursor, "isMatched");
            final int _cursorIndexOfLikeTime = m_2.h(cursor, "likeTime");
            final int _cursorIndexOfMatchedTime = m_2.h(cursor, "matchedTime");
            final int _cursorIndexOfAboutMe = m_2.h(cursor, "aboutMe");
            final int _cursorIndexOfJobTitle = m_2.h(cursor, "jobTitle");
            final int _cursorIndexOfEmployer = m_2.h(cursor, "employer");
            final int _cursorIndexOfSchool = m_2.h(cursor, "school");
            final int _cursorIndexOfReligion = m_2.h(cursor, "religion");
            final int _cursorIndexOfDegree = m_2.h(cursor, "degree");
            final int _cursorIndexOfEthnicity = m_2.h(cursor, "ethnicity");
            final int _cursorIndexOfHeight = m_2.h(cursor, "height");
            final List<UserProfile> _result = new ArrayList<UserProfile>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserProfile _item;
              _item = new UserProfile();
              _item.setCid(cursor.getInt(_cursorIndexOfCid));
              _item.setDatingUserID(cursor.getString(_cursorIndexOfDatingUserID));
              _item.setTime(cursor.getLong(_cursorIndexOfTime));
              _item.setDatingUserProfileUrl(cursor.getString(_cursorIndexOfDatingUserProfileUrl));
              _item.setDatingUserAge(cursor.getInt(_cursorIndexOfDatingUserAge));
              _item.setDatingUserGender(cursor.getString(_cursorIndexOfDatingUserGender));
              _item.setDatingUserEmail(cursor.getString(_cursorIndexOfDatingUserEmail));
              _item.setDatingUserName(cursor.getString(_cursorIndexOfDatingUserName));
              _item.setLikeCount(cursor.getLong(_cursorIndexOfLikeCount));
              _item.setDatingUserPhoneNumber(cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
              final boolean _tmpIsLikedByCurrentUser;
              _tmpIsLikedByCurrentUser = cursor.getInt(_cursorIndexOfIsLikedByCurrentUser) != 0;
              _item.setLikedByCurrentUser(_tmpIsLikedByCurrentUser);
              _item.setPushedID(cursor.getString(_cursorIndexOfPushedID));
              _item.setDatingUserCityName(cursor.getString(_cursorIndexOfDatingUserCityName));
              _item.setTimeCityName(cursor.getString(_cursorIndexOfTimeCityName));
              final boolean _tmpIsOffLineUser;
              _tmpIsOffLineUser = cursor.getInt(_cursorIndexOfIsOffLineUser) != 0;
              _item.setOffLineUser(_tmpIsOffLineUser);
              _item.setDatingUserLatitude(cursor.getDouble(_cursorIndexOfDatingUserLatitude));
              _item.setDatingUserLongitude(cursor.getDouble(_cursorIndexOfDatingUserLongitude));
              _item.setAccountStatus(cursor.getString(_cursorIndexOfAccountStatus));
              final boolean _tmpIsLiker;
              _tmpIsLiker = cursor.getInt(_cursorIndexOfIsLiker) != 0;
              _item.setLiker(_tmpIsLiker);
              final boolean _tmpIsMatched;
              _tmpIsMatched = cursor.getInt(_cursorIndexOfIsMatched) != 0;
              _item.setMatched(_tmpIsMatched);
              _item.setLikeTime(cursor.getLong(_cursorIndexOfLikeTime));
              _item.setMatchedTime(cursor.getLong(_cursorIndexOfMatchedTime));
              _item.setAboutMe(cursor.getString(_cursorIndexOfAboutMe));
              _item.setJobTitle(cursor.getString(_cursorIndexOfJobTitle));
              _item.setEmployer(cursor.getString(_cursorIndexOfEmployer));
              _item.setSchool(cursor.getString(_cursorIndexOfSchool));
              _item.setReligion(cursor.getString(_cursorIndexOfReligion));
              _item.setDegree(cursor.getString(_cursorIndexOfDegree));
              _item.setEthnicity(cursor.getString(_cursorIndexOfEthnicity));
              _item.setHeight(cursor.getString(_cursorIndexOfHeight));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Filters on isMatched alone and sorts by matchedTime, newest first. Passing false lists every
   * row with isMatched 0, and the insert writes 0 for any profile whose isMatched() is false.
   * Example: a row at matchedTime 300 comes before one at 200.
   */
  @Override
  public g.v.e_2.b_2<Integer, UserProfile> getMatchedPagedList(final boolean isMatched) {
    final String _sql = "SELECT * FROM table_user_profile  where isMatched=? ORDER BY matchedTime DESC";
    final k_2 _statement = k_2.e(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isMatched ? 1 : 0;
    _statement.A0(_argIndex, _tmp);
    return new g.v.e_2.b_2<Integer, UserProfile>() {
      @Override
      public g.y.r.a<UserProfile> create() {
        return new g.y.r.a<UserProfile>(__db, _statement, false, new String[]{"table_user_profile"}) {
          @Override
          public List<UserProfile> convertRows(Cursor cursor) {
            final int _cursorIndexOfCid = m_2.h(cursor, "cid");
            final int _cursorIndexOfDatingUserID = m_2.h(cursor, "datingUserID");
            final int _cursorIndexOfTime = m_2.h(cursor, "time");
            final int _cursorIndexOfDatingUserProfileUrl = m_2.h(cursor, "datingUserProfileUrl");
            final int _cursorIndexOfDatingUserAge = m_2.h(cursor, "datingUserAge");
            final int _cursorIndexOfDatingUserGender = m_2.h(cursor, "datingUserGender");
            final int _cursorIndexOfDatingUserEmail = m_2.h(cursor, "datingUserEmail");
            final int _cursorIndexOfDatingUserName = m_2.h(cursor, "datingUserName");
            final int _cursorIndexOfLikeCount = m_2.h(cursor, "likeCount");
            final int _cursorIndexOfDatingUserPhoneNumber = m_2.h(cursor, "datingUserPhoneNumber");
            final int _cursorIndexOfIsLikedByCurrentUser = m_2.h(cursor, "isLikedByCurrentUser");
            final int _cursorIndexOfPushedID = m_2.h(cursor, "pushedID");
            final int _cursorIndexOfDatingUserCityName = m_2.h(cursor, "datingUserCityName");
            final int _cursorIndexOfTimeCityName = m_2.h(cursor, "timeCityName");
            final int _cursorIndexOfIsOffLineUser = m_2.h(cursor, "is_off_line_user");
            final int _cursorIndexOfDatingUserLatitude = m_2.h(cursor, "datingUserLatitude");
            final int _cursorIndexOfDatingUserLongitude = m_2.h(cursor, "datingUserLongitude");
            final int _cursorIndexOfAccountStatus = m_2.h(cursor, "accountStatus");
            final int _cursorIndexOfIsLiker = m_2.h(cursor, "isLiker");
            final int _cursorIndexOfIsMatched = m_2.h(cursor, "isMatched");
            final int _cursorIndexOfLikeTime = m_2.h(cursor, "likeTime");
            final int _cursorIndexOfMatchedTime = m_2.h(cursor, "matchedTime");
            final int _cursorIndexOfAboutMe = m_2.h(cursor, "aboutMe");
            final int _cursorIndexOfJobTitle = m_2.h(cursor, "jobTitle");
            final int _cursorIndexOfEmployer = m_2.h(cursor, "employer");
            final int _cursorIndexOfSchool = m_2.h(cursor, "school");
            final int _cursorIndexOfReligion = m_2.h(cursor, "religion");
            final int _cursorIndexOfDegree = m_2.h(cursor, "degree");
            final int _cursorIndexOfEthnicity = m_2.h(cursor, "ethnicity");
            final int _cursorIndexOfHeight = m_2.h(cursor, "height");
            // The list is sized to the cursor's row count and filled in matchedTime DESC order,
            // one UserProfile per row.
            final List<UserProfile> _result = new ArrayList<UserProfile>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserProfile _item;
              _item = new UserProfile();
              _item.setCid(cursor.getInt(_cursorIndexOfCid));
              _item.setDatingUserID(cursor.getString(_cursorIndexOfDatingUserID));
              _item.setTime(cursor.getLong(_cursorIndexOfTime));
              _item.setDatingUserProfileUrl(cursor.getString(_cursorIndexOfDatingUserProfileUrl));
              _item.setDatingUserAge(cursor.getInt(_cursorIndexOfDatingUserAge));
              _item.setDatingUserGender(cursor.getString(_cursorIndexOfDatingUserGender));
              _item.setDatingUserEmail(cursor.getString(_cursorIndexOfDatingUserEmail));
              _item.setDatingUserName(cursor.getString(_cursorIndexOfDatingUserName));
              _item.setLikeCount(cursor.getLong(_cursorIndexOfLikeCount));
              _item.setDatingUserPhoneNumber(cursor.getString(_cursorIndexOfDatingUserPhoneNumber));
              final boolean _tmpIsLikedByCurrentUser;
              _tmpIsLikedByCurrentUser = cursor.getInt(_cursorIndexOfIsLikedByCurrentUser) != 0;
              _item.setLikedByCurrentUser(_tmpIsLikedByCurrentUser);
              _item.setPushedID(cursor.getString(_cursorIndexOfPushedID));
              _item.setDatingUserCityName(cursor.getString(_cursorIndexOfDatingUserCityName));
              _item.setTimeCityName(cursor.getString(_cursorIndexOfTimeCityName));
              final boolean _tmpIsOffLineUser;
              _tmpIsOffLineUser = cursor.getInt(_cursorIndexOfIsOffLineUser) != 0;
              _item.setOffLineUser(_tmpIsOffLineUser);
              _item.setDatingUserLatitude(cursor.getDouble(_cursorIndexOfDatingUserLatitude));
              _item.setDatingUserLongitude(cursor.getDouble(_cursorIndexOfDatingUserLongitude));
              _item.setAccountStatus(cursor.getString(_cursorIndexOfAccountStatus));
              final boolean _tmpIsLiker;
              _tmpIsLiker = cursor.getInt(_cursorIndexOfIsLiker) != 0;
              _item.setLiker(_tmpIsLiker);
              final boolean _tmpIsMatched;
              _tmpIsMatched = cursor.getInt(_cursorIndexOfIsMatched) != 0;
              _item.setMatched(_tmpIsMatched);
              _item.setLikeTime(cursor.getLong(_cursorIndexOfLikeTime));
              _item.setMatchedTime(cursor.getLong(_cursorIndexOfMatchedTime));
              _item.setAboutMe(cursor.getString(_cursorIndexOfAboutMe));
              _item.setJobTitle(cursor.getString(_cursorIndexOfJobTitle));
              _item.setEmployer(cursor.getString(_cursorIndexOfEmployer));
              _item.setSchool(cursor.getString(_cursorIndexOfSchool));
              _item.setReligion(cursor.getString(_cursorIndexOfReligion));
              _item.setDegree(cursor.getString(_cursorIndexOfDegree));
              _item.setEthnicity(cursor.getString(_cursorIndexOfEthnicity));
              _item.setHeight(cursor.getString(_cursorIndexOfHeight));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
