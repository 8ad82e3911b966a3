/*
 * Defines the Room database for the app's local report tables at schema version 19, hands out one
 * shared instance and holds the SQL that upgrades older files. getInstance builds the database
 * once under a lock and caches it in a volatile field, so every DAO taken from it uses the same
 * file and connections. The builder registers only the migrations from 12 up to 19. Room runs them
 * in sequence when it opens an older file, then checks the resulting schema against the listed
 * entities.
 */
package com.zalnelin.navareport.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zalnelin.navareport.room.dao.AttendanceActivityDao
import com.zalnelin.navareport.room.dao.CheckFormDao
import com.zalnelin.navareport.room.dao.ConsumerInteractionDao
import com.zalnelin.navareport.room.dao.ConsumerSellingItemDao
import com.zalnelin.navareport.room.dao.FieldActivityDao
import com.zalnelin.navareport.room.dao.OtherInformationDao
import com.zalnelin.navareport.room.dao.OtherInformationFotoDao
import com.zalnelin.navareport.room.dao.PhotoWithLocationDao
import com.zalnelin.navareport.room.dao.SamplingEventDao
import com.zalnelin.navareport.room.dao.StockInOutDao
import com.zalnelin.navareport.room.dao.SupportingItemDao
import com.zalnelin.navareport.room.dao.TargetAndTeamDao
import com.zalnelin.navareport.room.entity.AttendanceActivityEntity
import com.zalnelin.navareport.room.entity.CheckFormEntity
import com.zalnelin.navareport.room.entity.ConsumerDataEntity
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.room.entity.ConsumerManualEntity
import com.zalnelin.navareport.room.entity.ConsumerQuestionHeaderEntity
import com.zalnelin.navareport.room.entity.ConsumerQuestionSubEntity
import com.zalnelin.navareport.room.entity.ConsumerSellingItemEntity
import com.zalnelin.navareport.room.entity.FieldActivityEntity
import com.zalnelin.navareport.room.entity.HeaderTypePhotoEntity
import com.zalnelin.navareport.room.entity.OtherInformationEntity
import com.zalnelin.navareport.room.entity.OtherInformationFotoEntity
import com.zalnelin.navareport.room.entity.PhotoWithLocationEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderMasterEntity
import com.zalnelin.navareport.room.entity.QuestionSubMasterEntity
import com.zalnelin.navareport.room.entity.SamplingEventEntity
import com.zalnelin.navareport.room.entity.SellingMasterProductsEntity
import com.zalnelin.navareport.room.entity.StockInOutEntity
import com.zalnelin.navareport.room.entity.SupportingItemEntity
import com.zalnelin.navareport.room.entity.TargetEntity
import com.zalnelin.navareport.room.entity.TeamEntity

/**
 * Each listed class needs a table whose columns match what the migrations leave behind. If the
 * version is raised without a migration from the previous number, Room fails to open existing
 * files, because the builder sets no destructive fallback.
 */
@Database(
    entities = arrayOf(
        SamplingEventEntity::class,
        SupportingItemEntity::class,
        PhotoWithLocationEntity::class,
        CheckFormEntity::class,
        ConsumerEntity::class,
        StockInOutEntity::class,
        SellingMasterProductsEntity::class,
        ConsumerSellingItemEntity::class,
        TargetEntity::class,
        TeamEntity::class,
        AttendanceActivityEntity::class,
        FieldActivityEntity::class,
        ConsumerQuestionHeaderEntity::class,
        ConsumerQuestionSubEntity::class,
        OtherInformationEntity::class,
        OtherInformationFotoEntity::class,
        QuestionHeaderMasterEntity::class,
        QuestionSubMasterEntity::class,
        HeaderTypePhotoEntity::class,
        ConsumerDataEntity::class,
        ConsumerManualEntity::class
    ), version = 19
)
abstract class NavaDatabase : RoomDatabase() {
    abstract fun samplingEventDao(): SamplingEventDao
    abstract fun fieldActivityDao(): FieldActivityDao
    abstract fun photoWithLocationDao(): PhotoWithLocationDao
    abstract fun checkFormDao(): CheckFormDao
    abstract fun consumerInteractionDao(): ConsumerInteractionDao
    abstract fun stockInOutDao(): StockInOutDao
    abstract fun consumerSellingItemDao(): ConsumerSellingItemDao
    abstract fun targetAndTeamDao(): TargetAndTeamDao
    abstract fun attendaceActivityDao(): AttendanceActivityDao
    abstract fun otherInformationDao(): OtherInformationDao
    abstract fun otherInformationFotoDao(): OtherInformationFotoDao
    abstract fun supportingItemDao(): SupportingItemDao

    companion object {

        // For Singleton instantiation
        @Volatile private var INSTANCE: NavaDatabase? = null

        /**
         * Every call takes the lock, even after the first build, and the volatile field makes the
         * stored instance visible to all threads. Using the application context keeps the cached
         * database from holding an Activity or other short-lived context.
         */
        fun getInstance(context: Context): NavaDatabase =
            synchronized(this) {
                var instance = INSTANCE
                // Only the first caller builds the database. Later calls return the cached object,
                // so the context they pass is not used.
                if (instance == null) {
                    // A file at version 12 runs 12→13 through 18→19 one after another. Files below
                    // 12 have no path here, and Room throws when it opens them. Changing the file
                    // name would open a new, empty database instead of the existing one.
                    instance = Room.databaseBuilder(context.applicationContext, NavaDatabase::class.java, "nava_database")
                        .addMigrations(
                            MIGRATION_12_13,
                            MIGRATION_13_14, MIGRATION_14_15,
                            MIGRATION_15_16, MIGRATION_16_17,
                            MIGRATION_17_18, MIGRATION_18_19
                        ).build()
                    INSTANCE = instance
                }
                instance
            }

        val MIGRATION_10_11: Migration = object : Migration(10, 11) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE `Fruit` (`id` INTEGER, "
                            + "`name` TEXT, PRIMARY KEY(`id`))"
                )
            }
        }

        val MIGRATION_11_12: Migration = object : Migration(11, 12) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE Book "
                            + "ADD COLUMN pub_year INTEGER")
            }
        }

        /**
         * is_submit is added as a nullable TEXT column, so rows that already exist hold NULL in
         * it.
         */
        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE t_other_information_foto "
                        + "ADD COLUMN is_submit TEXT")
            }
        }

        private val MIGRATION_13_14 = object : Migration(13, 14) {

            override fun migrate(database: SupportSQLiteDatabase) {

                // IF NOT EXISTS lets this step run on a file that already has the table without
                // failing. In that case the existing table keeps its own columns, and Room's later
                // schema check decides whether the file opens.
                database.execSQL("CREATE TABLE IF NOT EXISTS t_selling_master_products (" +
                        "id_pk INTEGER ," +
                        "id_product INTEGER ," +
                        "sku TEXT, name TEXT," +
                        "unit_id INTEGER, unit_name TEXT," +
                        "stock_in INTEGER," +
                        "stock_out INTEGER," +
                        "price INTEGER, qty INTEGER," +
                        "current_qty INTEGER," +
                        "user_id TEXT,sampling_id TEXT,mod_date TEXT, PRIMARY KEY(id_pk))")

                database.execSQL("CREATE TABLE IF NOT EXISTS t_question_header_master (" +
                        "id_pk INTEGER ," +
                        "question_code TEXT ," +
                        "question_desc TEXT, question_type TEXT," +
                        "is_selected TEXT, " +
                        "total_rating TEXT," +
                        "user_id TEXT,sampling_id TEXT, " +
                        "mod_date TEXT, PRIMARY KEY(id_pk))")

                // question_header_id is TEXT, which is why checkExitsQuestionSubMasterById passes
                // the header id as a String.
                database.execSQL("CREATE TABLE IF NOT EXISTS t_question_sub_master (" +
                        "id_pk INTEGER ," +
                        "question_header_id TEXT," +
                        "question_code TEXT," +
                        "option_id INTEGER," +
                        "option_sequence TEXT, " +
                        "option_desc TEXT," +
                        "add_detail INTEGER," +
                        "is_selected_sub INTEGER," +
                        "desc_other TEXT," +
                        "mod_date TEXT, PRIMARY KEY(id_pk))")
            }
        }

        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //t_stockinout
                database.execSQL("ALTER TABLE t_stock_in_out ADD COLUMN sold INTEGER")
                database.execSQL("ALTER TABLE t_selling_master_products ADD COLUMN sold INTEGER")
                // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given,
                // and every existing row gets 0. The two sold columns above are nullable and start
                // as NULL.
                database.execSQL("ALTER TABLE t_consumer_selling_item ADD COLUMN sold INTEGER NOT NULL DEFAULT 0")

                // SQLite cannot change a table's key in place, so the table is rebuilt in four
                // steps: create a copy with the new shape, copy the rows, drop the old table,
                // rename the copy.
                database.execSQL("CREATE TABLE IF NOT EXISTS t_header_type_photo_new (" +
                        "id INTEGER ," +
                        "id_header_type INTEGER," +
                        "title TEXT," +
                        "user_id TEXT," +
                        "sampling_id TEXT," +
                        "mod_date TEXT, PRIMARY KEY(id))")

                // The old id is copied into id_header_type, and id is left out of the column list.
                // Because an INTEGER primary key column is the rowid, SQLite gives each copied row
                // a fresh id. An old row with id 7 becomes id_header_type 7 with a new id chosen
                // by SQLite.
                database.execSQL("INSERT INTO t_header_type_photo_new " +
                        "(id_header_type, title, user_id, sampling_id, mod_date) " +
                        "SELECT id, title, user_id, sampling_id, mod_date " +
                        "FROM t_header_type_photo")

                // The drop must come after the copy, or the rows are lost. The rename must come
                // after the drop, or the two table names would clash.
                database.execSQL("DROP TABLE t_header_type_photo")

                database.execSQL("ALTER TABLE t_header_type_photo_new RENAME TO t_header_type_photo")
            }
        }

        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // sold_local is added as nullable, so existing stock rows read NULL until they are
                // written.
                database.execSQL("ALTER TABLE t_stock_in_out ADD COLUMN sold_local INTEGER")
            }
        }

        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE t_consumer_selling_item ADD COLUMN sold_local INTEGER")
            }
        }

        private val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Events stored before the upgrade have NULL in sampling_distance.
                database.execSQL("ALTER TABLE t_sampling_event ADD COLUMN sampling_distance INTEGER")
            }
        }

        private val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Because of DEFAULT '1', every row present before the upgrade reads is_submit as
                // '1'. A plain ADD COLUMN would leave those rows NULL.
                database.execSQL("ALTER TABLE t_consumer_manual ADD COLUMN is_submit TEXT DEFAULT '1'")
            }
        }

    }

}
