/*
 * Wraps three API calls in Result values, so callers get a failure object instead of an exception.
 * Each method runs its call inside try and rethrows coroutine cancellation. Any other throwable
 * becomes Result.failure.
 */
package unnamed

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.CancellationException

class LessonRepository(
    val api: LessonApi,
    val cache: LessonCache
) {
    suspend fun fetchLessons(): Result<List<GetLessonsQuery.Lesson>> = try {
        val lessons = api.fetchLessons()

        Result.success(lessons)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun fetchTomorrowPreview(): Result<GetSubscriptionsQuery.Data> = try {
        val resp = api.fetchSubscriptions()
        Result.success(resp)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun sendClientTime(
        countryCode: String,
        zonedDateTime: ZonedDateTime,
        clientIp: String,
        locale: Locale
    ): Result<Unit> {
        return try {
            val timeZone = zonedDateTime.zone.id
            val clientTime = zonedDateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            // Joins language and country with a hyphen and skips empty parts: en plus US gives
            // en-US, and a locale with only a country gives US.
            val localeStr = buildString {
                if (locale.language.isNotEmpty()) append(locale.language)
                if (locale.country.isNotEmpty()) {
                    if (isNotEmpty()) append("-")
                    append(locale.country)
                }
            }
            val req = GrantFreeForUkraineRequest(
                countryCode = countryCode,
                timeZone = timeZone,
                clientTime = clientTime,
                clientIp = clientIp,
                locale = localeStr
            )
            api.claimFreeForUkraine(req)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
