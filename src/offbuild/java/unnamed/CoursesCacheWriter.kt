/*
 * Runs one of two suspendable jobs, and which one depends only on the constructor used. With
 * repository first, branch 0 writes the cached course lists to a JSON file and then publishes an
 * in-memory snapshot. With coursesData first, the other branch turns the source courses into
 * records and hands them to the course store on its dispatcher. Each run does its work once and
 * returns Unit.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModelShort
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.encodeToStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.time.Clock
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

/**
 * stateType 0 selects the cache-write branch, and any other value selects the store branch, since
 * run tests only for 0.
 */
class CoursesCacheWriter private constructor(
    private val stateType: Int,
    private val repository: CoursesRepository,
    private val coursesData: CoursesData,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion) {

    constructor(
        repository: CoursesRepository,
        coursesData: CoursesData,
        completion: Continuation<Any?>?,
    ) : this(0, repository, coursesData, completion)

    constructor(
        coursesData: CoursesData,
        repository: CoursesRepository,
        completion: Continuation<Any?>?,
    ) : this(1, repository, coursesData, completion)

    @OptIn(ExperimentalSerializationApi::class)
    suspend fun run(): Any? {
        when (stateType) {
            0 -> {
                val cacheConfig = repository.cacheStore
                val meta = coursesData.cache
                // Courses from every group go into one flat list before conversion, so the file
                // does not keep group boundaries.
                val list = ArrayList<Any?>()
                for (group in meta.groups) {
                    list.addAll(group.courses)
                }
                val list1 = CollectionUtils.toCourseModels(list)
                val list2 = CollectionUtils.toCourseModels(meta.secondaryCourses)
                // The file order is group courses, then primary, then secondary, even though list2
                // was built before the primary list.
                val all = list1 + CollectionUtils.toCourseModels(meta.primaryCourses) + list2
                val dir: File = cacheConfig.directory
                // Written to a temp file first, then moved over the cache file; a failed write is ignored.
                try {
                    val temp = File(dir, "temp-courses.json")
                    val target = File(dir, "courses.json")
                    // The result of mkdirs is not checked, so a missing directory shows up as a
                    // failure at FileOutputStream and is dropped by the catch below.
                    dir.mkdirs()
                    val stream = BufferedOutputStream(FileOutputStream(temp), 8192)
                    // use closes the stream, which flushes the 8192-byte buffer, even if encoding
                    // throws, and it does so before the move runs.
                    stream.use { s ->
                        cacheConfig.json.encodeToStream(ListSerializer(CourseModelShort.serializer()), all, s)
                    }
                    // REPLACE_EXISTING lets the move overwrite a courses.json left by an earlier
                    // run.
                    Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops; every other Throwable
                    // is dropped, and the snapshot below is still rebuilt.
                    throw e
                } catch (e: Throwable) {
                }
                val reference: AtomicReference<CoursesSnapshot> = repository.snapshot
                val cache = coursesData.cache
                val built = ArrayList<CourseEntry>()
                for (group in cache.groups) {
                    // A null group id is replaced by an empty string before
                    // CourseIdFactory.fromValue is called.
                    val id = CourseIdFactory.fromValue(group.info.id ?: "")
                    val name = group.info.name
                    val items = CollectionUtils.toCourseItems(group.courses)
                    built.add(CourseEntry(id, name, items))
                }
                val items1 = CollectionUtils.toCourseItems(cache.primaryCourses)
                val items2 = CollectionUtils.toCourseItems(cache.secondaryCourses)
                // set swaps the whole snapshot in one step, so readers of the reference see either
                // the old one or the complete new one.
                reference.set(CoursesSnapshot(built, items1, items2))
                return Unit
            }

            else -> {
                val source: CoursesSource = coursesData.source
                val clock: Clock = repository.clock
                // The current course is converted with the flag true and every other course with
                // false, and it ends up last in list3.
                val currentRecord = CollectionUtils.toCourseRecord(source.current, clock, true)
                val list = source.primary.map { CollectionUtils.toCourseRecord(it, clock, false) }
                val list1 = source.secondary.map { CollectionUtils.toCourseRecord(it, clock, false) }
                val list2 = source.other.map { CollectionUtils.toCourseRecord(it, clock, false) }
                val list3 = list + list1 + list2 + currentRecord
                val courses = repository.courseStore
                // withContext suspends until CoursesTask finishes on the store's dispatcher, so
                // run returns only after the records are handed over.
                withContext(courses.dispatcher, CoursesTask(courses, list3, null, 5))
                return Unit
            }
        }
    }
}
