/*
 * Exercises the Room database on a fresh in-memory instance for each test. It covers profile
 * keeper entries and course rows through their DAOs and a profile with embedded objects. It also
 * runs raw schema migrations on a bare SQLite connection, without Room.
 */
package com.cyrirel.words.core_database

import androidx.room.Room
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AddedCourseEntity
import unnamed.AvatarEntity
import unnamed.DatabaseMigration
import unnamed.OffersEntity
import unnamed.OffersIntroEntity
import unnamed.ProfileEntity
import unnamed.ProfileKeeperEntry

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun close() = database.close()

    @Test
    fun keeperEntriesRoundTripAndReplaceByKey() = runBlocking {
        val dao = database.profileDao()
        // Two entries, one of them with a null value; the next insert reuses the key name, so it
        // replaces Ann instead of adding a third row.
        dao.insertKeeperEntries(listOf(ProfileKeeperEntry("name", "Ann"), ProfileKeeperEntry("avatar", null)))
        dao.insertKeeperEntry(ProfileKeeperEntry("name", "Bea"))

        assertEquals(
            setOf(ProfileKeeperEntry("name", "Bea"), ProfileKeeperEntry("avatar", null)),
            dao.getKeeperEntries().toSet(),
        )
    }

    @Test
    fun onlyTheActiveCourseIsReadWithItsOffset() = runBlocking {
        val dao = database.courseDao()
        // With no rows, the active course reads as null.
        assertNull(dao.getActiveCourse())
        val lastActivity = OffsetDateTime.parse("2024-03-01T10:15:30+02:00")
        dao.insertCourse(AddedCourseEntity("en", "A1", null, false))
        dao.insertCourse(AddedCourseEntity("de", "B2", lastActivity, true))

        // Both reads must return only the active row, with its +02:00 offset kept rather than
        // normalised to another offset.
        val expected = AddedCourseEntity("de", "B2", lastActivity, true)
        assertEquals(expected, dao.getActiveCourse())
        assertEquals(expected, dao.observeActiveCourse().first())
    }

    @Test
    fun aProfileKeepsItsEmbeddedOffersAndDropsAnAllNullAvatar() = runBlocking {
        val dao = database.profileDao()
        val intro = OffersIntroEntity("available", true, 12L, "en", null, null, null)
        val offers = OffersEntity(true, false, null, null, null, intro, null)
        dao.insertProfile(ProfileEntity("u1", null, "Ann", null, null, false, "b", AvatarEntity(null, null), offers))

        // An avatar whose fields are all null comes back as null, which is what Room does for an
        // embedded object whose columns are all null; the offers object and its nested intro come
        // back equal.
        assertEquals(ProfileEntity("u1", null, "Ann", null, null, false, "b", null, offers), dao.getProfile())
    }

    @Test
    fun anUpgradeThroughStepsFiveAndFourteenKeepsOneDisableTutorsColumn() {
        val connection = AndroidSQLiteDriver().open(":memory:")
        connection.execSQL("CREATE TABLE `Profile` (`userId` TEXT NOT NULL, PRIMARY KEY(`userId`))")
        // There is no assertion: the test passes when neither migration nor the insert throws, and
        // the insert needs the offers_disableTutors column to exist after steps five and fourteen
        // both ran.
        DatabaseMigration(26, 27, 5).migrate(connection)
        DatabaseMigration(42, 43, 14).migrate(connection)
        connection.execSQL("INSERT INTO `Profile` (`userId`, `offers_disableTutors`) VALUES ('u1', 1)")
        connection.close()
    }
}
