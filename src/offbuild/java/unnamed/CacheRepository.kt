package unnamed

import java.io.File
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheRepository(
    private val source: ApiClient, private val directory: CacheDirProvider, private val writer: FileDownloader, private val clock: Clock
) {

    /**
     * Keyed by classId only. The course filter applied on the first fetch is what later calls for
     * that classId receive.
     */
    private val cache = InputViewHolder<Long, List<ContentItem>>(25)

    suspend fun load(course: Course, classId: Long): Result<List<ContentItem>> =
        withContext(Dispatchers.IO) {
            runCatching {
                // cached items first, otherwise fetched from the source and cached
                cache[classId].orEmpty().ifEmpty {
                    source.fetchContent()
                        .filter { it.courses?.uuid == null || it.courses.uuid == course.uuid }
                        .also { cache[classId] = it }
                }
            }
        }

    suspend fun cacheToFile(type: String, id: Long, url: String): FileResult {
        // The same type, id and url always give the same name, so an existing file is returned
        // without downloading again.
        val finalFile = File(directory.cacheDir(), "${type}_${id}_${url.hashCode()}..json")
        if (finalFile.exists()) return FileResult.of(finalFile)
        val tempFile = File(directory.cacheDir(), "temp_${type}_${id}_${url.hashCode()}..json")
        return FileResult.of(writer.downloadFile(finalFile, tempFile, url))
    }

    suspend fun fetchByKey(fileKey: String): Result<FileResult> =
        withContext(Dispatchers.IO) {
            runCatching {
                //Step 1 get all files from Api
                val allFiles = source.fetchContent().run {
                    // Collects the files of every fetched item, with no course filter. Items with
                    // no files add nothing.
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
                // fileInCache yields null when the key resolves outside the cache directory, for
                // example "../x", and that is reported as not found.
                val finalFile = fileInCache("${fileKey}.pdf") ?: throw Exception("File not found")
                if (finalFile.exists()) return@runCatching FileResult.of(finalFile)
                val tempFile = fileInCache("temp_${fileKey}.pdf") ?: throw Exception("File not found")
                FileResult.of(writer.downloadFile(finalFile, tempFile, fileObj.url.toString()))
            }
        }


    /**
     * Canonical paths resolve ".." and links before the check. Path.startsWith compares whole
     * components, so a sibling such as cache2 does not count as inside cache.
     */
    private fun fileInCache(name: String): File? {
        val base = File(directory.cacheDir(), ".").canonicalFile
        val file = File(directory.cacheDir(), name)
        return file.takeIf { it.canonicalFile.toPath().startsWith(base.toPath()) }
    }

    suspend fun removeStale(course: Course, classId: Long, fileKeys: Set<String>): Result<FileResult> =
        withContext(Dispatchers.IO) {
            load(course, classId).map { classes ->
                classes.forEach { classObj ->
                    classObj.files?.file
                        ?.filter { f -> f.file_key !in fileKeys }
                        ?.forEach { f ->
                            val path = fileInCache(f.file_key ?: "") ?: return@forEach
                            // Only a thrown exception stops the loop and returns an error. A false
                            // result from delete is ignored.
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
     * Same steps as removeStale.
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

    suspend fun removeAll(course: Course, classId: Long, fileKeys: Set<String>): Result<FileResult> = withContext(Dispatchers.IO) {
        load(course, classId).map { classes ->
            classes.forEach { classObj ->
                classObj.files?.file
                    ?.forEach { f ->
                        val path = fileInCache(f.file_key ?: "") ?: return@forEach
                        // Deletes the cached file for every file of every item, with no key
                        // filter.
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
