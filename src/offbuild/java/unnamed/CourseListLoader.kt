/*
 * Produces course sections, either fetched through the repository or built locally and cached.
 * cachedSections returns the repository's cached sections when present. Otherwise, on the IO
 * dispatcher, it reads courses from courses.json in the data source directory, fetching them if
 * that read fails. It then splits the courses into sections and stores the result in the cache.
 * Failures come back as a failed Result, while cancellation is rethrown.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModelShort
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.decodeFromStream

class CourseListLoader(
    private val source: CourseRepository
) {

    suspend fun loadSections() = catchingNonCancellation {
        source.getSections().getOrThrow().toDomain()
    }

    suspend fun cachedSections(): Result<SectionList> = catchingNonCancellation {
        source.sectionsCache.get() ?: withContext(Dispatchers.IO) {
            buildSections(readCourses()).also { sections ->
                source.sectionsCache.set(sections)
            }
        }
    }

    private suspend fun readCourses(): List<CourseModelShort> {
        val dataSource = source.dataSource
        var result = catchingNonCancellation {
            File(dataSource.directory, "courses.json")
                .inputStream()
                .buffered()
                .use { inputStream ->
                    dataSource.json.decodeFromStream(ListSerializer(CourseModelShort.serializer()), inputStream)
                }
        }
        // Fall back to fetching the courses when the stored file can't be read
        if (result.exceptionOrNull() != null) {
            result = catchingNonCancellation {
                dataSource.fetchCourses().getOrThrow()
            }
        }
        // If both the file read and the fetch failed, this throws the fetch error, which
        // cachedSections turns into a failed Result.
        return result.getOrThrow()
    }

    private fun buildSections(courses: List<CourseModelShort>): SectionList {
        // Only courses that are neither palm nor special are grouped, one group per distinct
        // target code, and each group takes its image from its first course.
        val regularCourses = courses.filterNot { it.isPalm() }
        val spokenCourses = regularCourses.filterNot { it.isSpecial() }
        val grouped = spokenCourses
            .groupBy { it.target }
            .map { (targetCode, value) ->
                LanguageGroupedCourse(
                    item = LanguageResolver.fromCode(targetCode),
                    image = value.first().targetImage,
                    courses = value.mapToCourseItems()
                )
            }

        val palmCourses = courses.filter { it.isPalm() }.mapToCourseItems()
        // Both filters start from the full list, so a course that is both palm and special appears
        // in both lists.
        val specialCourses = courses.filter { it.isSpecial() }.mapToCourseItems()

        return SectionList(
            regular = grouped,
            palm = palmCourses,
            special = specialCourses
        )
    }

}

// Like runCatching, but lets coroutine cancellation propagate
private inline fun <T> catchingNonCancellation(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Rethrowing keeps a cancelled coroutine from being reported as an ordinary failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
