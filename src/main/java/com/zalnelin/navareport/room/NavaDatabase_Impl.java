/*
 * Defines the SQLite schema behind the Room database NavaDatabase and hands out its DAO objects.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates the 19 entity tables and the
 * identity row when the file is new, drops them for a destructive migration, and checks each table
 * against an expected column layout after migrations, failing on the first mismatch. The same 19
 * table names feed the InvalidationTracker, so observers hear about writes to them, and
 * clearAllTables, which empties them in one transaction before checkpointing and vacuuming the
 * file. Twelve accessors each build their DAO on first use and cache it in a volatile field that
 * later callers read without locking.
 */
package com.zalnelin.navareport.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalnelin.navareport.room.dao.AttendanceActivityDao;
import com.zalnelin.navareport.room.dao.AttendanceActivityDao_Impl;
import com.zalnelin.navareport.room.dao.CheckFormDao;
import com.zalnelin.navareport.room.dao.CheckFormDao_Impl;
import com.zalnelin.navareport.room.dao.ConsumerInteractionDao;
import com.zalnelin.navareport.room.dao.ConsumerInteractionDao_Impl;
import com.zalnelin.navareport.room.dao.ConsumerSellingItemDao;
import com.zalnelin.navareport.room.dao.ConsumerSellingItemDao_Impl;
import com.zalnelin.navareport.room.dao.FieldActivityDao;
import com.zalnelin.navareport.room.dao.FieldActivityDao_Impl;
import com.zalnelin.navareport.room.dao.OtherInformationDao;
import com.zalnelin.navareport.room.dao.OtherInformationDao_Impl;
import com.zalnelin.navareport.room.dao.OtherInformationFotoDao;
import com.zalnelin.navareport.room.dao.OtherInformationFotoDao_Impl;
import com.zalnelin.navareport.room.dao.PhotoWithLocationDao;
import com.zalnelin.navareport.room.dao.PhotoWithLocationDao_Impl;
import com.zalnelin.navareport.room.dao.SamplingEventDao;
import com.zalnelin.navareport.room.dao.SamplingEventDao_Impl;
import com.zalnelin.navareport.room.dao.StockInOutDao;
import com.zalnelin.navareport.room.dao.StockInOutDao_Impl;
import com.zalnelin.navareport.room.dao.SupportingItemDao;
import com.zalnelin.navareport.room.dao.SupportingItemDao_Impl;
import com.zalnelin.navareport.room.dao.TargetAndTeamDao;
import com.zalnelin.navareport.room.dao.TargetAndTeamDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass that supplies the abstract members of NavaDatabase: the open helper with its
 * schema callbacks, the invalidation tracker, table clearing and the DAO accessors. The annotation
 * silences unchecked and deprecation warnings for the whole class body.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NavaDatabase_Impl extends NavaDatabase {
  // Each DAO field starts null and is filled at most once by its accessor while holding the lock
  // on this database. volatile makes the finished reference visible to threads that read it on the
  // accessor's unlocked fast path, so they never see a half-built instance.
  private volatile SupportingItemDao _supportingItemDao;

  private volatile CheckFormDao _checkFormDao;

  private volatile PhotoWithLocationDao _photoWithLocationDao;

  // Cached StockInOutDao_Impl; like the other DAO fields it lives as long as this database object
  // and is never reset, not even by clearAllTables.
  private volatile StockInOutDao _stockInOutDao;

  private volatile ConsumerInteractionDao _consumerInteractionDao;

  private volatile OtherInformationDao _otherInformationDao;

  private volatile OtherInformationFotoDao _otherInformationFotoDao;

  private volatile ConsumerSellingItemDao _consumerSellingItemDao;

  private volatile FieldActivityDao _fieldActivityDao;

  private volatile SamplingEventDao _samplingEventDao;

  private volatile TargetAndTeamDao _targetAndTeamDao;

  // Cached instance for attendaceActivityDao; that accessor's name must keep matching the abstract
  // method it overrides in NavaDatabase, whatever this field is called.
  private volatile AttendanceActivityDao _attendanceActivityDao;

  // Called by the RoomDatabase base class while it initialises from the builder's configuration.
  // It builds the SQLite open helper whose callback is a RoomOpenHelper wrapping the schema
  // delegate below. getOpenHelper later returns this helper, so the create, drop, validate and
  // open steps defined here take effect when a readable or writable database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 19 is the schema version SQLite records for this file. When an older file is opened, Room
    // runs the registered migrations up to 19, or uses dropAllTables if the builder allows
    // destructive fallback. A change to any table here has to be made in createAllTables,
    // onValidateSchema and the identity strings passed at the end of this constructor together, or
    // opening the database fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Runs when SQLite creates the database file, and again after dropAllTables during
      // destructive recreation. It issues one CREATE per entity table, then writes the identity
      // row. IF NOT EXISTS lets a rerun over a partly built file skip tables already present
      // instead of throwing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id_pk is auto-assigned. is_submit defaults to the text '0', so an insert that does not
        // name that column reads back '0' rather than null. The names, types, nullability and
        // defaults written here must equal the t_supporting_item entries in onValidateSchema, or
        // the check fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_supporting_item` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `id_supporting_item` INTEGER, `item_id` INTEGER, `item_qty` INTEGER, `reconcile` INTEGER, `item_name` TEXT, `remark` TEXT, `status` TEXT, `user_id` TEXT, `event_id` TEXT, `is_submit` TEXT DEFAULT '0', `mod_date` TEXT)");
        // t_gallery_photo is the table of CheckFormEntity, as its validation message shows, rather
        // than of a class named after the table. title, desc, path_image, is_screen,
        // path_image_server and mod_date are NOT NULL, so an insert with any of them null fails
        // with a constraint error. desc is back-quoted because DESC is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_gallery_photo` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER DEFAULT 0, `title` TEXT NOT NULL, `desc` TEXT NOT NULL, `path_image` TEXT NOT NULL, `is_screen` TEXT NOT NULL, `is_submit` TEXT DEFAULT '0', `path_image_server` TEXT NOT NULL, `user_id` TEXT, `sampling_id` TEXT, `mod_date` TEXT NOT NULL)");
        // Longitude and latitude are REAL and NOT NULL together with full_address, so a row cannot
        // be stored without coordinates and an address string. is_submit comes last here, but
        // column position does not matter to the schema check, which compares columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_photo_location` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `full_address` TEXT NOT NULL, `is_type` TEXT, `type_screen` TEXT, `path_image` TEXT, `user_id` TEXT, `sampling_id` TEXT, `mod_date` TEXT, `is_submit` TEXT DEFAULT '0')");
        // Twenty columns, none NOT NULL apart from the auto-assigned key, so every stock, price
        // and flag value may be null. The column count must match the capacity and the entries
        // given to _columnsStockInOut in the check below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_stock_in_out` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `id_product` INTEGER, `sku` TEXT, `name` TEXT, `unit_id` INTEGER, `unit_name` TEXT, `stock_in` INTEGER, `has_stock_in` INTEGER, `stock_out` INTEGER, `has_stock_out` INTEGER, `price` INTEGER, `qty` INTEGER, `sold` INTEGER, `current_qty` INTEGER, `sold_local` INTEGER, `is_type` TEXT, `user_id` TEXT, `sampling_id` TEXT, `is_submit` TEXT DEFAULT '0', `mod_date` TEXT)");
        // This table's key column is called id rather than id_pk, so its queries and its
        // validation entry use that name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_header_type_photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_header_type` INTEGER, `title` TEXT, `user_id` TEXT, `sampling_id` TEXT, `mod_date` TEXT)");
        // The three submission flags default to the two-character text '00', not the '0' used by
        // the is_submit columns elsewhere, so code comparing them has to use that same string
        // form. path_image_consumer and mod_date are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_consumer_header` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `id_consumer` INTEGER, `nama_komsumen` TEXT, `is_submit_questioner` TEXT DEFAULT '00', `is_submit_selling` TEXT DEFAULT '00', `is_submit_consumer_data` TEXT DEFAULT '00', `path_image_consumer` TEXT NOT NULL, `user_id` TEXT, `event_id` TEXT, `mod_date` TEXT NOT NULL)");
        // Every descriptive column is NOT NULL. id_consumer defaults to the integer 0, so a row
        // inserted without naming it is linked to consumer 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_consumer_data` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `id_consumer` INTEGER DEFAULT 0, `nama_event` TEXT NOT NULL, `nama` TEXT NOT NULL, `nomor_handphone` TEXT NOT NULL, `email` TEXT NOT NULL, `mod_date` TEXT NOT NULL)");
        // Per-consumer answer headers. id_consumer is TEXT in this table but INTEGER in
        // t_consumer_header, so a join between the two compares a TEXT column with an INTEGER one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_consumer_question_header` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `id_consumer` TEXT, `question_code` TEXT, `question_desc` TEXT, `question_type` TEXT, `is_selected` TEXT, `total_rating` TEXT, `user_id` TEXT, `sampling_id` TEXT, `mod_date` TEXT)");
        // is_selected_sub is the only NOT NULL column besides the key, so each option row must
        // carry an explicit selection value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_consumer_question_sub` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `id_consumer` TEXT, `question_header_id` TEXT, `question_code` TEXT, `option_id` INTEGER, `option_sequence` INTEGER, `option_desc` TEXT, `add_detail` INTEGER, `is_selected_sub` INTEGER NOT NULL, `desc_other` TEXT, `mod_date` TEXT)");
        // jumlah_kantin, jumlah_kantin_penjual and ses_sekolah are NOT NULL TEXT, and is_submit
        // defaults to '0' as in most tables that give that flag a default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_other_information` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `jumlah_kantin` TEXT NOT NULL, `jumlah_kantin_penjual` TEXT NOT NULL, `ses_sekolah` TEXT NOT NULL, `user_id` TEXT, `sampling_id` TEXT, `is_submit` TEXT DEFAULT '0', `mod_date` TEXT NOT NULL)");
        // Photos point to their parent through id_other_information with no foreign key, so
        // deleting a t_other_information row leaves its photos in place. This is_submit has no
        // default and starts null when not given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_other_information_foto` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `id_other_information` INTEGER, `foto` TEXT NOT NULL, `is_submit` TEXT)");
        // id_item, qty, sold, current_qty, price and mod_date are NOT NULL. The stock_in and
        // stock_out pairs, sold_local and buy_reason may be null, and id_consumer defaults to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_consumer_selling_item` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `id_consumer` INTEGER DEFAULT 0, `id_item` INTEGER NOT NULL, `name` TEXT, `qty` INTEGER NOT NULL, `sold` INTEGER NOT NULL, `current_qty` INTEGER NOT NULL, `stock_in` INTEGER, `has_stock_in` INTEGER, `stock_out` INTEGER, `has_stock_out` INTEGER, `price` INTEGER NOT NULL, `buy_reason` TEXT, `sold_local` INTEGER, `user_id` TEXT, `sampling_id` TEXT, `mod_date` TEXT NOT NULL)");
        // is_submit here defaults to '1', not the '0' used by the other tables that give the flag
        // a default, so a row inserted without naming it reads back '1'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_consumer_manual` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `id_manual` INTEGER, `title` TEXT NOT NULL, `header_popup` TEXT NOT NULL, `message_popup` TEXT NOT NULL, `total` INTEGER, `user_id` TEXT, `sampling_id` TEXT, `is_submit` TEXT DEFAULT '1', `mod_date` TEXT NOT NULL)");
        // The key is declared with a table-level PRIMARY KEY clause and no AUTOINCREMENT. It is
        // still an integer rowid key: a null id gets the next rowid, and the id of a deleted last
        // row can be handed out again. latitude and longitude are TEXT here, unlike the REAL
        // coordinates of t_photo_location.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_sampling_event` (`id_pk` INTEGER, `name` TEXT, `date` TEXT, `time` TEXT, `brand_id` INTEGER, `brand` TEXT, `brand_link` TEXT, `channel_type` TEXT, `sampling_type` TEXT, `venue_name` TEXT, `address` TEXT, `kelurahan` TEXT, `kecamatan` TEXT, `kota` TEXT, `latitude` TEXT, `longitude` TEXT, `status` TEXT, `poin` TEXT, `sampling_distance` INTEGER, `user_id` TEXT, `mod_date` TEXT NOT NULL, PRIMARY KEY(`id_pk`))");
        // actual_value, target_value and percentage are TEXT, so numeric sorting or arithmetic on
        // them needs a conversion in code or a CAST in the query. mod_date is the only NOT NULL
        // column besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_target` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `id_team` TEXT, `target_code` TEXT, `target_name` TEXT, `actual_value` TEXT, `target_value` TEXT, `target_uom` TEXT, `percentage` TEXT, `user_id` TEXT, `sampling_id` TEXT, `is_type` TEXT, `mod_date` TEXT NOT NULL)");
        // Team rows refer to targets through id_target as TEXT with no foreign key, so deleting a
        // target leaves its team rows in place. mod_date is the only NOT NULL column besides the
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_team` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `id_target` TEXT, `user_id_team` TEXT, `user_name` TEXT, `actual` TEXT, `percentage` TEXT, `date` TEXT, `user_id` TEXT, `sampling_id` TEXT, `is_type` TEXT, `mod_date` TEXT NOT NULL)");
        // Same columns as t_consumer_question_header minus id_consumer, and every column may be
        // null, including mod_date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_question_header_master` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `question_code` TEXT, `question_desc` TEXT, `question_type` TEXT, `is_selected` TEXT, `total_rating` TEXT, `user_id` TEXT, `sampling_id` TEXT, `mod_date` TEXT)");
        // Mirrors t_consumer_question_sub without id_consumer, but option_sequence is TEXT here
        // and INTEGER there, and is_selected_sub may be null here but is NOT NULL there. So a row
        // copied across with a null is_selected_sub is rejected by the other table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_question_sub_master` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `question_header_id` TEXT, `question_code` TEXT, `option_id` INTEGER, `option_sequence` TEXT, `option_desc` TEXT, `add_detail` INTEGER, `is_selected_sub` INTEGER, `desc_other` TEXT, `mod_date` TEXT)");
        // Holds the columns of t_stock_in_out except has_stock_in, has_stock_out, sold_local,
        // is_type and is_submit, which leaves 15 columns, all nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_selling_master_products` (`id_pk` INTEGER PRIMARY KEY AUTOINCREMENT, `id_product` INTEGER, `sku` TEXT, `name` TEXT, `unit_id` INTEGER, `unit_name` TEXT, `stock_in` INTEGER, `stock_out` INTEGER, `price` INTEGER, `qty` INTEGER, `sold` INTEGER, `current_qty` INTEGER, `user_id` TEXT, `sampling_id` TEXT, `mod_date` TEXT)");
        // Room's bookkeeping table. Its single row holds the identity string of the schema that
        // built the file, and RoomOpenHelper compares it on open so that a file whose schema
        // changed without a version bump is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps exactly one row, overwriting it whenever the
        // tables are recreated. This string must be identical to the first identity string passed
        // after the delegate; if they differ, the identity check fails when the database is
        // opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '445ecc9fc1d9f9e7659c26e136f8f486')");
      }

      // Used for destructive migration. It drops each entity table with IF EXISTS, so a table
      // missing from an old file is not an error, and then notifies callbacks. room_master_table
      // is left in place because createAllTables replaces its row when the tables are rebuilt.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_supporting_item`");
        _db.execSQL("DROP TABLE IF EXISTS `t_gallery_photo`");
        _db.execSQL("DROP TABLE IF EXISTS `t_photo_location`");
        _db.execSQL("DROP TABLE IF EXISTS `t_stock_in_out`");
        _db.execSQL("DROP TABLE IF EXISTS `t_header_type_photo`");
        _db.execSQL("DROP TABLE IF EXISTS `t_consumer_header`");
        _db.execSQL("DROP TABLE IF EXISTS `t_consumer_data`");
        _db.execSQL("DROP TABLE IF EXISTS `t_consumer_question_header`");
        _db.execSQL("DROP TABLE IF EXISTS `t_consumer_question_sub`");
        _db.execSQL("DROP TABLE IF EXISTS `t_other_information`");
        _db.execSQL("DROP TABLE IF EXISTS `t_other_information_foto`");
        _db.execSQL("DROP TABLE IF EXISTS `t_consumer_selling_item`");
        _db.execSQL("DROP TABLE IF EXISTS `t_consumer_manual`");
        _db.execSQL("DROP TABLE IF EXISTS `t_sampling_event`");
        _db.execSQL("DROP TABLE IF EXISTS `t_target`");
        _db.execSQL("DROP TABLE IF EXISTS `t_team`");
        _db.execSQL("DROP TABLE IF EXISTS `t_question_header_master`");
        _db.execSQL("DROP TABLE IF EXISTS `t_question_sub_master`");
        _db.execSQL("DROP TABLE IF EXISTS `t_selling_master_products`");
        // mCallbacks holds the RoomDatabase.Callback objects given to the builder and is null when
        // none were added. Each callback's onDestructiveMigration runs only after all 19 drops, so
        // it sees a schema with none of the entity tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so builder callbacks can seed rows into tables
      // that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, once creation or migration has finished and the schema has been
      // accepted.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the base class before the invalidation tracker is initialised
        // on the same handle. The tracker sets up its temporary change log there, and the
        // callbacks run last so their queries already go through a tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and drops any FTS content-sync triggers Room manages, so migration
      // SQL that alters tables is not tripped by them. This schema declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the 19 tables one after another. For each, it builds the expected TableInfo from
      // column descriptions, reads the actual one from SQLite, and at the first difference returns
      // a failed result naming the table, its entity class and both layouts. RoomOpenHelper turns
      // a failed result into an exception, so a migration that leaves any table in the wrong shape
      // stops the database from opening.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are: name, declared type, NOT NULL flag, position in the primary
        // key (1 for id_pk, 0 for every other column), default value as SQL text, and where the
        // description came from. The capacity 12 equals the column count. For example, if a
        // migration left item_qty declared TEXT, the read-back column's type differs, the
        // comparison below fails, and the message shows TEXT on the Found side only.
        final HashMap<String, TableInfo.Column> _columnsSupportingItem = new HashMap<String, TableInfo.Column>(12);
        _columnsSupportingItem.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportingItem.put("id_supporting_item", new TableInfo.Column("id_supporting_item", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportingItem.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportingItem.put("item_qty", new TableInfo.Column("item_qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportingItem.put("reconcile", new TableInfo.Column("reconcile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportingItem.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportingItem.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportingItem.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportingItem.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportingItem.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are compared as literal SQL text with their quotes: DEFAULT '0' in the CREATE
        // statement is written "'0'" here, so a bare "0" would not match a TEXT column.
        _columnsSupportingItem.put("is_submit", new TableInfo.Column("is_submit", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportingItem.put("mod_date", new TableInfo.Column("mod_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for this table, so both expected sets are empty;
        // the same holds for every table checked below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportingItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportingItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportingItem = new TableInfo("t_supporting_item", _columnsSupportingItem, _foreignKeysSupportingItem, _indicesSupportingItem);
        final TableInfo _existingSupportingItem = TableInfo.read(_db, "t_supporting_item");
        // Equality covers the table name, the column map compared entry by entry on every column
        // property, and the foreign-key set. One extra, missing or differently typed column makes
        // it false.
        if (! _infoSupportingItem.equals(_existingSupportingItem)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts so a log shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "t_supporting_item(com.zalnelin.navareport.room.entity.SupportingItemEntity).\n"
                  + " Expected:\n" + _infoSupportingItem + "\n"
                  + " Found:\n" + _existingSupportingItem);
        }
        // Gallery photos are checked against CheckFormEntity. notNull is true exactly for title,
        // desc, path_image, is_screen, path_image_server and mod_date, mirroring the NOT NULL
        // clauses in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsGalleryPhoto = new HashMap<String, TableInfo.Column>(11);
        _columnsGalleryPhoto.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // An INTEGER default is recorded unquoted as "0", while TEXT defaults keep their quotes,
        // as is_submit below does.
        _columnsGalleryPhoto.put("type", new TableInfo.Column("type", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryPhoto.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryPhoto.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryPhoto.put("path_image", new TableInfo.Column("path_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryPhoto.put("is_screen", new TableInfo.Column("is_screen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryPhoto.put("is_submit", new TableInfo.Column("is_submit", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryPhoto.put("path_image_server", new TableInfo.Column("path_image_server", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryPhoto.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryPhoto.put("sampling_id", new TableInfo.Column("sampling_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryPhoto.put("mod_date", new TableInfo.Column("mod_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalleryPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalleryPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalleryPhoto = new TableInfo("t_gallery_photo", _columnsGalleryPhoto, _foreignKeysGalleryPhoto, _indicesGalleryPhoto);
        final TableInfo _existingGalleryPhoto = TableInfo.read(_db, "t_gallery_photo");
        if (! _infoGalleryPhoto.equals(_existingGalleryPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "t_gallery_photo(com.zalnelin.navareport.room.entity.CheckFormEntity).\n"
                  + " Expected:\n" + _infoGalleryPhoto + "\n"
                  + " Found:\n" + _existingGalleryPhoto);
        }
        // The two REAL coordinates and full_address are the only notNull entries. Listing
        // is_submit last does not affect the result because the map is keyed by column name.
        final HashMap<String, TableInfo.Column> _columnsPhotoLocation = new HashMap<String, TableInfo.Column>(11);
        _columnsPhotoLocation.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoLocation.put("full_address", new TableInfo.Column("full_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoLocation.put("is_type", new TableInfo.Column("is_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoLocation.put("type_screen", new TableInfo.Column("type_screen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoLocation.put("path_image", new TableInfo.Column("path_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoLocation.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoLocation.put("sampling_id", new TableInfo.Column("sampling_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoLocation.put("mod_date", new TableInfo.Column("mod_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoLocation.put("is_submit", new TableInfo.Column("is_submit", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoLocation = new TableInfo("t_photo_location", _columnsPhotoLocation, _foreignKeysPhotoLocation, _indicesPhotoLocation);
        final TableInfo _existingPhotoLocation = TableInfo.read(_db, "t_photo_location");
        if (! _infoPhotoLocation.equals(_existingPhotoLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "t_photo_location(com.zalnelin.navareport.room.entity.PhotoWithLocationEntity).\n"
                  + " Expected:\n" + _infoPhotoLocation + "\n"
                  + " Found:\n" + _existingPhotoLocation);
        }
        // Capacity 20 for the twenty stock columns; is_submit is the only one with a default, and
        // no column is notNull.
        final HashMap<String, TableInfo.Column> _columnsStockInOut = new HashMap<String, TableInfo.Column>(20);
        _columnsStockInOut.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("id_product", new TableInfo.Column("id_product", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("unit_name", new TableInfo.Column("unit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("stock_in", new TableInfo.Column("stock_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("has_stock_in", new TableInfo.Column("has_stock_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("stock_out", new TableInfo.Column("stock_out", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("has_stock_out", new TableInfo.Column("has_stock_out", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("qty", new TableInfo.Column("qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("sold", new TableInfo.Column("sold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("current_qty", new TableInfo.Column("current_qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("sold_local", new TableInfo.Column("sold_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("is_type", new TableInfo.Column("is_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("sampling_id", new TableInfo.Column("sampling_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("is_submit", new TableInfo.Column("is_submit", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsStockInOut.put("mod_date", new TableInfo.Column("mod_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockInOut = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockInOut = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockInOut = new TableInfo("t_stock_in_out", _columnsStockInOut, _foreignKeysStockInOut, _indicesStockInOut);
        final TableInfo _existingStockInOut = TableInfo.read(_db, "t_stock_in_out");
        if (! _infoStockInOut.equals(_existingStockInOut)) {
          return new RoomOpenHelper.ValidationResult(false, "t_stock_in_out(com.zalnelin.navareport.room.entity.StockInOutEntity).\n"
                  + " Expected:\n" + _infoStockInOut + "\n"
                  + " Found:\n" + _existingStockInOut);
        }
        // The key is id, marked with primary-key position 1 in the same way id_pk is elsewhere.
        final HashMap<String, TableInfo.Column> _columnsHeaderTypePhoto = new HashMap<String, TableInfo.Column>(6);
        _columnsHeaderTypePhoto.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderTypePhoto.put("id_header_type", new TableInfo.Column("id_header_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderTypePhoto.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderTypePhoto.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderTypePhoto.put("sampling_id", new TableInfo.Column("sampling_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderTypePhoto.put("mod_date", new TableInfo.Column("mod_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeaderTypePhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeaderTypePhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeaderTypePhoto = new TableInfo("t_header_type_photo", _columnsHeaderTypePhoto, _foreignKeysHeaderTypePhoto, _indicesHeaderTypePhoto);
        final TableInfo _existingHeaderTypePhoto = TableInfo.read(_db, "t_header_type_photo");
        if (! _infoHeaderTypePhoto.equals(_existingHeaderTypePhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "t_header_type_photo(com.zalnelin.navareport.room.entity.HeaderTypePhotoEntity).\n"
                  + " Expected:\n" + _infoHeaderTypePhoto + "\n"
                  + " Found:\n" + _existingHeaderTypePhoto);
        }
        // The three submission flags expect the default "'00'" to match DEFAULT '00'.
        // path_image_consumer and mod_date are the notNull columns.
        final HashMap<String, TableInfo.Column> _columnsConsumerHeader = new HashMap<String, TableInfo.Column>(10);
        _columnsConsumerHeader.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerHeader.put("id_consumer", new TableInfo.Column("id_consumer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerHeader.put("nama_komsumen", new TableInfo.Column("nama_komsumen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerHeader.put("is_submit_questioner", new TableInfo.Column("is_submit_questioner", "TEXT", false, 0, "'00'", TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerHeader.put("is_submit_selling", new TableInfo.Column("is_submit_selling", "TEXT", false, 0, "'00'", TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerHeader.put("is_submit_consumer_data", new TableInfo.Column("is_submit_consumer_data", "TEXT", false, 0, "'00'", TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerHeader.put("path_image_consumer", new TableInfo.Column("path_image_consumer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerHeader.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerHeader.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerHeader.put("mod_date", new TableInfo.Column("mod_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumerHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumerHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumerHeader = new TableInfo("t_consumer_header", _columnsConsumerHeader, _foreignKeysConsumerHeader, _indicesConsumerHeader);
        final TableInfo _existingConsumerHeader = TableInfo.read(_db, "t_consumer_header");
        if (! _infoConsumerHeader.equals(_existingConsumerHeader)) {
          return new RoomOpenHelper.ValidationResult(false, "t_consumer_header(com.zalnelin.navareport.room.entity.ConsumerEntity).\n"
                  + " Expected:\n" + _infoConsumerHeader + "\n"
                  + " Found:\n" + _existingConsumerHeader);
        }
        // id_consumer expects the unquoted default "0" because it is INTEGER. nama_event, nama,
        // nomor_handphone, email and mod_date are notNull.
        final HashMap<String, TableInfo.Column> _columnsConsumerData = new HashMap<String, TableInfo.Column>(7);
        _columnsConsumerData.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerData.put("id_consumer", new TableInfo.Column("id_consumer", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerData.put("nama_event", new TableInfo.Column("nama_event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerData.put("nama", new TableInfo.Column("nama", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerData.put("nomor_handphone", new TableInfo.Column("nomor_handphone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerData.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerData.put("mod_date", new TableInfo.Column("mod_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumerData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumerData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumerData = new TableInfo("t_consumer_data", _columnsConsumerData, _foreignKeysConsumerData, _indicesConsumerData);
        final TableInfo _existingConsumerData = TableInfo.read(_db, "t_consumer_data");
        if (! _infoConsumerData.equals(_existingConsumerData)) {
          return new RoomOpenHelper.ValidationResult(false, "t_consumer_data(com.zalnelin.navareport.room.entity.ConsumerDataEntity).\n"
                  + " Expected:\n" + _infoConsumerData + "\n"
                  + " Found:\n" + _existingConsumerData);
        }
        // Same shape as the t_question_header_master check further down, plus id_consumer declared
        // TEXT; no column besides the key is notNull.
        final HashMap<String, TableInfo.Column> _columnsConsumerQuestionHeader = new HashMap<String, TableInfo.Column>(10);
        _columnsConsumerQuestionHeader.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionHeader.put("id_consumer", new TableInfo.Column("id_consumer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionHeader.put("question_code", new TableInfo.Column("question_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionHeader.put("question_desc", new TableInfo.Column("question_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionHeader.put("question_type", new TableInfo.Column("question_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionHeader.put("is_selected", new TableInfo.Column("is_selected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionHeader.put("total_rating", new TableInfo.Column("total_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionHeader.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionHeader.put("sampling_id", new TableInfo.Column("sampling_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionHeader.put("mod_date", new TableInfo.Column("mod_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumerQuestionHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumerQuestionHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumerQuestionHeader = new TableInfo("t_consumer_question_header", _columnsConsumerQuestionHeader, _foreignKeysConsumerQuestionHeader, _indicesConsumerQuestionHeader);
        final TableInfo _existingConsumerQuestionHeader = TableInfo.read(_db, "t_consumer_question_header");
        if (! _infoConsumerQuestionHeader.equals(_existingConsumerQuestionHeader)) {
          return new RoomOpenHelper.ValidationResult(false, "t_consumer_question_header(com.zalnelin.navareport.room.entity.ConsumerQuestionHeaderEntity).\n"
                  + " Expected:\n" + _infoConsumerQuestionHeader + "\n"
                  + " Found:\n" + _existingConsumerQuestionHeader);
        }
        // Expected type for option_sequence is INTEGER here but TEXT in the t_question_sub_master
        // check, and is_selected_sub is notNull only here. Each check must follow its own CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsConsumerQuestionSub = new HashMap<String, TableInfo.Column>(11);
        _columnsConsumerQuestionSub.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionSub.put("id_consumer", new TableInfo.Column("id_consumer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionSub.put("question_header_id", new TableInfo.Column("question_header_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionSub.put("question_code", new TableInfo.Column("question_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionSub.put("option_id", new TableInfo.Column("option_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionSub.put("option_sequence", new TableInfo.Column("option_sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionSub.put("option_desc", new TableInfo.Column("option_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionSub.put("add_detail", new TableInfo.Column("add_detail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionSub.put("is_selected_sub", new TableInfo.Column("is_selected_sub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionSub.put("desc_other", new TableInfo.Column("desc_other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerQuestionSub.put("mod_date", new TableInfo.Column("mod_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumerQuestionSub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumerQuestionSub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumerQuestionSub = new TableInfo("t_consumer_question_sub", _columnsConsumerQuestionSub, _foreignKeysConsumerQuestionSub, _indicesConsumerQuestionSub);
        final TableInfo _existingConsumerQuestionSub = TableInfo.read(_db, "t_consumer_question_sub");
        if (! _infoConsumerQuestionSub.equals(_existingConsumerQuestionSub)) {
          return new RoomOpenHelper.ValidationResult(false, "t_consumer_question_sub(com.zalnelin.navareport.room.entity.ConsumerQuestionSubEntity).\n"
                  + " Expected:\n" + _infoConsumerQuestionSub + "\n"
                  + " Found:\n" + _existingConsumerQuestionSub);
        }
        // The three answer columns and mod_date are notNull TEXT, and is_submit expects the
        // default "'0'".
        final HashMap<String, TableInfo.Column> _columnsOtherInformation = new HashMap<String, TableInfo.Column>(8);
        _columnsOtherInformation.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherInformation.put("jumlah_kantin", new TableInfo.Column("jumlah_kantin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherInformation.put("jumlah_kantin_penjual", new TableInfo.Column("jumlah_kantin_penjual", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherInformation.put("ses_sekolah", new TableInfo.Column("ses_sekolah", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherInformation.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherInformation.put("sampling_id", new TableInfo.Column("sampling_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherInformation.put("is_submit", new TableInfo.Column("is_submit", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherInformation.put("mod_date", new TableInfo.Column("mod_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherInformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherInformation = new TableInfo("t_other_information", _columnsOtherInformation, _foreignKeysOtherInformation, _indicesOtherInformation);
        final TableInfo _existingOtherInformation = TableInfo.read(_db, "t_other_information");
        if (! _infoOtherInformation.equals(_existingOtherInformation)) {
          return new RoomOpenHelper.ValidationResult(false, "t_other_information(com.zalnelin.navareport.room.entity.OtherInformationEntity).\n"
                  + " Expected:\n" + _infoOtherInformation + "\n"
                  + " Found:\n" + _existingOtherInformation);
        }
        // Four columns. is_submit has no expected default here, matching its CREATE statement,
        // which gives none.
        final HashMap<String, TableInfo.Column> _columnsOtherInformationFoto = new HashMap<String, TableInfo.Column>(4);
        _columnsOtherInformationFoto.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherInformationFoto.put("id_other_information", new TableInfo.Column("id_other_information", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherInformationFoto.put("foto", new TableInfo.Column("foto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherInformationFoto.put("is_submit", new TableInfo.Column("is_submit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherInformationFoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherInformationFoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherInformationFoto = new TableInfo("t_other_information_foto", _columnsOtherInformationFoto, _foreignKeysOtherInformationFoto, _indicesOtherInformationFoto);
        final TableInfo _existingOtherInformationFoto = TableInfo.read(_db, "t_other_information_foto");
        if (! _infoOtherInformationFoto.equals(_existingOtherInformationFoto)) {
          return new RoomOpenHelper.ValidationResult(false, "t_other_information_foto(com.zalnelin.navareport.room.entity.OtherInformationFotoEntity).\n"
                  + " Expected:\n" + _infoOtherInformationFoto + "\n"
                  + " Found:\n" + _existingOtherInformationFoto);
        }
        // Seventeen columns, six of them notNull besides the key: id_item, qty, sold, current_qty,
        // price and mod_date. id_consumer expects the default "0".
        final HashMap<String, TableInfo.Column> _columnsConsumerSellingItem = new HashMap<String, TableInfo.Column>(17);
        _columnsConsumerSellingItem.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("id_consumer", new TableInfo.Column("id_consumer", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("id_item", new TableInfo.Column("id_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("qty", new TableInfo.Column("qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("sold", new TableInfo.Column("sold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("current_qty", new TableInfo.Column("current_qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("stock_in", new TableInfo.Column("stock_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("has_stock_in", new TableInfo.Column("has_stock_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("stock_out", new TableInfo.Column("stock_out", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("has_stock_out", new TableInfo.Column("has_stock_out", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("buy_reason", new TableInfo.Column("buy_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("sold_local", new TableInfo.Column("sold_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("sampling_id", new TableInfo.Column("sampling_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerSellingItem.put("mod_date", new TableInfo.Column("mod_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumerSellingItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumerSellingItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumerSellingItem = new TableInfo("t_consumer_selling_item", _columnsConsumerSellingItem, _foreignKeysConsumerSellingItem, _indicesConsumerSellingItem);
        final TableInfo _existingConsumerSellingItem = TableInfo.read(_db, "t_consumer_selling_item");
        if (! _infoConsumerSellingItem.equals(_existingConsumerSellingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "t_consumer_selling_item(com.zalnelin.navareport.room.entity.ConsumerSellingItemEntity).\n"
                  + " Expected:\n" + _infoConsumerSellingItem + "\n"
                  + " Found:\n" + _existingConsumerSellingItem);
        }
        // is_submit expects the default "'1'", unlike the "'0'" of the other tables whose flag has
        // a default. title, header_popup, message_popup and mod_date are notNull.
        final HashMap<String, TableInfo.Column> _columnsConsumerManual = new HashMap<String, TableInfo.Column>(10);
        _columnsConsumerManual.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerManual.put("id_manual", new TableInfo.Column("id_manual", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerManual.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerManual.put("header_popup", new TableInfo.Column("header_popup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerManual.put("message_popup", new TableInfo.Column("message_popup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerManual.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerManual.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerManual.put("sampling_id", new TableInfo.Column("sampling_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerManual.put("is_submit", new TableInfo.Column("is_submit", "TEXT", false, 0, "'1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumerManual.put("mod_date", new TableInfo.Column("mod_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumerManual = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumerManual = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumerManual = new TableInfo("t_consumer_manual", _columnsConsumerManual, _foreignKeysConsumerManual, _indicesConsumerManual);
        final TableInfo _existingConsumerManual = TableInfo.read(_db, "t_consumer_manual");
        if (! _infoConsumerManual.equals(_existingConsumerManual)) {
          return new RoomOpenHelper.ValidationResult(false, "t_consumer_manual(com.zalnelin.navareport.room.entity.ConsumerManualEntity).\n"
                  + " Expected:\n" + _infoConsumerManual + "\n"
                  + " Found:\n" + _existingConsumerManual);
        }
        // The key is declared by a table-level PRIMARY KEY clause but is still reported at
        // primary-key position 1, so this description matches. latitude and longitude are expected
        // as TEXT, and mod_date is the single notNull column.
        final HashMap<String, TableInfo.Column> _columnsSamplingEvent = new HashMap<String, TableInfo.Column>(21);
        _columnsSamplingEvent.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("brand_id", new TableInfo.Column("brand_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("brand_link", new TableInfo.Column("brand_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("channel_type", new TableInfo.Column("channel_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("sampling_type", new TableInfo.Column("sampling_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("venue_name", new TableInfo.Column("venue_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("kelurahan", new TableInfo.Column("kelurahan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("kecamatan", new TableInfo.Column("kecamatan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("kota", new TableInfo.Column("kota", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("poin", new TableInfo.Column("poin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("sampling_distance", new TableInfo.Column("sampling_distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSamplingEvent.put("mod_date", new TableInfo.Column("mod_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSamplingEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSamplingEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSamplingEvent = new TableInfo("t_sampling_event", _columnsSamplingEvent, _foreignKeysSamplingEvent, _indicesSamplingEvent);
        final TableInfo _existingSamplingEvent = TableInfo.read(_db, "t_sampling_event");
        if (! _infoSamplingEvent.equals(_existingSamplingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "t_sampling_event(com.zalnelin.navareport.room.entity.SamplingEventEntity).\n"
                  + " Expected:\n" + _infoSamplingEvent + "\n"
                  + " Found:\n" + _existingSamplingEvent);
        }
        // Only mod_date is notNull. The value, unit and percentage columns are expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsTarget = new HashMap<String, TableInfo.Column>(12);
        _columnsTarget.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("id_team", new TableInfo.Column("id_team", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("target_code", new TableInfo.Column("target_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("target_name", new TableInfo.Column("target_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("actual_value", new TableInfo.Column("actual_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("target_value", new TableInfo.Column("target_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("target_uom", new TableInfo.Column("target_uom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("percentage", new TableInfo.Column("percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("sampling_id", new TableInfo.Column("sampling_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("is_type", new TableInfo.Column("is_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTarget.put("mod_date", new TableInfo.Column("mod_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTarget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTarget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTarget = new TableInfo("t_target", _columnsTarget, _foreignKeysTarget, _indicesTarget);
        final TableInfo _existingTarget = TableInfo.read(_db, "t_target");
        if (! _infoTarget.equals(_existingTarget)) {
          return new RoomOpenHelper.ValidationResult(false, "t_target(com.zalnelin.navareport.room.entity.TargetEntity).\n"
                  + " Expected:\n" + _infoTarget + "\n"
                  + " Found:\n" + _existingTarget);
        }
        // Same pattern as t_target: a TEXT link column, id_target, and only mod_date notNull.
        final HashMap<String, TableInfo.Column> _columnsTeam = new HashMap<String, TableInfo.Column>(11);
        _columnsTeam.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("id_target", new TableInfo.Column("id_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("user_id_team", new TableInfo.Column("user_id_team", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("actual", new TableInfo.Column("actual", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("percentage", new TableInfo.Column("percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("sampling_id", new TableInfo.Column("sampling_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("is_type", new TableInfo.Column("is_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("mod_date", new TableInfo.Column("mod_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeam = new TableInfo("t_team", _columnsTeam, _foreignKeysTeam, _indicesTeam);
        final TableInfo _existingTeam = TableInfo.read(_db, "t_team");
        if (! _infoTeam.equals(_existingTeam)) {
          return new RoomOpenHelper.ValidationResult(false, "t_team(com.zalnelin.navareport.room.entity.TeamEntity).\n"
                  + " Expected:\n" + _infoTeam + "\n"
                  + " Found:\n" + _existingTeam);
        }
        // Nine columns, none of them notNull, including mod_date, which differs from the tables
        // where mod_date is required.
        final HashMap<String, TableInfo.Column> _columnsQuestionHeaderMaster = new HashMap<String, TableInfo.Column>(9);
        _columnsQuestionHeaderMaster.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionHeaderMaster.put("question_code", new TableInfo.Column("question_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionHeaderMaster.put("question_desc", new TableInfo.Column("question_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionHeaderMaster.put("question_type", new TableInfo.Column("question_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionHeaderMaster.put("is_selected", new TableInfo.Column("is_selected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionHeaderMaster.put("total_rating", new TableInfo.Column("total_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionHeaderMaster.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionHeaderMaster.put("sampling_id", new TableInfo.Column("sampling_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionHeaderMaster.put("mod_date", new TableInfo.Column("mod_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionHeaderMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionHeaderMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionHeaderMaster = new TableInfo("t_question_header_master", _columnsQuestionHeaderMaster, _foreignKeysQuestionHeaderMaster, _indicesQuestionHeaderMaster);
        final TableInfo _existingQuestionHeaderMaster = TableInfo.read(_db, "t_question_header_master");
        if (! _infoQuestionHeaderMaster.equals(_existingQuestionHeaderMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "t_question_header_master(com.zalnelin.navareport.room.entity.QuestionHeaderMasterEntity).\n"
                  + " Expected:\n" + _infoQuestionHeaderMaster + "\n"
                  + " Found:\n" + _existingQuestionHeaderMaster);
        }
        // option_sequence is expected as TEXT here, and is_selected_sub may be null.
        final HashMap<String, TableInfo.Column> _columnsQuestionSubMaster = new HashMap<String, TableInfo.Column>(10);
        _columnsQuestionSubMaster.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionSubMaster.put("question_header_id", new TableInfo.Column("question_header_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionSubMaster.put("question_code", new TableInfo.Column("question_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionSubMaster.put("option_id", new TableInfo.Column("option_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionSubMaster.put("option_sequence", new TableInfo.Column("option_sequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionSubMaster.put("option_desc", new TableInfo.Column("option_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionSubMaster.put("add_detail", new TableInfo.Column("add_detail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionSubMaster.put("is_selected_sub", new TableInfo.Column("is_selected_sub", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionSubMaster.put("desc_other", new TableInfo.Column("desc_other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionSubMaster.put("mod_date", new TableInfo.Column("mod_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionSubMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionSubMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionSubMaster = new TableInfo("t_question_sub_master", _columnsQuestionSubMaster, _foreignKeysQuestionSubMaster, _indicesQuestionSubMaster);
        final TableInfo _existingQuestionSubMaster = TableInfo.read(_db, "t_question_sub_master");
        if (! _infoQuestionSubMaster.equals(_existingQuestionSubMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "t_question_sub_master(com.zalnelin.navareport.room.entity.QuestionSubMasterEntity).\n"
                  + " Expected:\n" + _infoQuestionSubMaster + "\n"
                  + " Found:\n" + _existingQuestionSubMaster);
        }
        // Fifteen nullable columns; this is the last table checked before the method reports
        // success.
        final HashMap<String, TableInfo.Column> _columnsSellingMasterProducts = new HashMap<String, TableInfo.Column>(15);
        _columnsSellingMasterProducts.put("id_pk", new TableInfo.Column("id_pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellingMasterProducts.put("id_product", new TableInfo.Column("id_product", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellingMasterProducts.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellingMasterProducts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellingMasterProducts.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellingMasterProducts.put("unit_name", new TableInfo.Column("unit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellingMasterProducts.put("stock_in", new TableInfo.Column("stock_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellingMasterProducts.put("stock_out", new TableInfo.Column("stock_out", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellingMasterProducts.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellingMasterProducts.put("qty", new TableInfo.Column("qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellingMasterProducts.put("sold", new TableInfo.Column("sold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellingMasterProducts.put("current_qty", new TableInfo.Column("current_qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellingMasterProducts.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellingMasterProducts.put("sampling_id", new TableInfo.Column("sampling_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSellingMasterProducts.put("mod_date", new TableInfo.Column("mod_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSellingMasterProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSellingMasterProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSellingMasterProducts = new TableInfo("t_selling_master_products", _columnsSellingMasterProducts, _foreignKeysSellingMasterProducts, _indicesSellingMasterProducts);
        final TableInfo _existingSellingMasterProducts = TableInfo.read(_db, "t_selling_master_products");
        if (! _infoSellingMasterProducts.equals(_existingSellingMasterProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "t_selling_master_products(com.zalnelin.navareport.room.entity.SellingMasterProductsEntity).\n"
                  + " Expected:\n" + _infoSellingMasterProducts + "\n"
                  + " Found:\n" + _existingSellingMasterProducts);
        }
        // Reached only when all 19 tables matched. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No FTS tables exist, so there are no content-sync triggers to put back after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "445ecc9fc1d9f9e7659c26e136f8f486", "33e05279985edb7230a09b7d09cf70f6");
    // The file name and the callback come from the builder's configuration; a null name gives an
    // in-memory database that disappears when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration picks the SQLite implementation, the framework helper
    // unless the builder supplied another. The file is opened lazily on the first
    // getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names every table the tracker watches. Observed queries over these tables, such as LiveData or
  // Flow results, are re-run after a transaction writes to any of them. A table added to
  // createAllTables has to be added here too before it can be observed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE statements exactly, because observers and DAO queries
    // register interest by table name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_supporting_item","t_gallery_photo","t_photo_location","t_stock_in_out","t_header_type_photo","t_consumer_header","t_consumer_data","t_consumer_question_header","t_consumer_question_sub","t_other_information","t_other_information_foto","t_consumer_selling_item","t_consumer_manual","t_sampling_event","t_target","t_team","t_question_header_master","t_question_sub_master","t_selling_master_products");
  }

  // Removes all rows from the 19 tables but keeps their structure and the identity row, then
  // returns freed space to the file system. It must be called off the main thread, and outside any
  // open transaction if the file is to be compacted.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opens the file if needed and takes the writable handle used for both the deletes and the
    // compaction afterwards.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the 19 deletes all-or-nothing: if any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every table back. Observers
      // are notified of the changes when it ends.
      super.beginTransaction();
      // No foreign keys link these tables, so the delete order does not matter.
      _db.execSQL("DELETE FROM `t_supporting_item`");
      _db.execSQL("DELETE FROM `t_gallery_photo`");
      _db.execSQL("DELETE FROM `t_photo_location`");
      _db.execSQL("DELETE FROM `t_stock_in_out`");
      _db.execSQL("DELETE FROM `t_header_type_photo`");
      _db.execSQL("DELETE FROM `t_consumer_header`");
      _db.execSQL("DELETE FROM `t_consumer_data`");
      _db.execSQL("DELETE FROM `t_consumer_question_header`");
      _db.execSQL("DELETE FROM `t_consumer_question_sub`");
      _db.execSQL("DELETE FROM `t_other_information`");
      _db.execSQL("DELETE FROM `t_other_information_foto`");
      _db.execSQL("DELETE FROM `t_consumer_selling_item`");
      _db.execSQL("DELETE FROM `t_consumer_manual`");
      _db.execSQL("DELETE FROM `t_sampling_event`");
      _db.execSQL("DELETE FROM `t_target`");
      _db.execSQL("DELETE FROM `t_team`");
      _db.execSQL("DELETE FROM `t_question_header_master`");
      _db.execSQL("DELETE FROM `t_question_sub_master`");
      _db.execSQL("DELETE FROM `t_selling_master_products`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, so the transaction is always closed before the cleanup
      // steps below.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file, so the VACUUM that
      // follows rewrites current data. Only the side effect is wanted, so the cursor is closed at
      // once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction. When an outer transaction is still open it is
      // skipped, and the file keeps its old size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. The unlocked volatile read returns the cached DAO on the fast
  // path; on a miss the lock on this database is taken and the field is checked again, so two
  // threads racing on the first call still build only one instance. The DAO is given this
  // database, so its queries share the open helper and invalidation tracker.
  @Override
  public SupportingItemDao supportingItemDao() {
    if (_supportingItemDao != null) {
      return _supportingItemDao;
    } else {
      synchronized(this) {
        // The second check catches the case where another thread created the DAO between the
        // unlocked read and acquiring the lock.
        if(_supportingItemDao == null) {
          _supportingItemDao = new SupportingItemDao_Impl(this);
        }
        return _supportingItemDao;
      }
    }
  }

  // All accessors lock on this same object, so first-time creation of different DAOs happens one
  // at a time. Once a field is filled, later calls skip the lock entirely.
  @Override
  public CheckFormDao checkFormDao() {
    if (_checkFormDao != null) {
      return _checkFormDao;
    } else {
      synchronized(this) {
        if(_checkFormDao == null) {
          _checkFormDao = new CheckFormDao_Impl(this);
        }
        return _checkFormDao;
      }
    }
  }

  // Callers all receive the instance stored in the field, so one PhotoWithLocationDao_Impl is
  // shared for the life of this database object.
  @Override
  public PhotoWithLocationDao photoWithLocationDao() {
    if (_photoWithLocationDao != null) {
      return _photoWithLocationDao;
    } else {
      synchronized(this) {
        if(_photoWithLocationDao == null) {
          _photoWithLocationDao = new PhotoWithLocationDao_Impl(this);
        }
        return _photoWithLocationDao;
      }
    }
  }

  @Override
  public StockInOutDao stockInOutDao() {
    if (_stockInOutDao != null) {
      return _stockInOutDao;
    } else {
      synchronized(this) {
        if(_stockInOutDao == null) {
          _stockInOutDao = new StockInOutDao_Impl(this);
        }
        return _stockInOutDao;
      }
    }
  }

  // Returning from inside the synchronized block reads the field under the lock, where the value
  // written just before is visible to this thread.
  @Override
  public ConsumerInteractionDao consumerInteractionDao() {
    if (_consumerInteractionDao != null) {
      return _consumerInteractionDao;
    } else {
      synchronized(this) {
        if(_consumerInteractionDao == null) {
          _consumerInteractionDao = new ConsumerInteractionDao_Impl(this);
        }
        return _consumerInteractionDao;
      }
    }
  }

  @Override
  public OtherInformationDao otherInformationDao() {
    if (_otherInformationDao != null) {
      return _otherInformationDao;
    } else {
      synchronized(this) {
        if(_otherInformationDao == null) {
          _otherInformationDao = new OtherInformationDao_Impl(this);
        }
        return _otherInformationDao;
      }
    }
  }

  @Override
  public OtherInformationFotoDao otherInformationFotoDao() {
    if (_otherInformationFotoDao != null) {
      return _otherInformationFotoDao;
    } else {
      synchronized(this) {
        if(_otherInformationFotoDao == null) {
          _otherInformationFotoDao = new OtherInformationFotoDao_Impl(this);
        }
        return _otherInformationFotoDao;
      }
    }
  }

  // Same caching rule as the other accessors: the cached ConsumerSellingItemDao_Impl is created
  // once and never replaced, even after clearAllTables.
  @Override
  public ConsumerSellingItemDao consumerSellingItemDao() {
    if (_consumerSellingItemDao != null) {
      return _consumerSellingItemDao;
    } else {
      synchronized(this) {
        if(_consumerSellingItemDao == null) {
          _consumerSellingItemDao = new ConsumerSellingItemDao_Impl(this);
        }
        return _consumerSellingItemDao;
      }
    }
  }

  @Override
  public FieldActivityDao fieldActivityDao() {
    if (_fieldActivityDao != null) {
      return _fieldActivityDao;
    } else {
      synchronized(this) {
        if(_fieldActivityDao == null) {
          _fieldActivityDao = new FieldActivityDao_Impl(this);
        }
        return _fieldActivityDao;
      }
    }
  }

  @Override
  public SamplingEventDao samplingEventDao() {
    if (_samplingEventDao != null) {
      return _samplingEventDao;
    } else {
      synchronized(this) {
        if(_samplingEventDao == null) {
          _samplingEventDao = new SamplingEventDao_Impl(this);
        }
        return _samplingEventDao;
      }
    }
  }

  // TargetAndTeamDao is reached only through this accessor; constructing TargetAndTeamDao_Impl
  // directly would bypass the cache and give a second instance.
  @Override
  public TargetAndTeamDao targetAndTeamDao() {
    if (_targetAndTeamDao != null) {
      return _targetAndTeamDao;
    } else {
      synchronized(this) {
        if(_targetAndTeamDao == null) {
          _targetAndTeamDao = new TargetAndTeamDao_Impl(this);
        }
        return _targetAndTeamDao;
      }
    }
  }

  // The accessor name attendaceActivityDao must keep matching the abstract method it overrides in
  // NavaDatabase. Its field and implementation class are spelled _attendanceActivityDao and
  // AttendanceActivityDao_Impl.
  @Override
  public AttendanceActivityDao attendaceActivityDao() {
    if (_attendanceActivityDao != null) {
      return _attendanceActivityDao;
    } else {
      synchronized(this) {
        if(_attendanceActivityDao == null) {
          _attendanceActivityDao = new AttendanceActivityDao_Impl(this);
        }
        return _attendanceActivityDao;
      }
    }
  }
}
