/*
 * Loads course lessons and content items from an ApiClient, keeps them in in-memory caches, and
 * downloads or deletes files in the cache directory. Lessons go through toLesson, which turns the
 * server model into a Lesson that starts at its first unlearnt step. getLesson stores the result
 * in lessonCache, where stepLearnt moves it forward. Content items fetched by load are kept per
 * class id and feed the removal methods, while fetchByKey reads the source directly to find a
 * file's URL. Names built by fetchByKey and the removal methods are checked by fileInCache, and
 * downloads hand the FileDownloader a temp file together with the final one.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.learning.LearningContentModel
import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import java.io.File
import java.time.Clock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LessonFormat.StandardLesson

class CacheRepository(
    private val source: ApiClient, private val directory: CacheDirProvider, private val writer: FileDownloader, private val clock: Clock
) {

    /**
     * Content items per class id, filled and read only in load.
     */
    private val cache = InputViewHolder<Long, List<ContentItem>>(25)

    /**
     * The lessons loaded, by id, the latest used last (LearningViewModel looks here first), each going on after the
     * steps learnt since ([stepLearnt]).
     */
    val lessonCache = InputViewHolder<Long, Lesson>(LESSON_CACHE_SIZE)

    /** The step [stepId] of the cached lesson [lessonId] is learnt: it goes on at the next step, after its last at its first. */
    fun stepLearnt(lessonId: Long, stepId: Long) {
        // A lesson that is not in the cache is ignored.
        val node = lessonCache.map[lessonId] ?: return
        // With 4 steps and stepId at index 1, next is 2; at index 3, next is 4, which is not below
        // the size, so the lesson goes back to step 0. An unknown stepId gives -1 + 1 = 0, which
        // also restarts it.
        val next = node.value.steps.indexOfFirst { it.id == stepId } + 1
        node.value = node.value.copy(savedStepIndex = if (next < node.value.steps.size) next else 0)
    }

    /**
     * The lesson [lessonId] of [course] with its steps (GET /v1/users/steps/{lessonId}/{courseId}),
     * kept in [lessonCache]; [lessonIds], the course's lessons in order, give its number. A
     * lesson the server does not know, or without steps, is a failure.
     */
    suspend fun getLesson(course: Course, lessonId: Long, lessonIds: List<Long>): Result<Lesson> =
        withContext(Dispatchers.IO) {
            try {
                val lesson = toLesson(course, source.fetchLesson(course.id, lessonId), lessonIds)
                // Only a lesson built without error is put into lessonCache, so a failure leaves
                // the cached entry for lessonId as it was.
                lessonCache[lessonId] = lesson
                Result.success(lesson)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the coroutine is cancelled rather than reported
                // as a failed Result.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    /**
     * The lesson after [lessonId] that is not learnt yet
     * (GET /v3/users/steps/{lessonId}/{courseId}/next), or [CourseFinished] when the server has
     * none (404).
     */
    suspend fun getNextLesson(course: Course, lessonId: Long, lessonIds: List<Long>): Result<LessonEntry> =
        withContext(Dispatchers.IO) {
            try {
                // Unlike getLesson, this does not store the next lesson in lessonCache.
                Result.success(toLesson(course, source.fetchNextLesson(course.id, lessonId), lessonIds))
            } catch (e: CancellationException) {
                throw e
            } catch (e: ClientRequestException) {
                // This catch must come before the Throwable one. Only 404 means the course has no
                // unlearnt lesson left; any other status stays a failure.
                if (e.response.status == HttpStatusCode.NotFound) Result.success(CourseFinished) else Result.failure(e)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    /**
     * A lesson's content as the lesson flow reads it: it goes on at the first step not learnt
     * (the first one when all are), and its number is its place among [lessonIds].
     */
    private fun toLesson(course: Course, model: LearningContentModel, lessonIds: List<Long>): Lesson {
        // A model of another type becomes a NoSuchElementException, which getLesson and
        // getNextLesson return as a failure.
        val content = model as? LessonContent ?: throw NoSuchElementException("Lesson ${model.id} has no steps")
        // This is -1 when every step is learnt or there are none, and savedStepIndex then becomes
        // 0.
        val saved = content.steps.indexOfFirst { it.status != LEARNED }
        // With lessonIds [7, 9, 12] and id 9, the number is 2 and externalId is "2"; an id not in
        // the list gives 0 and a null externalId.
        val number = lessonIds.indexOf(content.id) + 1
        return Lesson(
            lessonRef = LessonState.LessonRef(course.id, content.id),
            name = content.title,
            type = StandardLesson,
            level = content.level,
            description = content.description,
            externalId = if (number > 0) number.toString() else null,
            image = content.image,
            subtitle = content.summary?.title,
            steps = content.steps.map { step -> LessonStep(step.id, step.title, step.quizzes.map { LessonQuizCard(it) }) },
            savedStepIndex = if (saved < 0) 0 else saved,
            progressInfo = LessonProgressInfo(content.wasCompletedAt),
            bonus = null,
            newWords = content.wordsCount,
        )
    }

    /**
     * Returns the course's content items for classId, wrapped in a Result that holds any exception
     * thrown while fetching.
     */
    suspend fun load(course: Course, classId: Long): Result<List<ContentItem>> =
        withContext(Dispatchers.IO) {
            runCatching {
                // cached items first, otherwise fetched from the source and cached
                cache[classId].orEmpty().ifEmpty {
                    // An empty cached list counts as missing, so it is fetched again. Items with
                    // no course uuid are kept for every course, and the filtered list is stored
                    // under classId.
                    source.fetchContent()
                        .filter { it.courses?.uuid == null || it.courses.uuid == course.uuid }
                        .also { cache[classId] = it }
                }
            }
        }

    /**
     * Nothing here is wrapped in withContext or a Result, so it runs on the caller's dispatcher
     * and exceptions reach the caller.
     */
    suspend fun cacheToFile(type: String, id: Long, url: String): FileResult {
        val finalFile = File(directory.cacheDir(), "${type}_${id}_${url.hashCode()}..json")
        // An existing final file is returned without calling the downloader.
        if (finalFile.exists()) return FileResult.of(finalFile)
        val tempFile = File(directory.cacheDir(), "temp_${type}_${id}_${url.hashCode()}..json")
        return FileResult.of(writer.downloadFile(finalFile, tempFile, url))
    }

    /**
     * Returns the PDF whose key is fileKey, from the cache or by downloading it. A missing key or
     * a name that resolves outside the cache dir ends as a failed Result.
     */
    suspend fun fetchByKey(fileKey: String): Result<FileResult> =
        withContext(Dispatchers.IO) {
            runCatching {
                //Step 1 get all files from Api
                val allFiles = source.fetchContent().run {
                    // Flattens the files of all items, not filtered by course, into one list
                    // tagged with each item's title and uuid; items with no files add nothing.
                    fold(emptyList<FileListDocumentToDownload>()) { acc, item ->
                        acc + (item.files?.file?.map { f ->
                            FileListDocumentToDownload(
                                url = f.url,
                                fileKey = f.file_key,
                                fileSlug = f.slug,
                                fileTitle = f.title,
                                classTitle = item.title,
                                classUuid = item.uuid
                            )
                        } ?: emptyList())
                    }
                }
                // Step 2 found and check match file
                val fileObj = allFiles.find { it.fileKey == fileKey } ?: throw Exception("File not found")
                // fileInCache returns null when the key leads outside the cache dir, as a key of
                // "../x" would.
                val finalFile = fileInCache("${fileKey}.pdf") ?: throw Exception("File not found")
                // return@runCatching hands back the cached file as a success without downloading
                // it.
                if (finalFile.exists()) return@runCatching FileResult.of(finalFile)
                val tempFile = fileInCache("temp_${fileKey}.pdf") ?: throw Exception("File not found")
                FileResult.of(writer.downloadFile(finalFile, tempFile, fileObj.url.toString()))
            }
        }


    private fun fileInCache(name: String): File? {
        // This is the canonical cache dir, since File(dir, ".") canonicalises to the dir itself.
        val base = File(directory.cacheDir(), ".").canonicalFile
        val file = File(directory.cacheDir(), name)
        // Path.startsWith compares whole name parts: with base /c/cache, /c/cache/a.pdf is kept,
        // while /c/cache2/a.pdf and /c/a.pdf give null.
        return file.takeIf { it.canonicalFile.toPath().startsWith(base.toPath()) }
    }

    private companion object {
        const val LESSON_CACHE_SIZE = 10
        /**
         * The step status that toLesson treats as learnt.
         */
        const val LEARNED = "learned"
    }

    /**
     * Deletes the cached file of each listed file of the class's items whose key is not in
     * fileKeys. The first deletion that throws makes the Result hold FileResult.err with its
     * message and skips the rest; a failure of load is passed through.
     */
    suspend fun removeStale(course: Course, classId: Long, fileKeys: Set<String>): Result<FileResult> =
        withContext(Dispatchers.IO) {
            load(course, classId).map { classes ->
                classes.forEach { classObj ->
                    classObj.files?.file
                        ?.filter { f -> f.file_key !in fileKeys }
                        ?.forEach { f ->
                            val path = fileInCache(f.file_key ?: "") ?: return@forEach
                            if (path.exists())
                                runCatching { path.delete() }.getOrElse {
                                    return@map FileResult.err(it.message.toString())
                                }

                        }
                }
                FileResult.None
            }
        }

    /**
     * Follows the same steps as removeStale.
     */
    suspend fun removeStaleOlder(course: Course, classId: Long, fileKeys: Set<String>): Result<FileResult> = withContext(Dispatchers.IO) {
        load(course, classId).map { classes ->
            classes.forEach { classObj ->
                classObj.files?.file
                    ?.filter { f -> f.file_key !in fileKeys }
                    ?.forEach { f ->
                        val path = fileInCache(f.file_key ?: "") ?: return@forEach
                        if (path.exists())
                            runCatching { path.delete() }.getOrElse {
                                return@map FileResult.err(it.message.toString())
                            }

                    }
            }
            FileResult.None
        }
    }

    /**
     * Deletes the cached file of every listed file of the class's items, stopping at the first
     * deletion that throws, as removeStale does.
     */
    suspend fun removeAll(course: Course, classId: Long, fileKeys: Set<String>): Result<FileResult> = withContext(Dispatchers.IO) {
        load(course, classId).map { classes ->
            classes.forEach { classObj ->
                classObj.files?.file
                    ?.forEach { f ->
                        val path = fileInCache(f.file_key ?: "") ?: return@forEach
                        if (path.exists()) {
                            runCatching { path.delete() }.getOrElse {
                                return@map FileResult.err(it.message.toString())
                            }
                        }

                    }
            }
            FileResult.None
        }
    }

}
