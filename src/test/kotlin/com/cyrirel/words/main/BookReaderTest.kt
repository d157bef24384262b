/*
 * Opens MainActivity with a book deep link against a local API server that has one selected en-de
 * course, and checks the book reader. The tests cover paging, saving the reading position, keeping
 * progress on the device while the server is down, and the error states. Books are tiny epubs
 * built in memory. Progress is checked through the app's progress recorder, whose pending list is
 * empty once the server has taken a record.
 */
package com.cyrirel.words.main

import android.content.Intent
import com.cyrirel.words.App
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import com.cyrirel.words.courses_component_impl.data.remote.progress.ProgressRequest
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.await
import robolectric.awaitGone
import robolectric.awaitText
import robolectric.click
import robolectric.screenTexts
import unnamed.DeepLink

@RunWith(RobolectricTestRunner::class)
class BookReaderTest : LocalServerTest(LocalApiServer().apply {
    /**
     * The only course on the server; its id en-de is what the book links name, so a book under any
     * other course has no match.
     */
    addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
}) {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() {
        // Closes the app's database after each test.
        app.component.database.value.close()
    }

    /** MainActivity opened by the `book` deep link, as the launcher hands it on. */
    private fun open(link: String) =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("source", DeepLink(link))).setup().get()

    @Test
    fun theBookLinkOpensTheReaderWhichSavesThePositionAndReopensThere() {
        server.addBook(LocalApiServer.Book("en-de", 5, "The Door", "A short story", "A2", epub("Anna opens the door.", "Ben waits outside.", "They go home.")))

        val reader = open("vocabapp://course/en-de/book/5")
        await({ screenTexts(reader) }) { screenTexts(reader).containsAll(listOf("Anna opens the door.", "The Door")) }

        click(reader, "Next")
        awaitText(reader, "Ben waits outside.")
        // Back saves the position on the way out and closes the reader.
        reader.onBackPressedDispatcher.onBackPressed()
        awaitGone(reader, "Ben waits outside.")
        // An empty pending list means the saved position reached the server and no record is
        // waiting to be resent.
        await { runBlocking { app.component.progressRecorder.value.pending() }.isEmpty() }

        // The position the server was sent is where the book opens again.
        awaitText(open("vocabapp://course/en-de/book/5"), "Ben waits outside.")
    }

    @Test
    fun theLastChapterIsSavedAsLearnedAndKeptOnTheDeviceWhileTheServerIsAway() {
        server.addBook(LocalApiServer.Book("en-de", 7, "Two Pages", "", "A2", epub("The first page.", "The last page.")))
        val reader = open("vocabapp://course/en-de/book/7")
        awaitText(reader, "The first page.")

        // Closing the server makes the progress send fail, so the record stays pending on the
        // device.
        server.close()
        click(reader, "Next")
        awaitText(reader, "The last page.")
        await { runBlocking { app.component.progressRecorder.value.pending() }.isNotEmpty() }
        val record = runBlocking { app.component.progressRecorder.value.pending() }.single() as ProgressRequest.Ebook
        // The second of two chapters is recorded as chapter 1 of 2, so chapters count from zero
        // here, and reaching the last chapter marks the book learned.
        assertEquals(listOf("en-de", 7L, "learned", 1, 2), listOf(record.courseId, record.lessonId, record.status, record.bookProgress.chapter, record.bookProgress.totalChapters))
    }

    @Test
    fun aBookOfACourseTheUserDoesNotHaveEndsInTheError() {
        server.addBook(LocalApiServer.Book("fr-de", 5, "La porte", "", "A1", epub("Anna ouvre la porte.")))

        // en-de is the user's only course, so a book under fr-de is refused even though the server
        // has it.
        awaitText(open("vocabapp://course/fr-de/book/5"), "The book could not be opened")
    }

    @Test
    fun aBookWhoseFileCannotBeFetchedShowsTheErrorWithRetry() {
        // A null file makes the book's download fail.
        server.addBook(LocalApiServer.Book("en-de", 6, "Lost", "No file", "A2", null))

        val reader = open("vocabapp://course/en-de/book/6")
        awaitText(reader, "The book could not be opened")
        click(reader, "Retry")
        awaitText(reader, "The book could not be opened")
        // Neither the failed open nor the retry may leave progress waiting to be sent.
        assertEquals(emptyList<Any>(), runBlocking { app.component.progressRecorder.value.pending() })
    }

    /** A tiny epub: a package file whose spine lists [chapters] in order. */
    private fun epub(vararg chapters: String): ByteArray {
        // The ZIP is written into memory, with the mimetype file as its first entry.
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            fun put(name: String, text: String) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
            }
            put("mimetype", "application/epub+zip")
            // The ids run c0, c1 and so on; with two chapters the spine lists c0 then c1, the
            // order the reader pages through.
            val ids = chapters.indices.map { "c$it" }
            // The manifest maps each id to its chapter file and the spine gives the reading order;
            // both file paths sit under OEBPS.
            put("OEBPS/content.opf", "<package><manifest>" + ids.joinToString("") { """<item id="$it" href="$it.xhtml"/>""" } +
                "</manifest><spine>" + ids.joinToString("") { """<itemref idref="$it"/>""" } + "</spine></package>")
            // Each chapter is one paragraph holding its text, so the reader shows that text as the
            // page.
            chapters.forEachIndexed { i, text -> put("OEBPS/c$i.xhtml", "<html><body><p>$text</p></body></html>") }
        }
        return out.toByteArray()
    }
}
