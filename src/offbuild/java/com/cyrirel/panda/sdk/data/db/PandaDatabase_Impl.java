/*
 * Backs a Room database with two tables, Device and Purchase, and hands out one DAO for each. Room
 * calls createOpenHelper to build the open helper, whose delegate creates the tables on a fresh
 * database and checks that the live schema matches the expected columns. createInvalidationTracker
 * registers the same two tables so that writes to them reach observers. clearAllTables empties
 * both tables and then compacts the file.
 */
package com.cyrirel.panda.sdk.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.cyrirel.panda.sdk.data.device.DeviceDao;
import com.cyrirel.panda.sdk.data.device.DeviceDao_Impl;
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchaseDao;
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchaseDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import q3.e_2;

import s3.i_2;
import s3.j_2;

public final class PandaDatabase_Impl extends PandaDatabase {
  /**
   * Both DAO fields stay null until their getter is first called; volatile lets a value written
   * under the lock be seen by threads that read it without locking.
   */
  private volatile DeviceDao _deviceDao;

  private volatile PurchaseDao _purchaseDao;

  @Override
  public void clearAllTables() {
    // Room's assertNotMainThread throws when called on the main thread unless main-thread queries
    // were allowed, so callers must use a background thread.
    super.assertNotMainThread();
    final i_2 _db = super.getOpenHelper().P0();
    try {
      // Both DELETE statements share one transaction; if either throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back, so neither table is left half cleared.
      super.beginTransaction();
      _db.O("DELETE FROM `Device`");
      _db.O("DELETE FROM `Purchase`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it happens even after a failed delete: a FULL checkpoint copies
      // the write-ahead log into the main file, and the returned object is closed at once.
      _db.Q0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file without the freed pages; SQLite rejects VACUUM inside an open
      // transaction, which is why it comes after endTransaction.
      if (!_db.d1()) {
        _db.O("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty; the two trailing names are the
    // tables whose changes the tracker reports.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Device","Purchase");
  }

  @Override
  protected j_2 createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 given to the delegate is the schema version that Room compares with the stored one to
    // choose between creating, migrating and a plain open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(i_2 _db) {
        _db.O("CREATE TABLE IF NOT EXISTS `Device` (`id` TEXT NOT NULL, `startAppVersion` TEXT NOT NULL, `idfa` TEXT, `appVersion` TEXT NOT NULL, `locale` TEXT NOT NULL, `language` TEXT NOT NULL, `idfv` TEXT, `deviceFamily` TEXT NOT NULL, `osVersion` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `country` TEXT NOT NULL, `pushToken` TEXT, `deviceModel` TEXT NOT NULL, `customUserId` TEXT, `appsflyerId` TEXT, `fbc` TEXT, `fbp` TEXT, `email` TEXT, `facebook_login_id` TEXT, `first_name` TEXT, `last_name` TEXT, `full_name` TEXT, `gender` INTEGER, `phone` TEXT, `properties` TEXT, PRIMARY KEY(`id`))");
        _db.O("CREATE TABLE IF NOT EXISTS `Purchase` (`productId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `purchaseType` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
        _db.O("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room's master table keeps the identity string under the fixed row id 42, and
        // RoomOpenHelper checks it against the same string passed below, so both copies must stay
        // identical.
        _db.O("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c280cd4e241f6cbcd147a08a87e429a')");
      }

      @Override
      public void dropAllTables(i_2 _db) {
        _db.O("DROP TABLE IF EXISTS `Device`");
        _db.O("DROP TABLE IF EXISTS `Purchase`");
        // mCallbacks is null when no callbacks were registered, hence the check before each loop;
        // callbacks are notified in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void onCreate(i_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(i_2 _db) {
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, so both see the connection that was just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(i_2 _db) {
        q3.b_2.b(_db);
      }

      @Override
      public void onPostMigrate(i_2 _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(i_2 _db) {
        // Columns are keyed by name: the third argument is true exactly for the columns declared
        // NOT NULL in createAllTables, and the fourth is 1 only for the primary key id, so both
        // places must change together.
        final HashMap<String, e_2.a_2> _columnsDevice = new HashMap<String, e_2.a_2>(25);
        _columnsDevice.put("id", new e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsDevice.put("startAppVersion", new e_2.a_2("startAppVersion", "TEXT", true, 0, null, 1));
        _columnsDevice.put("idfa", new e_2.a_2("idfa", "TEXT", false, 0, null, 1));
        _columnsDevice.put("appVersion", new e_2.a_2("appVersion", "TEXT", true, 0, null, 1));
        _columnsDevice.put("locale", new e_2.a_2("locale", "TEXT", true, 0, null, 1));
        _columnsDevice.put("language", new e_2.a_2("language", "TEXT", true, 0, null, 1));
        _columnsDevice.put("idfv", new e_2.a_2("idfv", "TEXT", false, 0, null, 1));
        _columnsDevice.put("deviceFamily", new e_2.a_2("deviceFamily", "TEXT", true, 0, null, 1));
        _columnsDevice.put("osVersion", new e_2.a_2("osVersion", "TEXT", true, 0, null, 1));
        _columnsDevice.put("timeZone", new e_2.a_2("timeZone", "TEXT", true, 0, null, 1));
        _columnsDevice.put("country", new e_2.a_2("country", "TEXT", true, 0, null, 1));
        _columnsDevice.put("pushToken", new e_2.a_2("pushToken", "TEXT", false, 0, null, 1));
        _columnsDevice.put("deviceModel", new e_2.a_2("deviceModel", "TEXT", true, 0, null, 1));
        _columnsDevice.put("customUserId", new e_2.a_2("customUserId", "TEXT", false, 0, null, 1));
        _columnsDevice.put("appsflyerId", new e_2.a_2("appsflyerId", "TEXT", false, 0, null, 1));
        _columnsDevice.put("fbc", new e_2.a_2("fbc", "TEXT", false, 0, null, 1));
        _columnsDevice.put("fbp", new e_2.a_2("fbp", "TEXT", false, 0, null, 1));
        _columnsDevice.put("email", new e_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsDevice.put("facebook_login_id", new e_2.a_2("facebook_login_id", "TEXT", false, 0, null, 1));
        _columnsDevice.put("first_name", new e_2.a_2("first_name", "TEXT", false, 0, null, 1));
        _columnsDevice.put("last_name", new e_2.a_2("last_name", "TEXT", false, 0, null, 1));
        _columnsDevice.put("full_name", new e_2.a_2("full_name", "TEXT", false, 0, null, 1));
        _columnsDevice.put("gender", new e_2.a_2("gender", "INTEGER", false, 0, null, 1));
        _columnsDevice.put("phone", new e_2.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsDevice.put("properties", new e_2.a_2("properties", "TEXT", false, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysDevice = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesDevice = new HashSet<e_2.e_3>(0);
        final e_2 _infoDevice = new e_2("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        // The expected table is compared with what e_2.a returns for _db and Device; on any
        // difference, the failed result carries both descriptions for the error message.
        final e_2 _existingDevice = e_2.a(_db, "Device");
        if (! _infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "Device(com.cyrirel.panda.sdk.data.device.DeviceEntity).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // Purchase is checked only after Device passes, so a Device mismatch is the only one
        // reported even when both tables differ; productId is the key column here.
        final HashMap<String, e_2.a_2> _columnsPurchase = new HashMap<String, e_2.a_2>(5);
        _columnsPurchase.put("productId", new e_2.a_2("productId", "TEXT", true, 1, null, 1));
        _columnsPurchase.put("orderId", new e_2.a_2("orderId", "TEXT", true, 0, null, 1));
        _columnsPurchase.put("purchaseToken", new e_2.a_2("purchaseToken", "TEXT", true, 0, null, 1));
        _columnsPurchase.put("purchaseType", new e_2.a_2("purchaseType", "INTEGER", true, 0, null, 1));
        _columnsPurchase.put("synced", new e_2.a_2("synced", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysPurchase = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesPurchase = new HashSet<e_2.e_3>(0);
        final e_2 _infoPurchase = new e_2("Purchase", _columnsPurchase, _foreignKeysPurchase, _indicesPurchase);
        final e_2 _existingPurchase = e_2.a(_db, "Purchase");
        if (! _infoPurchase.equals(_existingPurchase)) {
          return new RoomOpenHelper.ValidationResult(false, "Purchase(com.cyrirel.panda.sdk.data.subscriptions.local.PurchaseEntity).\n"
                  + " Expected:\n" + _infoPurchase + "\n"
                  + " Found:\n" + _existingPurchase);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7c280cd4e241f6cbcd147a08a87e429a", "82e530a4fee7ce10132856a89cfb2456");
    // The RoomOpenHelper built above becomes the callback of the configured helper, so creation,
    // validation and the delegate's hooks run when that helper opens the database.
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(configuration.a)
        .c(configuration.b)
        .b(_openCallback)
        .a();
    final j_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public DeviceDao getDeviceDao() {
    // This unlocked fast path serves every call after the first; the second null check inside
    // synchronized stops two racing threads from each building a DeviceDao_Impl, so one instance
    // serves this database.
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public PurchaseDao getPurchaseDao() {
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          _purchaseDao = new PurchaseDao_Impl(this);
        }
        return _purchaseDao;
      }
    }
  }
}
