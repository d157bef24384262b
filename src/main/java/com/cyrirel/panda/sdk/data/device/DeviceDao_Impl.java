/*
 * Stores and reads one device record in the Device table through Room, with blocking calls and
 * RxJava 2 variants. The constructor prepares two reusable statements: an INSERT OR REPLACE
 * adapter that binds the entity's 25 fields in column order, and a DELETE that empties the table.
 * Reads run SELECT with LIMIT 1 and map the first row back into a DeviceEntity. One shared
 * Converters instance turns the properties map into a string on write and back into a map on read.
 * Blocking methods work on the caller's thread inside transactions, while selectDevice and
 * requireUserId wait to query until the returned Maybe or Single is subscribed.
 */
package com.cyrirel.panda.sdk.data.device;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyrirel.panda.sdk.data.db.Converters;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl extends DeviceDao {
  // The database that owns the connection and the transactions; every statement and query below is
  // bound to it.
  private final RoomDatabase __db;

  // Reused for every insert: it prepares the INSERT OR REPLACE statement and binds each entity's
  // fields into it.
  private final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

  // One converter serves both directions for the properties column, mapToString when binding and
  // stringToMap when reading, so the two must stay inverse for a row to round-trip unchanged.
  private final Converters __converters = new Converters();

  // Pooled DELETE statement; each acquire must be paired with a release, as deleteDevice does in
  // its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDevice;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // If the new row conflicts with an existing one on a unique or primary key, SQLite deletes
        // the old row and inserts this one instead of failing. The 25 placeholders are filled by
        // bind in exactly this column order.
        return "INSERT OR REPLACE INTO `Device` (`id`,`startAppVersion`,`idfa`,`appVersion`,`locale`,`language`,`idfv`,`deviceFamily`,`osVersion`,`timeZone`,`country`,`pushToken`,`deviceModel`,`customUserId`,`appsflyerId`,`fbc`,`fbp`,`email`,`facebook_login_id`,`first_name`,`last_name`,`full_name`,`gender`,`phone`,`properties`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getStartAppVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartAppVersion());
        }
        if (value.getIdfa() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdfa());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppVersion());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocale());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguage());
        }
        if (value.getIdfv() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdfv());
        }
        if (value.getDeviceFamily() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceFamily());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOsVersion());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeZone());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry());
        }
        if (value.getPushToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPushToken());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeviceModel());
        }
        if (value.getCustomUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomUserId());
        }
        if (value.getAppsflyerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAppsflyerId());
        }
        if (value.getFbc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFbc());
        }
        if (value.getFbp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFbp());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmail());
        }
        if (value.getFacebookLoginId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFacebookLoginId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLastName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFullName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(23);
        } else {
          // Gender is the only numeric column. The Integer is unboxed and stored as an integer, so
          // a value of 2 is written as 2 and not as the text "2".
          stmt.bindLong(23, value.getGender());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPhone());
        }
        // The whole properties map is serialized into one string before binding. If the converter
        // returns null, the column gets NULL.
        final String _tmp = __converters.mapToString(value.getProperties());
        if (_tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp);
        }
      }
    };
    // Removes every row, not one chosen by id, which fits the single-row reads below.
    this.__preparedStmtOfDeleteDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Device";
        return _query;
      }
    };
  }

  @Override
  public void insertDevice(final DeviceEntity device) {
    // Throws if this thread is inside a Room suspending transaction, where blocking database calls
    // are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceEntity.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDevice() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDevice.acquire();
    __db.beginTransaction();
    try {
      // The returned row count is ignored, and deleting from an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDevice.release(_stmt);
    }
  }

  @Override
  public DeviceEntity getDevice() {
    final String _sql = "SELECT * FROM Device LIMIT 1";
    // Zero bind arguments. The query object comes from a shared pool and goes back there in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied into memory, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before any row is read. getColumnIndexOrThrow
      // fails at once if an expected column is missing, so a schema that no longer matches shows
      // up here and not as a wrong field value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startAppVersion");
      final int _cursorIndexOfIdfa = CursorUtil.getColumnIndexOrThrow(_cursor, "idfa");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIdfv = CursorUtil.getColumnIndexOrThrow(_cursor, "idfv");
      final int _cursorIndexOfDeviceFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFamily");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushToken");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfCustomUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "customUserId");
      final int _cursorIndexOfAppsflyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "appsflyerId");
      final int _cursorIndexOfFbc = CursorUtil.getColumnIndexOrThrow(_cursor, "fbc");
      final int _cursorIndexOfFbp = CursorUtil.getColumnIndexOrThrow(_cursor, "fbp");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFacebookLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_login_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final DeviceEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return in the else
      // branch.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        // getString yields null for SQL NULL, so the text columns need no separate null test.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStartAppVersion;
        _tmpStartAppVersion = _cursor.getString(_cursorIndexOfStartAppVersion);
        final String _tmpIdfa;
        _tmpIdfa = _cursor.getString(_cursorIndexOfIdfa);
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        final String _tmpLocale;
        _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        final String _tmpIdfv;
        _tmpIdfv = _cursor.getString(_cursorIndexOfIdfv);
        final String _tmpDeviceFamily;
        _tmpDeviceFamily = _cursor.getString(_cursorIndexOfDeviceFamily);
        final String _tmpOsVersion;
        _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpPushToken;
        _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
        final String _tmpDeviceModel;
        _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        final String _tmpCustomUserId;
        _tmpCustomUserId = _cursor.getString(_cursorIndexOfCustomUserId);
        final String _tmpAppsflyerId;
        _tmpAppsflyerId = _cursor.getString(_cursorIndexOfAppsflyerId);
        final String _tmpFbc;
        _tmpFbc = _cursor.getString(_cursorIndexOfFbc);
        final String _tmpFbp;
        _tmpFbp = _cursor.getString(_cursorIndexOfFbp);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpFacebookLoginId;
        _tmpFacebookLoginId = _cursor.getString(_cursorIndexOfFacebookLoginId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        final Integer _tmpGender;
        // Gender needs an isNull test because getInt would read NULL as 0, and a missing gender
        // would then look the same as a stored 0.
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final Map<String, String> _tmpProperties;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProperties);
        // Reverses mapToString from bind. The stored string may be NULL, and whatever the
        // converter returns for it is passed on unchanged.
        _tmpProperties = __converters.stringToMap(_tmp);
        // Arguments follow the constructor's parameter order, which mirrors the column order used
        // by the insert.
        _result = new DeviceEntity(_tmpId,_tmpStartAppVersion,_tmpIdfa,_tmpAppVersion,_tmpLocale,_tmpLanguage,_tmpIdfv,_tmpDeviceFamily,_tmpOsVersion,_tmpTimeZone,_tmpCountry,_tmpPushToken,_tmpDeviceModel,_tmpCustomUserId,_tmpAppsflyerId,_tmpFbc,_tmpFbp,_tmpEmail,_tmpFacebookLoginId,_tmpFirstName,_tmpLastName,_tmpFullName,_tmpGender,_tmpPhone,_tmpProperties);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanups run even if mapping throws: the cursor is closed and the query object
      // returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<DeviceEntity> selectDevice() {
    final String _sql = "SELECT * FROM Device LIMIT 1";
    // The query object is acquired here, when the Maybe is built, and kept by the callable, so
    // every subscription to the same Maybe reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<DeviceEntity>() {
      @Override
      public DeviceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startAppVersion");
          final int _cursorIndexOfIdfa = CursorUtil.getColumnIndexOrThrow(_cursor, "idfa");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfIdfv = CursorUtil.getColumnIndexOrThrow(_cursor, "idfv");
          final int _cursorIndexOfDeviceFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceFamily");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushToken");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfCustomUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "customUserId");
          final int _cursorIndexOfAppsflyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "appsflyerId");
          final int _cursorIndexOfFbc = CursorUtil.getColumnIndexOrThrow(_cursor, "fbc");
          final int _cursorIndexOfFbp = CursorUtil.getColumnIndexOrThrow(_cursor, "fbp");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFacebookLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_login_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final DeviceEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpStartAppVersion;
            _tmpStartAppVersion = _cursor.getString(_cursorIndexOfStartAppVersion);
            final String _tmpIdfa;
            _tmpIdfa = _cursor.getString(_cursorIndexOfIdfa);
            final String _tmpAppVersion;
            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            final String _tmpLocale;
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpIdfv;
            _tmpIdfv = _cursor.getString(_cursorIndexOfIdfv);
            final String _tmpDeviceFamily;
            _tmpDeviceFamily = _cursor.getString(_cursorIndexOfDeviceFamily);
            final String _tmpOsVersion;
            _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpPushToken;
            _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
            final String _tmpDeviceModel;
            _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            final String _tmpCustomUserId;
            _tmpCustomUserId = _cursor.getString(_cursorIndexOfCustomUserId);
            final String _tmpAppsflyerId;
            _tmpAppsflyerId = _cursor.getString(_cursorIndexOfAppsflyerId);
            final String _tmpFbc;
            _tmpFbc = _cursor.getString(_cursorIndexOfFbc);
            final String _tmpFbp;
            _tmpFbp = _cursor.getString(_cursorIndexOfFbp);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpFacebookLoginId;
            _tmpFacebookLoginId = _cursor.getString(_cursorIndexOfFacebookLoginId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            final Integer _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            }
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final Map<String, String> _tmpProperties;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfProperties);
            _tmpProperties = __converters.stringToMap(_tmp);
            _result = new DeviceEntity(_tmpId,_tmpStartAppVersion,_tmpIdfa,_tmpAppVersion,_tmpLocale,_tmpLanguage,_tmpIdfv,_tmpDeviceFamily,_tmpOsVersion,_tmpTimeZone,_tmpCountry,_tmpPushToken,_tmpDeviceModel,_tmpCustomUserId,_tmpAppsflyerId,_tmpFbc,_tmpFbp,_tmpEmail,_tmpFacebookLoginId,_tmpFirstName,_tmpLastName,_tmpFullName,_tmpGender,_tmpPhone,_tmpProperties);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each call. The query object must outlive a single
          // subscription so that a resubscription can run the same SQL again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void putDevice(final DeviceEntity device) {
    __db.beginTransaction();
    try {
      super.putDevice(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<String> requireUserId() {
    final String _sql = "SELECT id FROM Device LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is id, the only column selected.
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          // One check covers both an empty table and a row whose id is NULL, because each leaves
          // _result null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is finalized, as in selectDevice.
        _statement.release();
      }
    });
  }
}
