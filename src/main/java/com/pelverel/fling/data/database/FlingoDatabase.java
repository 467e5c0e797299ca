/*
 * Provides one shared database instance named "confession_db", with abstract accessors for six
 * DAOs, created lazily under double-checked locking. Schema changes are written once as six step
 * methods, migrate1to2 through migrate6to7, each running plain SQL statements. One migration
 * object exists for every number pair (from, to) with 1 ≤ from < to ≤ 7, which makes 21 objects.
 * Each object chains the steps in ascending order, and all 21 are registered with the builder
 * before the instance is created.
 */
package com.pelverel.fling.data.database;

import android.content.Context;

import com.pelverel.fling.data.dao.CommentDao;
import com.pelverel.fling.data.dao.DatingUserProfileDao;
import com.pelverel.fling.data.dao.GroupMessageDao;
import com.pelverel.fling.data.dao.MessageDao;
import com.pelverel.fling.data.dao.MyProfileInfoDao;
import com.pelverel.fling.data.dao.RecentMessageDao;

import g.y.h_2;

/**
 * Nothing in this code constructs the class directly; getDatabase obtains the instance from
 * builder.b() and casts it.
 */
public abstract class FlingoDatabase extends h_2 {

  public abstract DatingUserProfileDao getDatingUserProfileDao();

  public abstract MessageDao getMessageDao();

  public abstract RecentMessageDao getRecentMessageDao();

  public abstract MyProfileInfoDao getMyProfileInfoDao();

  public abstract CommentDao getCommentDao();

  public abstract GroupMessageDao getGroupMessageDao();

  /**
   * volatile is required for the double-checked locking below, so a thread that sees a non-null
   * INSTANCE also sees a fully constructed object.
   */
  private static volatile FlingoDatabase INSTANCE;

  public static FlingoDatabase getDatabase(final Context context) {
    // The outer check skips locking once the instance exists. The inner check stops a second
    // thread that was waiting on the lock from building another instance.
    if (INSTANCE == null) {
      synchronized (FlingoDatabase.class) {
        if (INSTANCE == null) {
          // The application context is taken from whatever context the caller passes.
          h_2.a<FlingoDatabase> builder =
              new h_2.a<>(context.getApplicationContext(), FlingoDatabase.class, "confession_db");
          // Every upward pair is listed here. If a step migrate7to8 is added, keeping this pattern
          // means defining and listing an object for each pair from 1..7 up to 8, which is seven
          // new objects.
          builder.a(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_1_3, MIGRATION_3_4,
              MIGRATION_2_4, MIGRATION_1_4, MIGRATION_4_5, MIGRATION_1_5, MIGRATION_3_5,
              MIGRATION_2_5, MIGRATION_5_6, MIGRATION_4_6, MIGRATION_3_6, MIGRATION_2_6,
              MIGRATION_1_6, MIGRATION_6_7, MIGRATION_5_7, MIGRATION_4_7, MIGRATION_3_7,
              MIGRATION_2_7, MIGRATION_1_7);
          // The instance is created only after all migration objects have been added, and it is
          // published to INSTANCE only after creation.
          INSTANCE = (FlingoDatabase) builder.b();
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Each object overrides migrate to call the step methods for its pair in ascending order. For
   * example, (1, 4) runs 1to2, then 2to3, then 3to4. The static finals are set during class
   * initialization, before getDatabase can run, so declaring them after getDatabase causes no
   * problem.
   */
  private static final g.y.q.a MIGRATION_1_2 = new g.y.q.a(1, 2) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate1to2(database);
    }
  };
  private static final g.y.q.a MIGRATION_1_3 = new g.y.q.a(1, 3) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate1to2(database);
      migrate2to3(database);
    }
  };
  private static final g.y.q.a MIGRATION_1_4 = new g.y.q.a(1, 4) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate1to2(database);
      migrate2to3(database);
      migrate3to4(database);
    }
  };

  /**
   * The objects starting at 2 skip migrate1to2, so that step runs only for pairs that start at 1.
   */
  private static final g.y.q.a MIGRATION_2_3 = new g.y.q.a(2, 3) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate2to3(database);
    }
  };
  private static final g.y.q.a MIGRATION_2_4 = new g.y.q.a(2, 4) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate2to3(database);
      migrate3to4(database);
    }
  };
  private static final g.y.q.a MIGRATION_3_4 = new g.y.q.a(3, 4) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate3to4(database);
    }
  };

  /**
   * Pairs ending at 5 reuse the same chain and append migrate4to5; for example, (2, 5) runs 2to3,
   * 3to4 and 4to5.
   */
  private static final g.y.q.a MIGRATION_4_5 = new g.y.q.a(4, 5) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate4to5(database);
    }
  };
  private static final g.y.q.a MIGRATION_3_5 = new g.y.q.a(3, 5) {
    @Override public void migrate(g.a0.a.b_2 database) {
      migrate3to4(database);
      migrate4to5(database);
    }
  };
  private static final g.y.q.a MIGRATION_2_5 = new g.y.q.a(2, 5) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate2to3(database);
      migrate3to4(database);
      migrate4to5(database);
    }
  };
  private static final g.y.q.a MIGRATION_1_5 = new g.y.q.a(1, 5) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate1to2(database);
      migrate2to3(database);
      migrate3to4(database);
      migrate4to5(database);
    }
  };

  /**
   * Pairs ending at 6 add migrate5to6 to the end of the chain for their starting number.
   */
  private static final g.y.q.a MIGRATION_5_6 = new g.y.q.a(5, 6) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate5to6(database);
    }
  };
  private static final g.y.q.a MIGRATION_4_6 = new g.y.q.a(4, 6) {
    @Override public void migrate(g.a0.a.b_2 database) {
      migrate4to5(database);
      migrate5to6(database);
    }
  };
  private static final g.y.q.a MIGRATION_3_6 = new g.y.q.a(3, 6) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate3to4(database);
      migrate4to5(database);
      migrate5to6(database);
    }
  };
  private static final g.y.q.a MIGRATION_2_6 = new g.y.q.a(2, 6) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate2to3(database);
      migrate3to4(database);
      migrate4to5(database);
      migrate5to6(database);
    }
  };
  private static final g.y.q.a MIGRATION_1_6 = new g.y.q.a(1, 6) {
    @Override public void migrate(g.a0.a.b_2 database) {
      migrate1to2(database);
      migrate2to3(database);
      migrate3to4(database);
      migrate4to5(database);
      migrate5to6(database);
    }
  };

  /**
   * Pairs ending at 7 finish with migrate6to7, so (1, 7) runs all six steps.
   */
  private static final g.y.q.a MIGRATION_6_7 = new g.y.q.a(6, 7) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate6to7(database);
    }
  };
  private static final g.y.q.a MIGRATION_5_7 = new g.y.q.a(5, 7) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate5to6(database);
      migrate6to7(database);
    }
  };
  private static final g.y.q.a MIGRATION_4_7 = new g.y.q.a(4, 7) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate4to5(database);
      migrate5to6(database);
      migrate6to7(database);
    }
  };
  private static final g.y.q.a MIGRATION_3_7 = new g.y.q.a(3, 7) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate3to4(database);
      migrate4to5(database);
      migrate5to6(database);
      migrate6to7(database);
    }
  };
  private static final g.y.q.a MIGRATION_2_7 = new g.y.q.a(2, 7) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate2to3(database);
      migrate3to4(database);
      migrate4to5(database);
      migrate5to6(database);
      migrate6to7(database);
    }
  };
  private static final g.y.q.a MIGRATION_1_7 = new g.y.q.a(1, 7) {
    @Override public void migrate(g.a0.a.b_2 database) {

      migrate1to2(database);
      migrate2to3(database);
      migrate3to4(database);
      migrate4to5(database);
      migrate5to6(database);
      migrate6to7(database);
    }
  };

  /**
   * Every step casts the argument to g.a0.a.g.a and runs its SQL through field g, so any other
   * implementation passed in throws ClassCastException. SQLite rejects adding a NOT NULL column
   * without a non-null default, which is why each of these four double columns has default 0;
   * existing rows get 0.
   */
  private static void migrate1to2(g.a0.a.b_2 database) {
    g.a0.a.g.a frameworkDatabase = (g.a0.a.g.a) database;
    frameworkDatabase.g.execSQL("ALTER TABLE user_table  ADD COLUMN currentUserLatitude double default 0 NOT NULL");
    frameworkDatabase.g.execSQL("ALTER TABLE user_table  ADD COLUMN currentUserLongitude double default 0 NOT NULL");
    frameworkDatabase.g.execSQL("ALTER TABLE table_user_profile  ADD COLUMN datingUserLatitude double default 0 NOT NULL");
    frameworkDatabase.g.execSQL("ALTER TABLE table_user_profile  ADD COLUMN datingUserLongitude double default 0 NOT NULL");
  }

  /**
   * SQLite refuses to create a unique index if existing rows share a clientID, so duplicate
   * clientID values in table_recent_message make this step fail. Because there is no IF NOT
   * EXISTS, running it again after the index exists also fails.
   */
  private static void migrate2to3(g.a0.a.b_2 database) {
    ((g.a0.a.g.a) database).g
        .execSQL("CREATE UNIQUE INDEX index_table_recent_message_id ON table_recent_message (clientID)");
  }

  /**
   * The four INTEGER columns are NOT NULL with default 0, so every existing profile row gets 0 for
   * isLiker, isMatched, likeTime and matchedTime.
   */
  private static void migrate3to4(g.a0.a.b_2 database) {
    g.a0.a.g.a frameworkDatabase = (g.a0.a.g.a) database;
    frameworkDatabase.g.execSQL("ALTER TABLE table_user_profile  ADD COLUMN isLiker INTEGER default 0 NOT NULL");
    frameworkDatabase.g.execSQL("ALTER TABLE table_user_profile  ADD COLUMN isMatched INTEGER default 0 NOT NULL");
    frameworkDatabase.g.execSQL("ALTER TABLE table_user_profile  ADD COLUMN likeTime INTEGER default 0 NOT NULL");
    frameworkDatabase.g.execSQL("ALTER TABLE table_user_profile  ADD COLUMN matchedTime INTEGER default 0 NOT NULL");
  }

  /**
   * The same eight nullable TEXT columns are added to both table_user_profile and user_table, and
   * existing rows in each table get the declared default. Adding a column that already exists
   * fails, so each statement must run only once per table.
   */
  private static void migrate4to5(g.a0.a.b_2 database) {
    g.a0.a.g.a frameworkDatabase = (g.a0.a.g.a) database;
    frameworkDatabase.g.execSQL("ALTER TABLE table_user_profile ADD COLUMN aboutMe TEXT  DEFAULT ''");
    frameworkDatabase.g.execSQL("ALTER TABLE table_user_profile ADD COLUMN jobTitle TEXT  DEFAULT ''");
    frameworkDatabase.g.execSQL("ALTER TABLE table_user_profile ADD COLUMN employer TEXT  DEFAULT ''");
    frameworkDatabase.g.execSQL("ALTER TABLE table_user_profile ADD COLUMN school TEXT  DEFAULT ''");
    frameworkDatabase.g.execSQL("ALTER TABLE table_user_profile ADD COLUMN religion TEXT  DEFAULT ''");
    frameworkDatabase.g.execSQL("ALTER TABLE table_user_profile ADD COLUMN degree TEXT  DEFAULT ''");
    frameworkDatabase.g.execSQL("ALTER TABLE table_user_profile ADD COLUMN  ethnicity TEXT  DEFAULT ''");
    frameworkDatabase.g.execSQL("ALTER TABLE table_user_profile ADD COLUMN height TEXT  DEFAULT ''");
    frameworkDatabase.g.execSQL("ALTER TABLE user_table ADD COLUMN aboutMe TEXT  DEFAULT ''");
    frameworkDatabase.g.execSQL("ALTER TABLE user_table ADD COLUMN jobTitle TEXT  DEFAULT ''");
    frameworkDatabase.g.execSQL("ALTER TABLE user_table ADD COLUMN employer TEXT  DEFAULT ''");
    frameworkDatabase.g.execSQL("ALTER TABLE user_table ADD COLUMN school TEXT  DEFAULT ''");
    frameworkDatabase.g.execSQL("ALTER TABLE user_table ADD COLUMN religion TEXT  DEFAULT ''");
    frameworkDatabase.g.execSQL("ALTER TABLE user_table ADD COLUMN degree TEXT  DEFAULT ''");
    frameworkDatabase.g.execSQL("ALTER TABLE user_table ADD COLUMN  ethnicity TEXT  DEFAULT ''");
    frameworkDatabase.g.execSQL("ALTER TABLE user_table ADD COLUMN height TEXT  DEFAULT ''");
  }

  /**
   * A single nullable TEXT column, accountStatus, is added to table_user_profile only.
   */
  private static void migrate5to6(g.a0.a.b_2 database) {
    ((g.a0.a.g.a) database).g.execSQL("ALTER TABLE table_user_profile ADD COLUMN accountStatus TEXT  DEFAULT ''");
  }

  /**
   * Only messageID is declared NOT NULL, and it is the primary key, so the other six columns
   * accept null. Without IF NOT EXISTS, this statement fails if table_group_message is already
   * present.
   */
  private static void migrate6to7(g.a0.a.b_2 database) {
    ((g.a0.a.g.a) database).g
        .execSQL("CREATE TABLE table_group_message (messageID TEXT NOT NULL,content TEXT,senderID TEXT,imageUrl TEXT,senderImageUrl TEXT,senderName TEXT,messageTime INTEGER,PRIMARY KEY(messageID))");
  }
}
