/*
 * Room database definition that registers twelve entity tables at schema version 46, lists the
 * automatic upgrade steps between older schema versions, applies AppTypeConverters to every entity
 * and DAO, and exposes seven DAOs whose implementations Room generates at build time. Callers open
 * it through a Room builder and then reach the tables only through the DAO properties.
 */
package com.cyrirel.words.core_data.store.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import content.ContentDao
import content.ContentEntity
import content.ContentLinkDao
import content.ContentPartEntity
import content.ContentStateEntity
import converters.AppTypeConverters
import entries.EntryDao
import entries.EntryEntity
import items.ItemDao
import items.ItemEntity
import library.LibraryDao
import library.LibraryEntity
import library.LibrarySectionEntity
import library.LibraryStateDao
import library.LibraryStatusEntity
import library.LibraryTopicEntity
import migrations.MigrationSpec28To29
import migrations.MigrationSpec30To31
import migrations.MigrationSpec36To37
import migrations.MigrationSpec37To38
import migrations.MigrationSpec38To39
import migrations.MigrationSpec41To42
import migrations.MigrationSpec43To44
import records.RecordDao
import records.RecordEntity
import records.RecordGroupEntity
import records.RecordItemEntity

/**
 * Changing any entity's columns requires raising version and adding a path from 46, because Room
 * refuses to open a database whose stored schema hash differs from the compiled one. Each
 * AutoMigration covers one step, and a spec class is needed where Room cannot infer a change such
 * as a rename or deletion. Steps absent here, for example 40 to 41 or 18 to 23, get no automatic
 * migration.
 */
@Database(
    entities = [
        LibraryEntity::class,
        ContentEntity::class,
        ContentPartEntity::class,
        EntryEntity::class,
        ItemEntity::class,
        RecordGroupEntity::class,
        RecordItemEntity::class,
        RecordEntity::class,
        LibrarySectionEntity::class,
        LibraryTopicEntity::class,
        LibraryStatusEntity::class,
        ContentStateEntity::class
    ],
    version = 46,
    autoMigrations = [
        AutoMigration(from = 14, to = 15),
        AutoMigration(from = 16, to = 17),
        AutoMigration(from = 17, to = 18),
        AutoMigration(from = 23, to = 24),
        AutoMigration(from = 25, to = 26),
        AutoMigration(from = 26, to = 27),
        AutoMigration(from = 27, to = 28),
        AutoMigration(from = 28, to = 29, spec = MigrationSpec28To29::class),
        AutoMigration(from = 29, to = 30),
        AutoMigration(from = 30, to = 31, spec = MigrationSpec30To31::class),
        AutoMigration(from = 31, to = 32),
        AutoMigration(from = 32, to = 33),
        AutoMigration(from = 33, to = 34),
        AutoMigration(from = 34, to = 35),
        AutoMigration(from = 35, to = 36),
        AutoMigration(from = 36, to = 37, spec = MigrationSpec36To37::class),
        AutoMigration(from = 37, to = 38, spec = MigrationSpec37To38::class),
        AutoMigration(from = 38, to = 39, spec = MigrationSpec38To39::class),
        AutoMigration(from = 39, to = 40),
        AutoMigration(from = 41, to = 42, spec = MigrationSpec41To42::class),
        AutoMigration(from = 42, to = 43),
        AutoMigration(from = 43, to = 44, spec = MigrationSpec43To44::class),
        AutoMigration(from = 44, to = 45),
        AutoMigration(from = 45, to = 46),
    ]
)
/**
 * Converters declared at database level apply to every entity and DAO in this database.
 */
@TypeConverters(AppTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {

    // Room implements each abstract DAO property in its generated subclass.
    abstract val recordDao: RecordDao
    abstract val entryDao: EntryDao
    abstract val itemDao: ItemDao
    abstract val contentDao: ContentDao
    abstract val libraryDao: LibraryDao
    abstract val contentLinkDao: ContentLinkDao
    abstract val libraryStateDao: LibraryStateDao

    companion object
}
