/*
 * Round-trips learned lesson, text and unit entities through their profile models and back, and
 * checks by equality that no field is lost or shifted, the date included.
 */
package com.cyrirel.words.core_data.features.user.profile

import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import unnamed.LearnedLessonEntity
import unnamed.LearnedTextEntity
import unnamed.LearnedUnitEntity

class LearnedModelsTest {
    /**
     * ZonedDateTime equality also compares the zone, so the round trip must keep the system zone
     * and not just the instant.
     */
    private val date = ZonedDateTime.ofInstant(Instant.ofEpochSecond(1_714_558_530), ZoneId.systemDefault())

    @Test
    fun aLessonKeepsItsDateThroughTheModel() {
        val lesson = LearnedLessonEntity(1L, date, 2, "en")
        assertEquals(lesson, LearnedLessonModel.fromEntity(lesson).toEntity("en"))
    }

    @Test
    fun aTextKeepsItsDateThroughTheModel() {
        val text = LearnedTextEntity(1L, "a greeting", "hello", false, date, "en")
        assertEquals(text, LearnedTextModel.fromEntity(text).toEntity("en"))
    }

    @Test
    fun aUnitKeepsItsDateThroughTheModel() {
        val unit = LearnedUnitEntity(1L, date, 2, "en")
        assertEquals(unit, LearnedUnitModel.fromEntity(unit).toEntity())
    }
}
