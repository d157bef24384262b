/*
 * Feeds fixed JSON through the app's own Ktor client and checks how quiz lists decode. Each type
 * value picks a QuizModel subclass, absent fields take their defaults, and an unknown type fails
 * with a named serialization error. An OkHttp interceptor answers every request locally, so no
 * network is used.
 */
package com.cyrirel.words.courses_component_impl.data.remote.lessons

import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.HttpClientFactory

class QuizModelSerializerTest {
    /** The app's HTTP client, its OkHttp answering every call with [payload]. */
    private fun quizzesFrom(payload: String): List<QuizModel> = runBlocking {
        // The interceptor never calls proceed, so every request, whatever its URL, gets a 200 with
        // the payload as its JSON body.
        val okHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").header("Content-Type", "application/json")
                .body(payload.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // body() runs the client's configured JSON decoding, which is the path these tests check,
        // rather than a bare Json instance.
        HttpClientFactory.create(okHttpClient).get("http://127.0.0.1/quizzes").body<List<QuizModel>>()
    }

    @Test
    fun eachQuizDecodesAsTheSubclassItsTypeNames() {
        // The first item carries an extra key that the models do not read, and the test expects
        // decoding to skip it; the cards after the first one leave out mp3.
        val quizzes = quizzesFrom(
            """[
              {"id":1,"type":"card","practice_type":"new","card":{"id":7,"text":"cat","mp3":"cat.mp3"},"tip":"pet","extra":1},
              {"id":2,"type":"constructor_spaced","practice_type":"new","card":{"id":7,"text":"cat"},"missing_letters_indexes":[1]},
              {"id":3,"type":"grammar","practice_type":"repeat","title":"Plural","tip":"add -s"},
              {"id":4,"type":"true_or_false","practice_type":"repeat","sentence":"Cats bark.","true_false":false},
              {"id":5,"type":"context","practice_type":"new","card":{"id":7,"text":"cat"},"title":"At home","tip":"The cat sleeps."},
              {"id":6,"type":"sentence_spaced_option","practice_type":"new","sentence":"I have a cat","words":["cat","dog"]},
              {"id":7,"type":"constructor","practice_type":"new","card":{"id":7,"text":"cat"}}
            ]""",
        )

        // The expected card with mp3 left at its default, matching the items whose card omits that
        // field.
        val card = Card(id = 7, text = "cat")
        assertEquals(QuizModel.Card(1, "card", Card(id = 7, text = "cat", mp3 = "cat.mp3"), "new", "pet"), quizzes[0])
        // The index list decodes as Longs, so the expected list holds 1L, not 1.
        assertEquals(QuizModel.ConstructorSpaced(2, "constructor_spaced", card, "new", missingLettersIndexes = listOf(1L)), quizzes[1])
        assertEquals(QuizModel.Grammar(3, "grammar", "repeat", "Plural", "add -s"), quizzes[2])
        assertEquals(QuizModel.TrueFalse(4, "true_or_false", "repeat", "Cats bark.", false), quizzes[3])
        assertEquals(QuizModel.Context(5, "context", card, "new", "At home", "The cat sleeps."), quizzes[4])
        assertEquals(QuizModel.SentenceSpaced(6, "sentence_spaced_option", "new", "I have a cat", words = listOf("cat", "dog")), quizzes[5])
        assertEquals(QuizModel.Constructor(7, "constructor", card, "new"), quizzes[6])
    }

    @Test
    fun aTypeNoSubclassStandsForFailsTheDecoding() {
        val failure = runCatching { quizzesFrom("""[{"id":5,"type":"video","practice_type":"new"}]""") }.exceptionOrNull()

        var cause = failure
        // Walks the cause chain because the serialization error can arrive wrapped by the client;
        // the loop stops at the first SerializationException or at null.
        while (cause != null && cause !is SerializationException) cause = cause.cause
        // Putting the failure in the message shows what was thrown when no cause matched.
        assertTrue("$failure", cause?.message == "Unknown quiz type: video")
    }
}
