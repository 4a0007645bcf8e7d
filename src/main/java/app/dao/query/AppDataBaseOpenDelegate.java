/*
 * Describes the on-disk schema of a Room database at version 14 and supplies the callbacks Room
 * runs when it creates, opens, migrates or checks that database. createAllTables builds thirteen
 * tables with their indices and records the identity hash. dropAllTables removes the same thirteen
 * tables. onValidateSchema rebuilds the expected shape of each table and compares it with what
 * TableInfo.read finds on the connection, stopping at the first table that differs. onOpen hands
 * the connection to the database's invalidation tracker, and onPostMigrate removes triggers whose
 * names start with room_fts_content_sync_. The SQL in createAllTables, the table list in
 * dropAllTables and the column and index descriptions in onValidateSchema all describe one schema,
 * so a change to any of them must be mirrored in the others or validation fails on the next open.
 */
package app.dao.query;


import com.melnolia.pbzs.dao.AppDataBase_Impl;

import app.util4.AppUtil;
import kotlin.collections.builders.ListBuilder;
import java.util.ListIterator;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.collections.CollectionsKt;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Room open delegate tied to one database instance. It keeps no state besides that reference, so
 * each callback works only on the connection it is given and can be called again on another
 * connection.
 */
public final class AppDataBaseOpenDelegate extends RoomOpenDelegate {
   /**
    * Database this delegate serves. In this class it is read only in onOpen, to reach its
    * invalidation tracker.
    */
   public final AppDataBase_Impl database;

   public AppDataBaseOpenDelegate(AppDataBase_Impl database) {
      // Passes schema version 14 and two identity hash strings to RoomOpenDelegate. The first
      // string is the same literal that createAllTables writes into room_master_table, so the two
      // must be changed together whenever the schema changes.
      super(14, "8293dd0b304d8d14545ba366e11cf36a", "34d328c79c190faaae13d1a1d202ce25");
      this.database = database;
   }

   /**
    * Runs the DDL for a new database. Each table is created before its own indices, because CREATE
    * INDEX needs the table to exist, and the last two statements store the identity hash. Every
    * statement uses IF NOT EXISTS, so running it again on a file that already holds some of these
    * objects skips them instead of failing. An existing table with a different shape is also left
    * as it is, and onValidateSchema would then report the difference.
    */
   @Override
   public final void createAllTables(SQLiteConnection connection) {
      // Column `order` is backquoted because ORDER is an SQL keyword. The DEFAULT 0 on order,
      // status and restDuration and the DEFAULT 1 on backup must match the default strings "0" and
      // "1" that onValidateSchema expects for this table. AUTOINCREMENT on id stops SQLite from
      // handing out the id of a deleted row again.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_work_type` (`name` TEXT NOT NULL, `rType` INTEGER NOT NULL, `color` INTEGER NOT NULL, `workTimeType` INTEGER NOT NULL, `workStartTime` INTEGER NOT NULL, `workEndTime` INTEGER NOT NULL, `hourSalary` REAL NOT NULL, `order` INTEGER NOT NULL DEFAULT 0, `status` INTEGER NOT NULL DEFAULT 0, `restDuration` INTEGER NOT NULL DEFAULT 0, `refRemoteId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backup` INTEGER NOT NULL DEFAULT 1, `update_at` INTEGER, `create_at` INTEGER)");
      // workTypeId and projectId are plain integer columns with no FOREIGN KEY clause, so SQLite
      // does not check that they point at existing rows. This matches the empty foreign key set
      // that validation expects for this table.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_work_details` (`workDate` TEXT NOT NULL, `workDateLong` INTEGER NOT NULL, `workTypeId` INTEGER NOT NULL, `workTimeType` INTEGER NOT NULL, `workStartTime` INTEGER NOT NULL, `workEndTime` INTEGER NOT NULL, `hourSalary` REAL NOT NULL, `melnoBexId` INTEGER NOT NULL DEFAULT 0, `melnoBexDetailType` INTEGER NOT NULL DEFAULT 0, `restDuration` INTEGER NOT NULL DEFAULT 0, `projectId` INTEGER NOT NULL DEFAULT 0, `refRemoteId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backup` INTEGER NOT NULL DEFAULT 1, `update_at` INTEGER, `create_at` INTEGER)");
      // These two indices must keep the exact names and columns listed for tb_work_details in
      // onValidateSchema. If a name differs, the two index sets compare unequal.
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_work_details_workDateLong` ON `tb_work_details` (`workDateLong`)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_work_details_projectId` ON `tb_work_details` (`projectId`)");
      // tb_holiday uses dateLong as its primary key instead of an id column, so it can hold at
      // most one row per dateLong value. It has no backup, update_at or create_at columns, unlike
      // the other twelve tables.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_holiday` (`dateLong` INTEGER NOT NULL, `dateText` TEXT NOT NULL, `dayType` INTEGER NOT NULL, `remark` TEXT, `region` TEXT, PRIMARY KEY(`dateLong`))");
      // Validation lists index_tb_holiday_dateLong explicitly, so it has to be created even though
      // dateLong is already the primary key.
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_holiday_dateLong` ON `tb_holiday` (`dateLong`)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_holiday_region` ON `tb_holiday` (`region`)");
      // tb_shift_work has no indices. Validation expects an empty index set for it, so any index
      // added here needs a matching entry there.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_shift_work` (`rules` TEXT NOT NULL, `workStartDateLong` INTEGER NOT NULL, `workEndDateLong` INTEGER NOT NULL, `ignoreWeekend` INTEGER NOT NULL, `ignoreHoliday` INTEGER NOT NULL, `baseDate` INTEGER NOT NULL, `baseDateIndex` INTEGER NOT NULL, `status` INTEGER NOT NULL DEFAULT 0, `archivedDate` INTEGER NOT NULL DEFAULT 0, `projectId` INTEGER NOT NULL DEFAULT 0, `refRemoteId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backup` INTEGER NOT NULL DEFAULT 1, `update_at` INTEGER, `create_at` INTEGER)");
      // This table has no refRemoteId column, unlike most other tables. Its projectId default of 0
      // must match the "0" in validation.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_shift_work_shadow` (`melnoBexId` INTEGER NOT NULL, `workDate` TEXT NOT NULL, `workDateLong` INTEGER NOT NULL, `workTypeId` INTEGER NOT NULL, `projectId` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backup` INTEGER NOT NULL DEFAULT 1, `update_at` INTEGER, `create_at` INTEGER)");
      // Three indices follow for this table: on melnoBexId, workDateLong and projectId. Validation
      // checks them in the same form.
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_shift_work_shadow_melnoBexId` ON `tb_shift_work_shadow` (`melnoBexId`)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_shift_work_shadow_workDateLong` ON `tb_shift_work_shadow` (`workDateLong`)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_shift_work_shadow_projectId` ON `tb_shift_work_shadow` (`projectId`)");
      // remark is TEXT NOT NULL with no default, so every insert must supply it. The ringtone and
      // wallpaper URI and name columns are nullable. ringtoneId, vibrateType, delayInterval, order
      // and projectId fall back to 0 when they are omitted.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_alarm_clock` (`workTypeId` INTEGER NOT NULL, `baseTimeType` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `remark` TEXT NOT NULL, `status` INTEGER NOT NULL, `nextAlertTime` INTEGER NOT NULL, `lastInsertTime` INTEGER NOT NULL, `alertType` INTEGER NOT NULL, `ringtoneId` INTEGER NOT NULL DEFAULT 0, `ringtoneUri` TEXT, `wallpaperName` TEXT, `wallpaperUri` TEXT, `vibrateType` INTEGER NOT NULL DEFAULT 0, `delayInterval` INTEGER NOT NULL DEFAULT 0, `order` INTEGER NOT NULL DEFAULT 0, `projectId` INTEGER NOT NULL DEFAULT 0, `refRemoteId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backup` INTEGER NOT NULL DEFAULT 1, `update_at` INTEGER, `create_at` INTEGER)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_alarm_clock_workTypeId` ON `tb_alarm_clock` (`workTypeId`)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_alarm_clock_projectId` ON `tb_alarm_clock` (`projectId`)");
      // status and statusTime default to 0 and content may be NULL. Validation expects exactly
      // these flags and defaults for tb_note.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_note` (`workDate` TEXT NOT NULL, `workDateLong` INTEGER NOT NULL, `content` TEXT, `projectId` INTEGER NOT NULL DEFAULT 0, `status` INTEGER NOT NULL DEFAULT 0, `statusTime` INTEGER NOT NULL DEFAULT 0, `refRemoteId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backup` INTEGER NOT NULL DEFAULT 1, `update_at` INTEGER, `create_at` INTEGER)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_note_workDateLong` ON `tb_note` (`workDateLong`)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_note_projectId` ON `tb_note` (`projectId`)");
      // tb_event_log uses snake_case column names and has neither refRemoteId nor projectId.
      // ref_id defaults to 0 while db_ver has no default and must be given on insert.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_event_log` (`event_type` INTEGER NOT NULL, `opera_type` INTEGER NOT NULL, `ref_id` INTEGER NOT NULL DEFAULT 0, `db_ver` INTEGER NOT NULL, `content` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backup` INTEGER NOT NULL DEFAULT 1, `update_at` INTEGER, `create_at` INTEGER)");
      // realTriggerTime defaults to 0, while triggerAtMillis, alarmClockId and workTypeId have no
      // default and must be supplied.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_alarm_shadow` (`alarmClockId` INTEGER NOT NULL, `workTypeId` INTEGER NOT NULL, `triggerAtMillis` INTEGER NOT NULL, `realTriggerTime` INTEGER NOT NULL DEFAULT 0, `content` TEXT, `projectId` INTEGER NOT NULL DEFAULT 0, `refRemoteId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backup` INTEGER NOT NULL DEFAULT 1, `update_at` INTEGER, `create_at` INTEGER)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_alarm_shadow_alarmClockId` ON `tb_alarm_shadow` (`alarmClockId`)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_alarm_shadow_workTypeId` ON `tb_alarm_shadow` (`workTypeId`)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_alarm_shadow_projectId` ON `tb_alarm_shadow` (`projectId`)");
      // ref_id here is TEXT with the quoted default '0'. SQLite reports that default together with
      // its quotes, which is why validation expects the string "'0'" rather than "0".
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_project` (`name` TEXT NOT NULL, `ref_id` TEXT NOT NULL DEFAULT '0', `status` INTEGER NOT NULL DEFAULT 0, `order` INTEGER NOT NULL DEFAULT 0, `main_project` INTEGER NOT NULL DEFAULT 0, `config` TEXT, `remark` TEXT, `refRemoteId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backup` INTEGER NOT NULL DEFAULT 1, `update_at` INTEGER, `create_at` INTEGER)");
      // tb_shift_work_config has a single index, on melnoBexId. Its rules column is TEXT NOT NULL
      // with no default.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_shift_work_config` (`melnoBexId` INTEGER NOT NULL, `rules` TEXT NOT NULL, `startDateLong` INTEGER NOT NULL, `endDateLong` INTEGER NOT NULL, `projectId` INTEGER NOT NULL DEFAULT 0, `refRemoteId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backup` INTEGER NOT NULL DEFAULT 1, `update_at` INTEGER, `create_at` INTEGER)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_shift_work_config_melnoBexId` ON `tb_shift_work_config` (`melnoBexId`)");
      // tb_month_note has the same date, content and projectId layout as tb_note but no status or
      // statusTime columns.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_month_note` (`workDate` TEXT NOT NULL, `workDateLong` INTEGER NOT NULL, `content` TEXT, `projectId` INTEGER NOT NULL DEFAULT 0, `refRemoteId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backup` INTEGER NOT NULL DEFAULT 1, `update_at` INTEGER, `create_at` INTEGER)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_month_note_workDateLong` ON `tb_month_note` (`workDateLong`)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_month_note_projectId` ON `tb_month_note` (`projectId`)");
      // use_type and ref_id both default to 0 and each has its own index. Together with projectId
      // that gives this table three indices.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_attachment` (`use_type` INTEGER NOT NULL DEFAULT 0, `ref_id` INTEGER NOT NULL DEFAULT 0, `localPath` TEXT, `remote` TEXT, `order` INTEGER NOT NULL DEFAULT 0, `projectId` INTEGER NOT NULL DEFAULT 0, `refRemoteId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backup` INTEGER NOT NULL DEFAULT 1, `update_at` INTEGER, `create_at` INTEGER)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_attachment_use_type` ON `tb_attachment` (`use_type`)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_attachment_ref_id` ON `tb_attachment` (`ref_id`)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tb_attachment_projectId` ON `tb_attachment` (`projectId`)");
      // room_master_table holds the stored identity hash. It is keyed by id, so the INSERT OR
      // REPLACE on the next line overwrites the same row instead of failing on the key when
      // createAllTables runs again.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // The hash literal here must equal the first string passed to the superclass in the
      // constructor.
      SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8293dd0b304d8d14545ba366e11cf36a')");
   }

   /**
    * Drops the thirteen tables that createAllTables builds, in the same order. SQLite removes a
    * table's indices together with the table, so no DROP INDEX is needed. IF EXISTS lets the call
    * succeed when some tables are already missing. room_master_table is not dropped here.
    */
   @Override
   public final void dropAllTables(SQLiteConnection connection) {
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_work_type`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_work_details`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_holiday`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_shift_work`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_shift_work_shadow`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_alarm_clock`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_note`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_event_log`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_alarm_shadow`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_project`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_shift_work_config`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_month_note`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_attachment`");
   }

   /**
    * Empty hook. The schema itself is built by createAllTables.
    */
   @Override
   public final void onCreate(SQLiteConnection connection) {
   }

   /**
    * Passes the open connection to the invalidation tracker of the database given to the
    * constructor. This is the only place in this class that reads that field.
    */
   @Override
   public final void onOpen(SQLiteConnection connection) {
      this.database.getInvalidationTracker().internalInit$room_runtime_release(connection);
   }

   /**
    * Empty hook. Nothing is prepared on the connection before migrations run.
    */
   @Override
   public final void onPreMigrate(SQLiteConnection connection) {
   }

   /**
    * Lists every trigger in sqlite_master and drops those whose names start with
    * room_fts_content_sync_. All names are gathered and the statement is closed before any DROP
    * runs. That way the schema is not changed while the sqlite_master query is still being
    * stepped.
    */
   @Override
   public final void onPostMigrate(SQLiteConnection connection) {
      ListBuilder triggerNames = new ListBuilder(10);
      // Filters on type = 'trigger', so the tables and indices that sqlite_master also lists are
      // never collected.
      SQLiteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");

      try {
         // step() returns false once no rows remain. An empty result therefore leaves the list
         // empty and nothing is dropped.
         while (statement.step()) {
            // Column 0 is the only selected column, the trigger's name.
            triggerNames.add(statement.getText(0));
         }
      } catch (Throwable error) {
         // If stepping or reading fails, closeFinally closes the statement and attaches any close
         // failure to the original error as suppressed. The original error is then rethrown, so no
         // trigger is dropped on this path.
         AutoCloseableKt.closeFinally(statement, error);
         throw error;
      }

      // On the normal path the statement is closed here, before the DROP statements touch the
      // schema.
      statement.close();
      ListIterator iterator = CollectionsKt.build(triggerNames).listIterator(0);

      // drop leftover full-text sync triggers
      while (iterator.hasNext()) {
         String triggerName = (String) iterator.next();
         // With ignoreCase false the prefix test is case-sensitive. For example,
         // room_fts_content_sync_a_BEFORE_UPDATE matches, while ROOM_FTS_CONTENT_SYNC_A does not.
         if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
            // The name is appended without quoting. IF EXISTS keeps the statement from failing if
            // the trigger is already gone.
            SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
         }
      }
   }

   /**
    * Checks the tables one by one in the same order as createAllTables, building the expected
    * TableInfo for each and comparing it with TableInfo.read through equals. The first mismatch
    * returns an invalid result whose message names the table and its entity class and prints both
    * descriptions. A valid result with a null message comes back only when all thirteen tables
    * match. Each Column gives the name, SQL type, not-null flag, primary key position (1 for the
    * key column, 0 otherwise), default as SQL text or null, and a trailing 1 that is the same for
    * every column here.
    */
   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
      // columns, foreignKeys, indices, expected and found are reused for every table. Each block
      // assigns fresh collections first, so no entry from the previous table carries over into the
      // next comparison.
      Map columns = new LinkedHashMap<>();
      columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
      columns.put("rType", new TableInfo.Column("rType", "INTEGER", true, 0, null, 1));
      columns.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
      columns.put("workTimeType", new TableInfo.Column("workTimeType", "INTEGER", true, 0, null, 1));
      columns.put("workStartTime", new TableInfo.Column("workStartTime", "INTEGER", true, 0, null, 1));
      columns.put("workEndTime", new TableInfo.Column("workEndTime", "INTEGER", true, 0, null, 1));
      columns.put("hourSalary", new TableInfo.Column("hourSalary", "REAL", true, 0, null, 1));
      // The default "0" must match the DEFAULT 0 in the CREATE statement. If only one side has a
      // default, or the texts differ, the tables compare unequal.
      columns.put("order", new TableInfo.Column("order", "INTEGER", true, 0, "0", 1));
      columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "0", 1));
      columns.put("restDuration", new TableInfo.Column("restDuration", "INTEGER", true, 0, "0", 1));
      columns.put("refRemoteId", new TableInfo.Column("refRemoteId", "INTEGER", true, 0, null, 1));
      // Primary key position 1 marks id as the only key column. The not-null flag is true to match
      // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in the DDL.
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      columns.put("backup", new TableInfo.Column("backup", "INTEGER", true, 0, "1", 1));
      // update_at and create_at are expected nullable with no default, matching their bare INTEGER
      // declarations.
      columns.put("update_at", new TableInfo.Column("update_at", "INTEGER", false, 0, null, 1));
      columns.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, 1));
      // No table in this schema declares foreign keys, so every expected foreign key set stays
      // empty. A FOREIGN KEY added to the DDL would need a matching entry here or validation
      // fails.
      LinkedHashSet foreignKeys = new LinkedHashSet<>();
      // tb_work_type has no indices, so this set stays empty for the comparison.
      LinkedHashSet indices = new LinkedHashSet<>();
      TableInfo expected = new TableInfo("tb_work_type", columns, foreignKeys, indices);
      // Reads the live column, foreign key and index information for the table from the
      // connection. This is compared with the expected description on the next line.
      TableInfo found = TableInfo.read(connection, "tb_work_type");
      if (!expected.equals(found)) {
         // The message holds both descriptions, so the failing column, default or index can be
         // seen by comparing the Expected and Found parts.
         return new RoomOpenDelegate.ValidationResult(false, "tb_work_type(com.melnolia.pbzs.dao.entity.WorkTypeEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
      } else {
         columns = new LinkedHashMap<>();
         columns.put("workDate", new TableInfo.Column("workDate", "TEXT", true, 0, null, 1));
         columns.put("workDateLong", new TableInfo.Column("workDateLong", "INTEGER", true, 0, null, 1));
         columns.put("workTypeId", new TableInfo.Column("workTypeId", "INTEGER", true, 0, null, 1));
         columns.put("workTimeType", new TableInfo.Column("workTimeType", "INTEGER", true, 0, null, 1));
         columns.put("workStartTime", new TableInfo.Column("workStartTime", "INTEGER", true, 0, null, 1));
         columns.put("workEndTime", new TableInfo.Column("workEndTime", "INTEGER", true, 0, null, 1));
         columns.put("hourSalary", new TableInfo.Column("hourSalary", "REAL", true, 0, null, 1));
         columns.put("melnoBexId", new TableInfo.Column("melnoBexId", "INTEGER", true, 0, "0", 1));
         columns.put("melnoBexDetailType", new TableInfo.Column("melnoBexDetailType", "INTEGER", true, 0, "0", 1));
         columns.put("restDuration", new TableInfo.Column("restDuration", "INTEGER", true, 0, "0", 1));
         columns.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, "0", 1));
         columns.put("refRemoteId", new TableInfo.Column("refRemoteId", "INTEGER", true, 0, null, 1));
         columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
         columns.put("backup", new TableInfo.Column("backup", "INTEGER", true, 0, "1", 1));
         columns.put("update_at", new TableInfo.Column("update_at", "INTEGER", false, 0, null, 1));
         columns.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, 1));
         foreignKeys = new LinkedHashSet<>();
         indices = new LinkedHashSet<>();
         // Index arguments are the name, the unique flag (false for every index here), the column
         // list and the per-column sort order. All of them must match the corresponding CREATE
         // INDEX statement.
         indices.add(new TableInfo.Index("index_tb_work_details_workDateLong", false, CollectionsKt.listOf("workDateLong"), CollectionsKt.listOf("ASC")));
         indices.add(new TableInfo.Index("index_tb_work_details_projectId", false, CollectionsKt.listOf("projectId"), CollectionsKt.listOf("ASC")));
         expected = new TableInfo("tb_work_details", columns, foreignKeys, indices);
         found = TableInfo.read(connection, "tb_work_details");
         if (!expected.equals(found)) {
            return new RoomOpenDelegate.ValidationResult(false, "tb_work_details(com.melnolia.pbzs.dao.entity.WorkDetailEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
         } else {
            columns = new LinkedHashMap<>();
            // dateLong has primary key position 1 and there is no id column, mirroring PRIMARY
            // KEY(`dateLong`) in the DDL.
            columns.put("dateLong", new TableInfo.Column("dateLong", "INTEGER", true, 1, null, 1));
            columns.put("dateText", new TableInfo.Column("dateText", "TEXT", true, 0, null, 1));
            columns.put("dayType", new TableInfo.Column("dayType", "INTEGER", true, 0, null, 1));
            // remark and region are the only nullable columns of tb_holiday, and neither has a
            // default.
            columns.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
            columns.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
            foreignKeys = new LinkedHashSet<>();
            indices = new LinkedHashSet<>();
            indices.add(new TableInfo.Index("index_tb_holiday_dateLong", false, CollectionsKt.listOf("dateLong"), CollectionsKt.listOf("ASC")));
            indices.add(new TableInfo.Index("index_tb_holiday_region", false, CollectionsKt.listOf("region"), CollectionsKt.listOf("ASC")));
            expected = new TableInfo("tb_holiday", columns, foreignKeys, indices);
            found = TableInfo.read(connection, "tb_holiday");
            if (!expected.equals(found)) {
               return new RoomOpenDelegate.ValidationResult(false, "tb_holiday(com.melnolia.pbzs.dao.entity.HolidayEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            } else {
               columns = new LinkedHashMap<>();
               columns.put("rules", new TableInfo.Column("rules", "TEXT", true, 0, null, 1));
               columns.put("workStartDateLong", new TableInfo.Column("workStartDateLong", "INTEGER", true, 0, null, 1));
               columns.put("workEndDateLong", new TableInfo.Column("workEndDateLong", "INTEGER", true, 0, null, 1));
               columns.put("ignoreWeekend", new TableInfo.Column("ignoreWeekend", "INTEGER", true, 0, null, 1));
               columns.put("ignoreHoliday", new TableInfo.Column("ignoreHoliday", "INTEGER", true, 0, null, 1));
               columns.put("baseDate", new TableInfo.Column("baseDate", "INTEGER", true, 0, null, 1));
               columns.put("baseDateIndex", new TableInfo.Column("baseDateIndex", "INTEGER", true, 0, null, 1));
               columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "0", 1));
               columns.put("archivedDate", new TableInfo.Column("archivedDate", "INTEGER", true, 0, "0", 1));
               columns.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, "0", 1));
               columns.put("refRemoteId", new TableInfo.Column("refRemoteId", "INTEGER", true, 0, null, 1));
               columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
               columns.put("backup", new TableInfo.Column("backup", "INTEGER", true, 0, "1", 1));
               columns.put("update_at", new TableInfo.Column("update_at", "INTEGER", false, 0, null, 1));
               columns.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, 1));
               foreignKeys = new LinkedHashSet<>();
               indices = new LinkedHashSet<>();
               // tb_shift_work is compared with an empty index set, matching the absence of CREATE
               // INDEX statements for it.
               expected = new TableInfo("tb_shift_work", columns, foreignKeys, indices);
               found = TableInfo.read(connection, "tb_shift_work");
               if (!expected.equals(found)) {
                  return new RoomOpenDelegate.ValidationResult(false, "tb_shift_work(com.melnolia.pbzs.dao.entity.MelnoBexEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
               } else {
                  columns = new LinkedHashMap<>();
                  // In this table melnoBexId has no default, whereas in tb_work_details the same
                  // column name defaults to "0". Each table's expectation has to follow its own
                  // DDL.
                  columns.put("melnoBexId", new TableInfo.Column("melnoBexId", "INTEGER", true, 0, null, 1));
                  columns.put("workDate", new TableInfo.Column("workDate", "TEXT", true, 0, null, 1));
                  columns.put("workDateLong", new TableInfo.Column("workDateLong", "INTEGER", true, 0, null, 1));
                  columns.put("workTypeId", new TableInfo.Column("workTypeId", "INTEGER", true, 0, null, 1));
                  columns.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, "0", 1));
                  columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                  columns.put("backup", new TableInfo.Column("backup", "INTEGER", true, 0, "1", 1));
                  columns.put("update_at", new TableInfo.Column("update_at", "INTEGER", false, 0, null, 1));
                  columns.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, 1));
                  foreignKeys = new LinkedHashSet<>();
                  indices = new LinkedHashSet<>();
                  indices.add(new TableInfo.Index("index_tb_shift_work_shadow_melnoBexId", false, CollectionsKt.listOf("melnoBexId"), CollectionsKt.listOf("ASC")));
                  indices.add(new TableInfo.Index("index_tb_shift_work_shadow_workDateLong", false, CollectionsKt.listOf("workDateLong"), CollectionsKt.listOf("ASC")));
                  indices.add(new TableInfo.Index("index_tb_shift_work_shadow_projectId", false, CollectionsKt.listOf("projectId"), CollectionsKt.listOf("ASC")));
                  expected = new TableInfo("tb_shift_work_shadow", columns, foreignKeys, indices);
                  found = TableInfo.read(connection, "tb_shift_work_shadow");
                  if (!expected.equals(found)) {
                     return new RoomOpenDelegate.ValidationResult(false, "tb_shift_work_shadow(com.melnolia.pbzs.dao.entity.MelnoBexShadowEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                  } else {
                     columns = new LinkedHashMap<>();
                     columns.put("workTypeId", new TableInfo.Column("workTypeId", "INTEGER", true, 0, null, 1));
                     columns.put("baseTimeType", new TableInfo.Column("baseTimeType", "INTEGER", true, 0, null, 1));
                     columns.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, 1));
                     // remark is expected not null here, unlike the nullable remark columns of
                     // tb_holiday and tb_project.
                     columns.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, 1));
                     columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                     columns.put("nextAlertTime", new TableInfo.Column("nextAlertTime", "INTEGER", true, 0, null, 1));
                     columns.put("lastInsertTime", new TableInfo.Column("lastInsertTime", "INTEGER", true, 0, null, 1));
                     columns.put("alertType", new TableInfo.Column("alertType", "INTEGER", true, 0, null, 1));
                     columns.put("ringtoneId", new TableInfo.Column("ringtoneId", "INTEGER", true, 0, "0", 1));
                     columns.put("ringtoneUri", new TableInfo.Column("ringtoneUri", "TEXT", false, 0, null, 1));
                     columns.put("wallpaperName", new TableInfo.Column("wallpaperName", "TEXT", false, 0, null, 1));
                     columns.put("wallpaperUri", new TableInfo.Column("wallpaperUri", "TEXT", false, 0, null, 1));
                     columns.put("vibrateType", new TableInfo.Column("vibrateType", "INTEGER", true, 0, "0", 1));
                     columns.put("delayInterval", new TableInfo.Column("delayInterval", "INTEGER", true, 0, "0", 1));
                     columns.put("order", new TableInfo.Column("order", "INTEGER", true, 0, "0", 1));
                     columns.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, "0", 1));
                     columns.put("refRemoteId", new TableInfo.Column("refRemoteId", "INTEGER", true, 0, null, 1));
                     columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                     columns.put("backup", new TableInfo.Column("backup", "INTEGER", true, 0, "1", 1));
                     columns.put("update_at", new TableInfo.Column("update_at", "INTEGER", false, 0, null, 1));
                     columns.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, 1));
                     foreignKeys = new LinkedHashSet<>();
                     indices = new LinkedHashSet<>();
                     indices.add(new TableInfo.Index("index_tb_alarm_clock_workTypeId", false, CollectionsKt.listOf("workTypeId"), CollectionsKt.listOf("ASC")));
                     indices.add(new TableInfo.Index("index_tb_alarm_clock_projectId", false, CollectionsKt.listOf("projectId"), CollectionsKt.listOf("ASC")));
                     expected = new TableInfo("tb_alarm_clock", columns, foreignKeys, indices);
                     found = TableInfo.read(connection, "tb_alarm_clock");
                     if (!expected.equals(found)) {
                        return new RoomOpenDelegate.ValidationResult(false, "tb_alarm_clock(com.melnolia.pbzs.dao.entity.AlarmClockEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                     } else {
                        columns = new LinkedHashMap<>();
                        columns.put("workDate", new TableInfo.Column("workDate", "TEXT", true, 0, null, 1));
                        columns.put("workDateLong", new TableInfo.Column("workDateLong", "INTEGER", true, 0, null, 1));
                        columns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                        columns.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, "0", 1));
                        columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "0", 1));
                        columns.put("statusTime", new TableInfo.Column("statusTime", "INTEGER", true, 0, "0", 1));
                        columns.put("refRemoteId", new TableInfo.Column("refRemoteId", "INTEGER", true, 0, null, 1));
                        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        columns.put("backup", new TableInfo.Column("backup", "INTEGER", true, 0, "1", 1));
                        columns.put("update_at", new TableInfo.Column("update_at", "INTEGER", false, 0, null, 1));
                        columns.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, 1));
                        foreignKeys = new LinkedHashSet<>();
                        indices = new LinkedHashSet<>();
                        indices.add(new TableInfo.Index("index_tb_note_workDateLong", false, CollectionsKt.listOf("workDateLong"), CollectionsKt.listOf("ASC")));
                        indices.add(new TableInfo.Index("index_tb_note_projectId", false, CollectionsKt.listOf("projectId"), CollectionsKt.listOf("ASC")));
                        expected = new TableInfo("tb_note", columns, foreignKeys, indices);
                        found = TableInfo.read(connection, "tb_note");
                        if (!expected.equals(found)) {
                           return new RoomOpenDelegate.ValidationResult(false, "tb_note(com.melnolia.pbzs.dao.entity.NoteEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                        } else {
                           columns = new LinkedHashMap<>();
                           // event_type, opera_type and db_ver are not null with no default, while
                           // ref_id defaults to "0".
                           columns.put("event_type", new TableInfo.Column("event_type", "INTEGER", true, 0, null, 1));
                           columns.put("opera_type", new TableInfo.Column("opera_type", "INTEGER", true, 0, null, 1));
                           columns.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, "0", 1));
                           columns.put("db_ver", new TableInfo.Column("db_ver", "INTEGER", true, 0, null, 1));
                           columns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                           columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                           columns.put("backup", new TableInfo.Column("backup", "INTEGER", true, 0, "1", 1));
                           columns.put("update_at", new TableInfo.Column("update_at", "INTEGER", false, 0, null, 1));
                           columns.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, 1));
                           foreignKeys = new LinkedHashSet<>();
                           indices = new LinkedHashSet<>();
                           expected = new TableInfo("tb_event_log", columns, foreignKeys, indices);
                           found = TableInfo.read(connection, "tb_event_log");
                           if (!expected.equals(found)) {
                              return new RoomOpenDelegate.ValidationResult(false, "tb_event_log(com.melnolia.pbzs.dao.entity.EventLogEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                           } else {
                              columns = new LinkedHashMap<>();
                              columns.put("alarmClockId", new TableInfo.Column("alarmClockId", "INTEGER", true, 0, null, 1));
                              columns.put("workTypeId", new TableInfo.Column("workTypeId", "INTEGER", true, 0, null, 1));
                              columns.put("triggerAtMillis", new TableInfo.Column("triggerAtMillis", "INTEGER", true, 0, null, 1));
                              columns.put("realTriggerTime", new TableInfo.Column("realTriggerTime", "INTEGER", true, 0, "0", 1));
                              columns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                              columns.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, "0", 1));
                              columns.put("refRemoteId", new TableInfo.Column("refRemoteId", "INTEGER", true, 0, null, 1));
                              columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                              columns.put("backup", new TableInfo.Column("backup", "INTEGER", true, 0, "1", 1));
                              columns.put("update_at", new TableInfo.Column("update_at", "INTEGER", false, 0, null, 1));
                              columns.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, 1));
                              foreignKeys = new LinkedHashSet<>();
                              indices = new LinkedHashSet<>();
                              indices.add(new TableInfo.Index("index_tb_alarm_shadow_alarmClockId", false, CollectionsKt.listOf("alarmClockId"), CollectionsKt.listOf("ASC")));
                              indices.add(new TableInfo.Index("index_tb_alarm_shadow_workTypeId", false, CollectionsKt.listOf("workTypeId"), CollectionsKt.listOf("ASC")));
                              indices.add(new TableInfo.Index("index_tb_alarm_shadow_projectId", false, CollectionsKt.listOf("projectId"), CollectionsKt.listOf("ASC")));
                              expected = new TableInfo("tb_alarm_shadow", columns, foreignKeys, indices);
                              found = TableInfo.read(connection, "tb_alarm_shadow");
                              if (!expected.equals(found)) {
                                 return new RoomOpenDelegate.ValidationResult(false, "tb_alarm_shadow(com.melnolia.pbzs.dao.entity.AlarmShadowEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                              } else {
                                 columns = new LinkedHashMap<>();
                                 columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                 // The quotes inside "'0'" are part of the expected default text,
                                 // because the DDL declares DEFAULT '0' on a TEXT column.
                                 columns.put("ref_id", new TableInfo.Column("ref_id", "TEXT", true, 0, "'0'", 1));
                                 columns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "0", 1));
                                 columns.put("order", new TableInfo.Column("order", "INTEGER", true, 0, "0", 1));
                                 columns.put("main_project", new TableInfo.Column("main_project", "INTEGER", true, 0, "0", 1));
                                 columns.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, 1));
                                 columns.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
                                 columns.put("refRemoteId", new TableInfo.Column("refRemoteId", "INTEGER", true, 0, null, 1));
                                 columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                 columns.put("backup", new TableInfo.Column("backup", "INTEGER", true, 0, "1", 1));
                                 columns.put("update_at", new TableInfo.Column("update_at", "INTEGER", false, 0, null, 1));
                                 columns.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, 1));
                                 foreignKeys = new LinkedHashSet<>();
                                 indices = new LinkedHashSet<>();
                                 expected = new TableInfo("tb_project", columns, foreignKeys, indices);
                                 found = TableInfo.read(connection, "tb_project");
                                 if (!expected.equals(found)) {
                                    return new RoomOpenDelegate.ValidationResult(false, "tb_project(com.melnolia.pbzs.dao.entity.ProjectEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                 } else {
                                    columns = new LinkedHashMap<>();
                                    columns.put("melnoBexId", new TableInfo.Column("melnoBexId", "INTEGER", true, 0, null, 1));
                                    columns.put("rules", new TableInfo.Column("rules", "TEXT", true, 0, null, 1));
                                    columns.put("startDateLong", new TableInfo.Column("startDateLong", "INTEGER", true, 0, null, 1));
                                    columns.put("endDateLong", new TableInfo.Column("endDateLong", "INTEGER", true, 0, null, 1));
                                    columns.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, "0", 1));
                                    columns.put("refRemoteId", new TableInfo.Column("refRemoteId", "INTEGER", true, 0, null, 1));
                                    columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                    columns.put("backup", new TableInfo.Column("backup", "INTEGER", true, 0, "1", 1));
                                    columns.put("update_at", new TableInfo.Column("update_at", "INTEGER", false, 0, null, 1));
                                    columns.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, 1));
                                    foreignKeys = new LinkedHashSet<>();
                                    indices = new LinkedHashSet<>();
                                    // Only one index is expected for tb_shift_work_config,
                                    // matching its single CREATE INDEX statement.
                                    indices.add(new TableInfo.Index("index_tb_shift_work_config_melnoBexId", false, CollectionsKt.listOf("melnoBexId"), CollectionsKt.listOf("ASC")));
                                    expected = new TableInfo("tb_shift_work_config", columns, foreignKeys, indices);
                                    found = TableInfo.read(connection, "tb_shift_work_config");
                                    if (!expected.equals(found)) {
                                       return new RoomOpenDelegate.ValidationResult(false, "tb_shift_work_config(com.melnolia.pbzs.dao.entity.ShiftConfigEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                    } else {
                                       columns = new LinkedHashMap<>();
                                       columns.put("workDate", new TableInfo.Column("workDate", "TEXT", true, 0, null, 1));
                                       columns.put("workDateLong", new TableInfo.Column("workDateLong", "INTEGER", true, 0, null, 1));
                                       columns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                                       columns.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, "0", 1));
                                       columns.put("refRemoteId", new TableInfo.Column("refRemoteId", "INTEGER", true, 0, null, 1));
                                       columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                       columns.put("backup", new TableInfo.Column("backup", "INTEGER", true, 0, "1", 1));
                                       columns.put("update_at", new TableInfo.Column("update_at", "INTEGER", false, 0, null, 1));
                                       columns.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, 1));
                                       foreignKeys = new LinkedHashSet<>();
                                       indices = new LinkedHashSet<>();
                                       indices.add(new TableInfo.Index("index_tb_month_note_workDateLong", false, CollectionsKt.listOf("workDateLong"), CollectionsKt.listOf("ASC")));
                                       indices.add(new TableInfo.Index("index_tb_month_note_projectId", false, CollectionsKt.listOf("projectId"), CollectionsKt.listOf("ASC")));
                                       expected = new TableInfo("tb_month_note", columns, foreignKeys, indices);
                                       found = TableInfo.read(connection, "tb_month_note");
                                       if (!expected.equals(found)) {
                                          return new RoomOpenDelegate.ValidationResult(false, "tb_month_note(com.melnolia.pbzs.dao.entity.MonthNoteEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                       } else {
                                          columns = new LinkedHashMap<>();
                                          // use_type and ref_id are both not null with default "0"
                                          // and each is indexed below.
                                          columns.put("use_type", new TableInfo.Column("use_type", "INTEGER", true, 0, "0", 1));
                                          columns.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, "0", 1));
                                          columns.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, 1));
                                          columns.put("remote", new TableInfo.Column("remote", "TEXT", false, 0, null, 1));
                                          columns.put("order", new TableInfo.Column("order", "INTEGER", true, 0, "0", 1));
                                          columns.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, "0", 1));
                                          columns.put("refRemoteId", new TableInfo.Column("refRemoteId", "INTEGER", true, 0, null, 1));
                                          columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                          columns.put("backup", new TableInfo.Column("backup", "INTEGER", true, 0, "1", 1));
                                          columns.put("update_at", new TableInfo.Column("update_at", "INTEGER", false, 0, null, 1));
                                          columns.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, 1));
                                          foreignKeys = new LinkedHashSet<>();
                                          indices = new LinkedHashSet<>();
                                          // Three indices are expected here, in the same order as
                                          // they are created. All are non-unique and ascending.
                                          indices.add(new TableInfo.Index("index_tb_attachment_use_type", false, CollectionsKt.listOf("use_type"), CollectionsKt.listOf("ASC")));
                                          indices.add(new TableInfo.Index("index_tb_attachment_ref_id", false, CollectionsKt.listOf("ref_id"), CollectionsKt.listOf("ASC")));
                                          indices.add(new TableInfo.Index("index_tb_attachment_projectId", false, CollectionsKt.listOf("projectId"), CollectionsKt.listOf("ASC")));
                                          expected = new TableInfo("tb_attachment", columns, foreignKeys, indices);
                                          found = TableInfo.read(connection, "tb_attachment");
                                          if (!expected.equals(found)) {
                                             return new RoomOpenDelegate.ValidationResult(false, "tb_attachment(com.melnolia.pbzs.dao.entity.AttachmentEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                          } else {
                                             // Reached only after every one of the thirteen tables
                                             // matched. A null message goes with the valid result.
                                             return new RoomOpenDelegate.ValidationResult(true, null);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
