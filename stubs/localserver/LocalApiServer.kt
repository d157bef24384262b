package localserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * STAND-IN for the app's own API server, which can't be had here. A small local HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver) with only the endpoints that the repositories in the
 * build call, keeping its state in memory and answering from it. Tests and the start command run
 * it and point the app's base-URL setting (ApiConfig.BASE_URL_SETTING) at [baseUrl].
 *
 * Endpoints:
 * - GET  /v1/courses/streak?premium=…  the current streak (count, daysCompleted; streakLengthLost while a lost
 *                                       streak can be restored, for the plan; shieldsRemaining, for the home)
 * - POST /v1/courses/streak/restore    brings back a lost streak; 409 when there is none
 * - GET  /v1/profiles                  the profile (ProfileModel's keys); 404 until [setProfile]. The
 *                                       app sends no account with it, so the server holds one profile.
 * - GET  /v1/my_courses                 the user's courses (none until [addCourse])
 * - GET  /v2/users/lessons?by_user_language_level=…  the lesson feed of the selected course; with
 *                                       true, only the lessons at the user's level in it
 *                                       (learning, courses: with cover=…, only the lessons of that cover)
 * profile:
 * - PATCH /v1/profiles                  saves the edits of UpdateProfileRequest (null keys keep their value;
 *                                       an unknown avatarId answers 400); GET /v1/profiles then gives them too
 * - GET  /v1/profiles/avatars           the avatars [addAvatar] holds, and the profile's current one
 * - DELETE /v1/users/delete             deletes the profile: GET /v1/profiles answers 404 again
 * - GET  /v1/profiles/achievements      the user's achievements with the completed and total counts
 * - POST /v1/profiles/achievements      saves one achievement (replacing the one with its id); answers it
 * - GET  /v2/profiles/achievements/newest?placement=…  the unlocked ones, the latest unlock first
 * - GET  /v1/profiles/family            the family plan (productId, url, members); 404 until the plan is
 *                                       bought ([setFamilyPlan]: billing answers unpaid, only a test buys it)
 * - POST /v1/profiles/family            the same, for a JSON body
 * - POST /v1/profiles/family/add_member  invites {userEmails}: answers the new pending members; 404 without
 *                                       a plan, 406 {code 1455} past [Family.LIMIT] members
 * - POST /v1/profiles/family/join       joins the plan of an invite's code; 404 {code 1458} for an unknown code
 * - POST /v1/profiles/family/remove_member  removes the members {userEmails} names (by user id or e-mail);
 *                                       404 when none is in the plan
 *                                       true, only the lessons at the user's level in it; each lesson with
 *                                       the progress last sent for it
 * learning:
 * - PUT  /v1/courses/progress           progress records (lesson, step, quiz); the last status of
 *                                       each lesson and step is kept
 * - GET  /v1/users/learning_stat        counts of the lessons and steps learned
 * - GET  /v1/users/steps/{stepId}/{courseId}       the lesson {stepId} of the course, as learning content
 *                                       with its steps and quizzes ([setLessonSteps]; none by default), each
 *                                       step with the status last sent for it, the lesson with its status and
 *                                       when it was learned; 404 for a lesson the course does not have
 * - GET  /v3/users/steps/{stepId}/{courseId}/next  the course's first lesson after {stepId} not yet
 *                                       learned, the same way; 404 when there is none
 * - POST /v1/courses/switcher           course actions: "add" (with a level) adds a course, "activate"
 *                                       selects one; a record without its action (the app's Json
 *                                       leaves the default out) adds an unknown id and activates a known one
 * ebook:
 * - GET  /v1/courses/{courseId}/books/{bookId}  a book ([addBook]): title, subtitle, level, the URL of its
 *                                       file, and the position (book_progress) last sent for it with PUT
 *                                       /v1/courses/progress; 404 for an unknown book
 * - GET  /files/books/{courseId}/{bookId}.epub  the book's file; 404 when the book has none
 *                                       true, only the lessons at the user's level in it
 * paywall (payment flow):
 * - GET  /v1/paywall/{screenType}      the paywall screen of that type (which configuration it shows); 404 until [addPaywall]
 * - GET  /v1/paywall/configuration/{id} that configuration (id, slug, title, properties: its offers, its follow-up link); 404 until [addPaywall]
 * - GET  /v1/billing/products/available the products on sale (none until [addProduct])
 * - GET  /v1/billing/subscriptions      the user's subscriptions (a free one once POST /v1/free_for_ukraine granted it)
 * - POST /v1/free_for_ukraine           grants the free subscription (once)
 * games:
 * - GET  /v1/users/words/revision?course_id=…&song_id=…  the words due for revision ([addRevisionWord]; all of them for an empty course)
 *                                       of the course, of the song too when one is named
 * - GET  /v1/users/words/revision/info  {count} of the words due
 * - PUT  /v1/users/words/revision/progress  {words: [{word_id, known}], timeLearned}: a known word is no
 *                                       longer due, one not known is due again; the time is added up
 * - GET  /v1/letter-hunt/today          today's word ([addLetterHuntDay]) with the result posted for it;
 *                                       404 {code 61011} when the day has none
 * - GET  /v1/letter-hunt/archive?page=…&per_page=…  the past days, the latest first, played or not
 * - GET  /v1/letter-hunt/day/{d}        one day up to today; 404 {code 61011} otherwise
 * - GET  /v1/letter-hunt/word/random    a random word of the days
 * - GET  /v1/letter-hunt/word/{w}       {exists}: a word of the days or of [addLetterHuntWord]
 * - POST /v1/letter-hunt/result         {date, won, attempts}: kept for the day (its archive item is
 *                                       played); 409 {code 61020} for a second result, 404 {code 61011}
 *                                       for a day with no game
 * - GET  /v1/videofeed?page=…&per_page=…&target_video=…&restart=…  the feed's videos ([addVideo]), one
 *                                       page, the target video first; restart lists viewed videos anew
 * - POST /v1/videofeed/{id}/like        {liked}: the like is kept and counted; 404 for an unknown video
 * - POST /v1/videofeed/{id}/view        {watched_seconds}: the video is kept as viewed
 * - POST /v1/videofeed/{id}/interested  {interested}: the answer is kept
 * - GET  /v1/songs/{id}?category=…    a song's lesson ([addSong]: details, video, lyric lines, words); 404 otherwise;
 *                                       its media URL (youtubeUrl) names the song's audio below
 * - GET  /media/songs/{id}.wav          the song's audio: silence as long as the song
 * home:
 * - GET  /v1/courses/{id}/progress     one of the user's courses: type ([setCourseType]; "language" by default),
 *                                       level, video_feed ([setVideoFeed]); 404 for a course the server does not have
 * - GET  /v1/feed/availability         {enabled}: whether the For You feed is on ([setFeedAvailable]; off until set)
 * plan:
 * - GET  /v3/courses/my_plan?jump_to=…&avatar=…  the plan's day of the selected course: its lessons at the
 *                                       user's level come [PLAN_DAY_LESSONS] a day, each with the progress last
 *                                       sent; the day is the first with a lesson not learned (status "completed"
 *                                       once all are); tomorrow_preview is the next day's lessons; the tutor
 *                                       carries the avatar asked for; 404 without a selected course
 * - GET  /v1/users/learning_buddy/my_plan  the feature the learning buddy offers ([setLearningBuddy]; none:
 *                                       feature_type null)
 * - POST /v1/users/learning_buddy/action  {surface, feature_type, action}: an action on the offered feature
 *                                       takes the offer away (400 for another feature)
 * - GET  /v1/widget                     the For-You widgets ([addWidget]; none until then), as given
 * tutor:
 * - GET  /v2/tutoria/lessons?language=…  the AI tutor's lessons of that language ([addTutorLesson]), the
 *                                       default avatar and the avatars of the lessons
 * - POST /v2/tutoria/lesson/{id}/start  {language, translationLanguage?, avatar?}: opens a session of the
 *                                       lesson and answers the room to join (a URL on 127.0.0.1, where no
 *                                       media server stands) and a new token; 404 for an unknown lesson,
 *                                       400 without a language
 * - GET  /v2/tutoria/lesson/{id}/feedback  the feedback of the lesson's last session ([setTutorFeedback]:
 *                                       no media server hears the talk); 404 before a session or feedback
 * - POST /v1/assessment/speaking/lesson/{id}/start  {language, source}: opens a speaking-assessment session
 *                                       in a language that has one ([addSpeakingAssessment]) and answers the
 *                                       room to join (a URL on 127.0.0.1, where no media server stands) and a
 *                                       new token; 404 for another language, 400 without one
 * The practice chat's socket (WebSocket) is [practiceChat]'s, on a port of its own.
 */
class LocalApiServer(
    streakCount: Int = 0,
    daysCompleted: List<Int> = emptyList(),
    lostStreakCount: Int? = null,
) : AutoCloseable {
    private val lock = Any()
    private var streakCount = streakCount
    private var daysCompleted = daysCompleted
    private var lostStreakCount = lostStreakCount
    private var profile: Profile? = null
    private val courses = ArrayList<Course>()
    private val lessons = ArrayList<Lesson>()
    // learning: the last progress status sent for each lesson and step, by (course, lesson[, step])
    private val lessonProgress = HashMap<Pair<String, Long>, String>()
    private val stepProgress = HashMap<Triple<String, Long, Long>, String>()
    // learning: the steps (with their quizzes) of each lesson, and when a lesson was last sent as learned
    private val lessonSteps = HashMap<Pair<String, Long>, JsonArray>()
    private val lessonLearnedAt = HashMap<Pair<String, Long>, String>()

    /** The steps of a lesson, as a JSON array of {id, title, quizzes: [quiz model]} (a test's own lesson). */
    fun setLessonSteps(courseId: String, lessonId: Long, steps: String) = synchronized(lock) {
        lessonSteps[courseId to lessonId] = Json.parseToJsonElement(steps).jsonArray
    }

    /** The profile of the signed-in account, as GET /v1/profiles gives it. */
    data class Profile(
        val userId: String,
        val authUserId: String? = null,
        val name: String? = null,
        val email: String? = null,
    )

    /** One of the user's courses; [selected] marks the one being learnt, whose lessons the feed serves. */
    data class Course(
        val id: String,
        val name: String,
        val native: String,
        val target: String,
        val level: String,
        val selected: Boolean = false,
        val levels: List<String> = listOf(level),
        /** A course sold on its own (its `is_special`). */
        val special: Boolean = false,
    )

    data class Lesson(
        val courseId: String,
        val id: Long,
        val title: String,
        val level: String,
        val free: Boolean = true,
        val cover: String = "",
        val image: String? = null,
    )

    /** Adds a course, or replaces the one with the same id. */
    fun addCourse(course: Course) = synchronized(lock) {
        courses.removeAll { it.id == course.id }
        courses.add(course)
    }

    fun addLesson(lesson: Lesson) = synchronized(lock) { lessons.add(lesson) }

    fun setProfile(profile: Profile) = synchronized(lock) { this.profile = profile }

    // --- paywall: state of the paywall and billing endpoints
    private val paywallScreens = HashMap<String, String>()
    private val paywallConfigs = HashMap<String, PaywallConfig>()
    private val products = ArrayList<Product>()
    private val subscriptions = ArrayList<Subscription>()

    /** A paywall configuration: its offers are store products ([Offer.type] "subs" or "inapp"); its follow-up link, if any. */
    data class PaywallConfig(val id: String, val slug: String, val title: String, val offers: List<Offer>)

    data class Offer(val productId: String, val type: String = "subs")

    /** A product on sale, as GET /v1/billing/products/available gives it. */
    data class Product(val id: String, val type: String, val storeProductId: String)

    data class Subscription(val id: String, val productId: String)

    /** Serves [config] as the configuration of the paywall screen [screenType]. */
    fun addPaywall(screenType: String, config: PaywallConfig) = synchronized(lock) {
        paywallScreens[screenType] = config.id
        paywallConfigs[config.id] = config
    }

    fun addProduct(product: Product) = synchronized(lock) { products.add(product) }

    private fun handlePaywall(exchange: HttpExchange, path: String): Boolean {
        val method = exchange.requestMethod
        when {
            method == "GET" && path.startsWith("/v1/paywall/configuration/") -> synchronized(lock) {
                val config = paywallConfigs[path.removePrefix("/v1/paywall/configuration/")]
                if (config == null) reply(exchange, 404, error("no paywall configuration")) else reply(exchange, 200, buildJsonObject {
                    put("id", JsonPrimitive(config.id))
                    put("slug", JsonPrimitive(config.slug))
                    put("title", JsonPrimitive(config.title))
                    put("properties", buildJsonObject {
                        put("products", JsonArray(config.offers.map { offer ->
                            buildJsonObject {
                                put("productId", JsonPrimitive(offer.productId))
                                put("type", JsonPrimitive(offer.type))
                            }
                        }))
                    })
                }.toString())
            }
            method == "GET" && path.startsWith("/v1/paywall/") -> synchronized(lock) {
                val type = path.removePrefix("/v1/paywall/")
                val configId = paywallScreens[type]
                if (configId == null) reply(exchange, 404, error("no paywall screen $type")) else reply(exchange, 200, buildJsonObject {
                    put("screenType", JsonPrimitive(type))
                    put("configurationId", JsonPrimitive(configId))
                }.toString())
            }
            method == "GET" && path == "/v1/billing/products/available" -> synchronized(lock) {
                reply(exchange, 200, JsonArray(products.map { product ->
                    buildJsonObject {
                        put("id", JsonPrimitive(product.id))
                        put("type", JsonPrimitive(product.type))
                        put("storeProductId", JsonPrimitive(product.storeProductId))
                    }
                }).toString())
            }
            method == "GET" && path == "/v1/billing/subscriptions" -> synchronized(lock) {
                reply(exchange, 200, buildJsonObject {
                    put("payload", buildJsonObject {
                        put("subscriptions", JsonArray(subscriptions.map { subscription ->
                            buildJsonObject {
                                put("id", JsonPrimitive(subscription.id))
                                put("productId", JsonPrimitive(subscription.productId))
                            }
                        }))
                    })
                }.toString())
            }
            method == "POST" && path == "/v1/free_for_ukraine" -> synchronized(lock) {
                if (subscriptions.none { it.id == "free_for_ukraine" }) {
                    subscriptions.add(Subscription("free_for_ukraine", "free_for_ukraine"))
                }
                reply(exchange, 200, "{}")
            }
            else -> return false
        }
        return true
    }

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange -> exchange.use { handle(it) } }
        start()
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    /** The practice chat's socket beside this server (its own port), started and closed with it. */
    val practiceChat = PracticeChatServer()

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        if (handlePaywall(exchange, path)) return
        when {
            exchange.requestMethod == "GET" && path == "/v1/courses/streak" -> synchronized(lock) {
                // The premium flag is accepted as the app sends it; the stored streak is the same
                // for both.
                reply(exchange, 200, streakJson())
            }
            exchange.requestMethod == "POST" && path == "/v1/courses/streak/restore" -> synchronized(lock) {
                val lost = lostStreakCount
                if (lost == null) {
                    reply(exchange, 409, error("no lost streak to restore"))
                } else {
                    streakCount = lost
                    lostStreakCount = null
                    if (streakShields > 0) streakShields-- // home: the restore uses a shield, where one is left
                    reply(exchange, 200, "{}")
                }
            }
            exchange.requestMethod == "GET" && path == "/v1/profiles" -> synchronized(lock) {
                val profile = profile
                if (profile == null) {
                    reply(exchange, 404, error("no profile"))
                } else {
                    reply(exchange, 200, buildJsonObject {
                        put("userId", JsonPrimitive(profile.userId))
                        put("authUserId", JsonPrimitive(profile.authUserId))
                        put("name", JsonPrimitive(profile.name))
                        put("email", JsonPrimitive(profile.email))
                        putProfileEdits(this)
                    }.toString())
                }
            }
            exchange.requestMethod == "GET" && path == "/v1/my_courses" -> synchronized(lock) {
                reply(exchange, 200, buildJsonObject {
                    put("courses", JsonArray(courses.mapIndexed { index, course -> courseJson(course, index) }))
                }.toString())
            }
            exchange.requestMethod == "GET" && path == "/v2/users/lessons" -> synchronized(lock) {
                val byLevel = query(exchange)["by_user_language_level"] == "true"
                // learning (courses): with a cover, only the lessons of that cover (a section's category feed)
                val cover = query(exchange)["cover"]
                val selected = courses.firstOrNull { it.selected }
                val feed = lessons.filter { lesson ->
                    lesson.courseId == selected?.id && (!byLevel || lesson.level == selected.level) &&
                        (cover == null || lesson.cover == cover)
                }
                reply(exchange, 200, buildJsonObject {
                    put("feedItems", JsonArray(feed.map { lesson ->
                        buildJsonObject {
                            put("type", JsonPrimitive("lesson_cover"))
                            put("id", JsonPrimitive(lesson.id))
                            put("title", JsonPrimitive(lesson.title))
                            put("free", JsonPrimitive(lesson.free))
                            put("level", JsonPrimitive(lesson.level))
                            put("lessonCover", JsonPrimitive(lesson.cover))
                            put("image", JsonPrimitive(lesson.image))
                            lessonProgress[lesson.courseId to lesson.id]?.let { status ->
                                put("progress", progressJson(status))
                            }
                        }
                    }))
                }.toString())
            }
            // --- learning
            exchange.requestMethod == "PUT" && path == "/v1/courses/progress" -> synchronized(lock) {
                for (record in Json.parseToJsonElement(body(exchange)).jsonArray.map { it.jsonObject }) {
                    val courseId = record.getValue("course_id").jsonPrimitive.content
                    val lessonId = record.getValue("lesson_id").jsonPrimitive.long
                    val status = record.getValue("status").jsonPrimitive.content
                    val stepId = record["step_id"]?.jsonPrimitive?.long
                    // ebook: a book's record also keeps its reading position
                    record["book_progress"]?.let { bookProgress[courseId to lessonId] = it.jsonObject }
                    // A quiz's record is not kept: the feed and the stats count lessons and steps.
                    when {
                        "quiz_id" in record -> Unit
                        stepId != null -> stepProgress[Triple(courseId, lessonId, stepId)] = status
                        else -> {
                            lessonProgress[courseId to lessonId] = status
                            if (status == LEARNED) lessonLearnedAt[courseId to lessonId] = java.time.Instant.now().toString()
                        }
                    }
                }
                reply(exchange, 200, "{}")
            }
            exchange.requestMethod == "GET" && path == "/v1/users/learning_stat" -> synchronized(lock) {
                reply(exchange, 200, buildJsonObject {
                    put("lessons_learned", JsonPrimitive(lessonProgress.values.count { it == LEARNED }))
                    put("steps_learned", JsonPrimitive(stepProgress.values.count { it == LEARNED }))
                }.toString())
            }
            exchange.requestMethod == "GET" && STEP.matches(path) -> synchronized(lock) {
                val groups = STEP.matchEntire(path)!!.groupValues
                val next = groups[1].isEmpty()
                val stepId = if (next) groups[3] else groups[1]
                val courseId = if (next) groups[4] else groups[2]
                val inCourse = lessons.filter { it.courseId == courseId }
                val lesson = if (next) {
                    inCourse.dropWhile { it.id.toString() != stepId }.drop(1)
                        .firstOrNull { lessonProgress[courseId to it.id] != LEARNED }
                } else {
                    inCourse.firstOrNull { it.id.toString() == stepId }
                }
                if (lesson == null) {
                    reply(exchange, 404, error("no lesson"))
                } else {
                    val key = courseId to lesson.id
                    reply(exchange, 200, buildJsonObject {
                        put("id", JsonPrimitive(lesson.id))
                        put("title", JsonPrimitive(lesson.title))
                        put("free", JsonPrimitive(lesson.free))
                        put("level", JsonPrimitive(lesson.level))
                        put("lesson_cover", JsonPrimitive(lesson.cover))
                        put("lessonCover", JsonPrimitive(lesson.cover))
                        put("description", JsonNull)
                        put("image", JsonPrimitive(lesson.image ?: ""))
                        put("status", JsonPrimitive(lessonProgress[key] ?: "new"))
                        put("summary", JsonNull)
                        put("statusCreatedAt", JsonNull)
                        put("statusUpdatedAt", JsonNull)
                        put("wasCompletedAt", lessonLearnedAt[key]?.let(::JsonPrimitive) ?: JsonNull)
                        put("steps", JsonArray(lessonSteps[key].orEmpty().map { step ->
                            val stepId = step.jsonObject.getValue("id").jsonPrimitive.long
                            JsonObject(step.jsonObject + ("status" to (stepProgress[Triple(courseId, lesson.id, stepId)]?.let(::JsonPrimitive) ?: JsonNull)))
                        }))
                        put("wordsCount", JsonNull)
                    }.toString())
                }
            }
            exchange.requestMethod == "POST" && path == "/v1/courses/switcher" -> synchronized(lock) {
                val actions = Json.parseToJsonElement(body(exchange)).jsonObject.getValue("actions").jsonArray
                for (action in actions.map { it.jsonObject }) {
                    val id = action.getValue("id").jsonPrimitive.content
                    val level = action["current_user_level"]?.jsonPrimitive?.contentOrNull
                    val known = courses.firstOrNull { it.id == id }
                    val kind = action["action"]?.jsonPrimitive?.content ?: if (known == null) "add" else "activate"
                    when {
                        kind == "add" && known == null && level != null -> {
                            // A course the server has no names for: its id stands for them.
                            courses.add(Course(id, id, id, id, level))
                        }
                        kind == "activate" && known != null -> {
                            courses.replaceAll { it.copy(selected = it.id == id) }
                            if (level != null) courses.replaceAll { if (it.id == id) it.copy(level = level) else it }
                        }
                    }
                }
                reply(exchange, 200, "{}")
            }
            // --- ebook: a book's record (with the position last sent for it) and its file
            exchange.requestMethod == "GET" && BOOK.matches(path) -> synchronized(lock) {
                val (courseId, bookId) = BOOK.matchEntire(path)!!.destructured
                val book = books.firstOrNull { it.courseId == courseId && it.id.toString() == bookId }
                if (book == null) {
                    reply(exchange, 404, error("no book $bookId in $courseId"))
                } else {
                    reply(exchange, 200, buildJsonObject {
                        put("id", JsonPrimitive(book.id))
                        put("title", JsonPrimitive(book.title))
                        put("subtitle", JsonPrimitive(book.subtitle))
                        put("level", JsonPrimitive(book.level))
                        put("file", JsonPrimitive("$baseUrl/files/books/$courseId/$bookId.epub"))
                        bookProgress[courseId to book.id]?.let { put("progress", it) }
                    }.toString())
                }
            }
            exchange.requestMethod == "GET" && BOOK_FILE.matches(path) -> synchronized(lock) {
                val (courseId, bookId) = BOOK_FILE.matchEntire(path)!!.destructured
                val file = books.firstOrNull { it.courseId == courseId && it.id.toString() == bookId }?.file
                if (file == null) {
                    reply(exchange, 404, error("no file of book $bookId"))
                } else {
                    exchange.responseHeaders.add("Content-Type", "application/epub+zip")
                    exchange.sendResponseHeaders(200, file.size.toLong())
                    exchange.responseBody.write(file)
                }
            }
            // plan
            path == "/v3/courses/my_plan" || path.startsWith("/v1/users/learning_buddy/") || path == "/v1/widget" -> handlePlan(exchange, path)
            // tutor
            path.startsWith("/v2/tutoria/") -> handleTutor(exchange, path)
            path.startsWith("/v1/assessment/speaking/") -> handleSpeakingAssessment(exchange, path)
            // profile
            path.startsWith("/v1/profiles") || path.startsWith("/v2/profiles/") || path == "/v1/users/delete" -> handleProfile(exchange, path)
            // games
            path.startsWith("/v1/users/words/revision") -> handleRevision(exchange, path)
            path.startsWith("/v1/letter-hunt/") -> handleLetterHunt(exchange, path)
            path == "/v1/videofeed" || path.startsWith("/v1/videofeed/") -> handleVideoFeed(exchange, path)
            path.startsWith("/v1/songs/") -> handleSongs(exchange, path)
            path.startsWith("/media/songs/") -> handleSongAudio(exchange, path)
            path == "/v1/users" || path == "/v1/users/me" || path == "/v1/users/learning_profile" || path == "/v1/quiz-results" -> handleOnboarding(exchange, path)
            // home
            path == "/v1/feed/availability" || COURSE_PROGRESS.matches(path) -> handleHome(exchange, path)
            // For You
            path == "/v1/songs" || path == "/v1/assessment/level" || FOR_YOU_BOOKS.matches(path) -> handleForYou(exchange, path)
            else -> reply(exchange, 404, error("no endpoint ${exchange.requestMethod} $path"))
        }
    }

    // --- plan: the plan's day (from the selected course's lessons and their progress), the learning buddy
    /** The feature the learning buddy offers on the plan (its feature_type); null: none. */
    private var learningBuddyFeature: String? = null

    fun setLearningBuddy(featureType: String?) = synchronized(lock) { learningBuddyFeature = featureType }

    /** The For-You widgets GET /v1/widget answers, each a JSON object as the app's widget models read it. */
    private val widgets = ArrayList<JsonObject>()

    fun addWidget(widget: JsonObject) = synchronized(lock) { widgets.add(widget) }

    private fun handlePlan(exchange: HttpExchange, path: String) = synchronized(lock) {
        when {
            exchange.requestMethod == "GET" && path == "/v3/courses/my_plan" -> {
                val course = courses.firstOrNull { it.selected }
                if (course == null) {
                    reply(exchange, 404, error("no selected course"))
                    return@synchronized
                }
                val days = lessons.filter { it.courseId == course.id && it.level == course.level }.chunked(PLAN_DAY_LESSONS)
                val learned = { lesson: Lesson -> lessonProgress[lesson.courseId to lesson.id] == LEARNED }
                val today = days.indexOfFirst { day -> !day.all(learned) }
                val dayIndex = if (today < 0) (days.size - 1).coerceAtLeast(0) else today
                val levelLessons = days.flatten()
                val planLesson = { lesson: Lesson ->
                    buildJsonObject {
                        put("id", JsonPrimitive(lesson.id))
                        put("title", JsonPrimitive(lesson.title))
                        put("free", JsonPrimitive(lesson.free))
                        lessonProgress[lesson.courseId to lesson.id]?.let { put("progress", progressJson(it)) }
                    }
                }
                reply(exchange, 200, buildJsonObject {
                    put("course_id", JsonPrimitive(course.id))
                    put("day", JsonPrimitive(dayIndex + 1))
                    put("status", JsonPrimitive(if (today < 0 && days.isNotEmpty()) "completed" else "in_progress"))
                    put("lessons", JsonArray(days.getOrElse(dayIndex) { emptyList() }.map(planLesson)))
                    put("tomorrow_preview", JsonArray(days.getOrElse(dayIndex + 1) { emptyList() }.map(planLesson)))
                    put("daily_goal", JsonPrimitive(PLAN_DAY_LESSONS))
                    put("level_progress", JsonPrimitive(if (levelLessons.isEmpty()) 0 else levelLessons.count(learned) * 100 / levelLessons.size))
                    put("tutor", buildJsonObject { put("avatar", JsonPrimitive(query(exchange)["avatar"])) })
                }.toString())
            }
            exchange.requestMethod == "GET" && path == "/v1/widget" ->
                reply(exchange, 200, buildJsonObject { put("widget", JsonArray(widgets.toList())) }.toString())
            exchange.requestMethod == "GET" && path == "/v1/users/learning_buddy/my_plan" ->
                reply(exchange, 200, buildJsonObject { put("feature_type", JsonPrimitive(learningBuddyFeature)) }.toString())
            exchange.requestMethod == "POST" && path == "/v1/users/learning_buddy/action" -> {
                val action = Json.parseToJsonElement(body(exchange)).jsonObject
                if (action["feature_type"]?.jsonPrimitive?.contentOrNull != learningBuddyFeature) {
                    reply(exchange, 400, error("no such feature offered"))
                } else {
                    learningBuddyFeature = null
                    reply(exchange, 200, "{}")
                }
            }
            else -> reply(exchange, 404, error("no endpoint ${exchange.requestMethod} $path"))
        }
    }

    // --- games: word revision (flashcards)
    /** A word of a course (and of a song of it, when [songId] is set) that is revised until it is known. */
    data class RevisionWord(val id: String, val courseId: String, val word: String, val translation: String, val songId: String? = null)

    private val revisionWords = ArrayList<RevisionWord>()
    private val knownWords = HashSet<String>()
    private var revisionSecondsLearned = 0

    fun addRevisionWord(word: RevisionWord) = synchronized(lock) { revisionWords.add(word) }

    /** The seconds of revision that the app's progress calls reported. */
    fun revisionTimeLearned(): Int = synchronized(lock) { revisionSecondsLearned }

    /** The words that the app's progress calls reported known. */
    fun knownRevisionWords(): Set<String> = synchronized(lock) { knownWords.toSet() }

    private fun handleRevision(exchange: HttpExchange, path: String) = synchronized(lock) {
        val due = revisionWords.filter { it.id !in knownWords }
        when {
            exchange.requestMethod == "GET" && path == "/v1/users/words/revision" -> {
                val params = query(exchange)
                val words = due.filter { word ->
                    (params["course_id"].isNullOrEmpty() || word.courseId == params["course_id"]) && (params["song_id"].isNullOrEmpty() || word.songId == params["song_id"])
                }
                reply(exchange, 200, buildJsonObject {
                    put("words", JsonArray(words.map { word ->
                        buildJsonObject {
                            put("id", JsonPrimitive(word.id))
                            put("word", JsonPrimitive(word.word))
                            put("translation", JsonPrimitive(word.translation))
                        }
                    }))
                }.toString())
            }
            exchange.requestMethod == "GET" && path == "/v1/users/words/revision/info" ->
                reply(exchange, 200, buildJsonObject { put("count", JsonPrimitive(due.size)) }.toString())
            exchange.requestMethod == "PUT" && path == "/v1/users/words/revision/progress" -> {
                val request = Json.parseToJsonElement(body(exchange)).jsonObject
                // A known word leaves the revision; a word not known stays due.
                request["words"]?.jsonArray?.forEach { item ->
                    val word = item.jsonObject
                    val id = word["word_id"]?.jsonPrimitive?.contentOrNull ?: return@forEach
                    if (word["known"]?.jsonPrimitive?.booleanOrNull == true) knownWords.add(id) else knownWords.remove(id)
                }
                revisionSecondsLearned += request["timeLearned"]?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: 0
                reply(exchange, 200, "{}")
            }
            else -> reply(exchange, 404, error("no endpoint ${exchange.requestMethod} $path"))
        }
    }

    // --- games: song lessons
    /** A song's lesson: its lyric lines (text, start, end in seconds) and its words (id, text, translation). */
    data class SongLesson(
        val id: String, val title: String, val author: String, val image: String, val duration: Int, val videoId: String,
        val lyrics: List<Triple<String, Float, Float>>, val words: List<Triple<String, String, String>>,
    )

    private val songs = HashMap<String, SongLesson>()

    fun addSong(song: SongLesson) = synchronized(lock) { songs[song.id] = song }

    private fun handleSongs(exchange: HttpExchange, path: String) = synchronized(lock) {
        val song = songs[path.removePrefix("/v1/songs/")]
        if (exchange.requestMethod != "GET" || song == null) {
            reply(exchange, 404, error("no song ${exchange.requestMethod} $path"))
            return@synchronized
        }
        reply(exchange, 200, buildJsonObject {
            put("id", JsonPrimitive(song.id))
            put("title", JsonPrimitive(song.title))
            put("duration", JsonPrimitive(song.duration))
            put("author", JsonPrimitive(song.author))
            put("image", JsonPrimitive(song.image))
            // The song's media: its audio on this server (a player of the host plays it).
            put("youtubeUrl", JsonPrimitive("$baseUrl/media/songs/${song.id}.wav"))
            put("youtubeVideoId", JsonPrimitive(song.videoId))
            put("lyrics", JsonArray(song.lyrics.map { (text, start, end) ->
                buildJsonObject { put("text", JsonPrimitive(text)); put("start", JsonPrimitive(start)); put("end", JsonPrimitive(end)) }
            }))
            put("words", JsonArray(song.words.map { (id, text, translation) ->
                buildJsonObject { put("id", JsonPrimitive(id)); put("text", JsonPrimitive(text)); put("translation", JsonPrimitive(translation)) }
            }))
        }.toString())
    }

    /** GET /media/songs/{id}.wav: the song's audio, silence as long as the song (8 kHz, 16-bit mono WAV). */
    private fun handleSongAudio(exchange: HttpExchange, path: String) {
        val song = synchronized(lock) { songs[path.removePrefix("/media/songs/").removeSuffix(".wav")] }
        if (exchange.requestMethod != "GET" || song == null) return reply(exchange, 404, error("no song audio $path"))
        val size = song.duration * 8000 * 2
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(size)
        exchange.responseHeaders.add("Content-Type", "audio/wav")
        exchange.sendResponseHeaders(200, 44L + size)
        exchange.responseBody.write(header.array())
        exchange.responseBody.write(ByteArray(size))
    }

    // --- games: Letter Hunt
    /** The word of each day, by ISO date, in upper case as the game's keyboard types. */
    private val letterHuntDays = java.util.TreeMap<String, Pair<String, String?>>()
    /** Words that may be guessed beside the days' words. */
    private val letterHuntDictionary = HashSet<String>()
    /** The result posted for each day: (won, attempts). */
    private val letterHuntResults = HashMap<String, Pair<Boolean, Int>>()

    fun addLetterHuntDay(date: String, word: String, description: String? = null) = synchronized(lock) {
        letterHuntDays[date] = word.uppercase() to description
    }

    fun addLetterHuntWord(word: String) = synchronized(lock) { letterHuntDictionary.add(word.uppercase()) }

    private fun letterHuntDayJson(date: String) = buildJsonObject {
        val (word, description) = letterHuntDays.getValue(date)
        put("date", JsonPrimitive(date))
        put("word", JsonPrimitive(word))
        put("description", JsonPrimitive(description))
        put("played", JsonPrimitive(date in letterHuntResults))
        put("result", letterHuntResults[date]?.let { letterHuntResultJson(it) } ?: JsonNull)
    }

    private fun letterHuntResultJson(result: Pair<Boolean, Int>) = buildJsonObject {
        put("won", JsonPrimitive(result.first))
        put("attempts", JsonPrimitive(result.second))
    }

    private fun handleLetterHunt(exchange: HttpExchange, path: String) = synchronized(lock) {
        val today = java.time.LocalDate.now().toString()
        val tail = java.net.URLDecoder.decode(path.substringAfterLast('/'), "UTF-8")
        when {
            exchange.requestMethod == "GET" && path == "/v1/letter-hunt/today" ->
                if (today in letterHuntDays) reply(exchange, 200, letterHuntDayJson(today).toString())
                else reply(exchange, 404, codeError(61011, "no word today"))
            exchange.requestMethod == "GET" && path == "/v1/letter-hunt/archive" -> {
                val params = query(exchange)
                val page = params["page"]?.toIntOrNull() ?: 1
                val perPage = params["per_page"]?.toIntOrNull() ?: 10
                // Past days, the latest first; today is not in the archive.
                val days = letterHuntDays.headMap(today).keys.reversed()
                val items = days.drop((page - 1) * perPage).take(perPage)
                reply(exchange, 200, buildJsonObject {
                    put("items", JsonArray(items.map { letterHuntDayJson(it) }))
                    put("page", JsonPrimitive(page))
                    put("count", JsonPrimitive(items.size))
                    put("total", JsonPrimitive(days.size))
                    put("per_page", JsonPrimitive(perPage))
                }.toString())
            }
            exchange.requestMethod == "GET" && path.startsWith("/v1/letter-hunt/day/") ->
                if (tail in letterHuntDays && tail <= today) reply(exchange, 200, letterHuntDayJson(tail).toString())
                else reply(exchange, 404, codeError(61011, "no game on $tail"))
            exchange.requestMethod == "GET" && path == "/v1/letter-hunt/word/random" -> {
                val words = letterHuntDays.values.toList()
                if (words.isEmpty()) reply(exchange, 404, codeError(61011, "no words"))
                else words.random().let { (word, description) ->
                    reply(exchange, 200, buildJsonObject {
                        put("word", JsonPrimitive(word))
                        put("description", JsonPrimitive(description))
                    }.toString())
                }
            }
            exchange.requestMethod == "GET" && path.startsWith("/v1/letter-hunt/word/") -> {
                val word = tail.uppercase()
                val exists = word in letterHuntDictionary || letterHuntDays.values.any { it.first == word }
                reply(exchange, 200, buildJsonObject { put("exists", JsonPrimitive(exists)) }.toString())
            }
            exchange.requestMethod == "POST" && path == "/v1/letter-hunt/result" -> {
                val request = Json.parseToJsonElement(body(exchange)).jsonObject
                val date = request["date"]?.jsonPrimitive?.contentOrNull.orEmpty()
                val result = (request["won"]?.jsonPrimitive?.booleanOrNull ?: false) to
                    (request["attempts"]?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: 0)
                when {
                    date !in letterHuntDays || date > today -> reply(exchange, 404, codeError(61011, "no game on $date"))
                    // A day takes one result; a second is refused with the code of a recorded one.
                    date in letterHuntResults -> reply(exchange, 409, codeError(61020, "already recorded"))
                    else -> {
                        letterHuntResults[date] = result
                        reply(exchange, 200, buildJsonObject { put("result", letterHuntResultJson(result)) }.toString())
                    }
                }
            }
            else -> reply(exchange, 404, error("no endpoint ${exchange.requestMethod} $path"))
        }
    }

    // --- games: the video feed
    /** One video of the feed; what the app's calls change (likes, views, interest) is kept beside it. */
    data class FeedVideo(
        val id: String,
        val courseId: String = "course",
        val title: String = id,
        val level: String = "A1",
        val productIds: List<String> = emptyList(),
        val interestedQuestion: Boolean = false,
    )

    private val feedVideos = ArrayList<FeedVideo>()
    private val likedVideos = HashSet<String>()
    private val likeCounts = HashMap<String, Int>()
    /** Seconds last reported for each viewed video. */
    private val viewedVideos = HashMap<String, Int>()
    private val interestedVideos = HashMap<String, Boolean>()

    fun addVideo(video: FeedVideo) = synchronized(lock) { feedVideos.add(video) }

    fun isVideoInterested(id: String): Boolean? = synchronized(lock) { interestedVideos[id] }

    private fun videoJson(video: FeedVideo) = buildJsonObject {
        put("id", JsonPrimitive(video.id))
        put("course_id", JsonPrimitive(video.courseId))
        put("content_url", JsonPrimitive("$baseUrl/media/${video.id}.mp4"))
        put("title", JsonPrimitive(video.title))
        put("level", JsonPrimitive(video.level))
        put("liked", JsonPrimitive(video.id in likedVideos))
        put("viewed", JsonPrimitive(video.id in viewedVideos))
        put("likes_count", JsonPrimitive(likeCounts[video.id] ?: 0))
        if (video.productIds.isNotEmpty()) put("paywall_info", buildJsonObject {
            put("slug", JsonNull)
            put("configuration_id", JsonNull)
            put("product_ids", JsonArray(video.productIds.map { JsonPrimitive(it) }))
        })
        put("interested_question", JsonPrimitive(video.interestedQuestion))
    }

    private fun handleVideoFeed(exchange: HttpExchange, path: String) = synchronized(lock) {
        val action = path.removePrefix("/v1/videofeed/").split('/')
        val video = feedVideos.firstOrNull { it.id == java.net.URLDecoder.decode(action[0], "UTF-8") }
        when {
            exchange.requestMethod == "GET" && path == "/v1/videofeed" -> {
                val params = query(exchange)
                val page = params["page"]?.toIntOrNull() ?: 1
                val perPage = params["per_page"]?.toIntOrNull() ?: 10
                // A restart starts the feed again: what was viewed is listed again.
                if (params["restart"] == "true") viewedVideos.clear()
                // The target video, when named, opens the feed; the rest follow in their order.
                val target = params["target_video"]
                val ordered = feedVideos.sortedBy { if (it.id == target) 0 else 1 }
                val items = ordered.drop((page - 1) * perPage).take(perPage)
                reply(exchange, 200, buildJsonObject {
                    put("pagination", buildJsonObject {
                        put("count", JsonPrimitive(items.size))
                        put("page", JsonPrimitive(page))
                        put("per_page", JsonPrimitive(perPage))
                        put("total", JsonPrimitive(ordered.size))
                    })
                    put("videos", JsonArray(items.map { videoJson(it) }))
                }.toString())
            }
            exchange.requestMethod != "POST" || action.size != 2 -> reply(exchange, 404, error("no endpoint ${exchange.requestMethod} $path"))
            video == null -> reply(exchange, 404, error("no video ${action[0]}"))
            else -> {
                val request = Json.parseToJsonElement(body(exchange)).jsonObject
                when (action[1]) {
                    "like" -> {
                        val liked = request["liked"]?.jsonPrimitive?.booleanOrNull ?: true
                        val changed = if (liked) likedVideos.add(video.id) else likedVideos.remove(video.id)
                        if (changed) likeCounts[video.id] = (likeCounts[video.id] ?: 0) + if (liked) 1 else -1
                    }
                    "view" -> viewedVideos[video.id] = request["watched_seconds"]?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: 0
                    "interested" -> interestedVideos[video.id] = request["interested"]?.jsonPrimitive?.booleanOrNull ?: false
                    else -> return@synchronized reply(exchange, 404, error("no endpoint POST $path"))
                }
                reply(exchange, 200, "{}")
            }
        }
    }

    // --- profile: the profile's edits and avatars
    private val profileEdits = HashMap<String, String>()
    private val avatars = ArrayList<Pair<String, String>>()

    /** An avatar the user may pick. */
    fun addAvatar(id: String, url: String) = synchronized(lock) { avatars.add(id to url) }

    private fun avatarJson(avatar: Pair<String, String>) = buildJsonObject {
        put("id", JsonPrimitive(avatar.first))
        put("url", JsonPrimitive(avatar.second))
    }

    /** The profile's saved edits, as GET and PATCH /v1/profiles give them. */
    private fun putProfileEdits(builder: kotlinx.serialization.json.JsonObjectBuilder) {
        for (key in listOf("fullName", "phoneNumber", "timeLocation")) {
            profileEdits[key]?.let { builder.put(key, JsonPrimitive(it)) }
        }
        avatars.firstOrNull { it.first == profileEdits["avatarId"] }?.let { builder.put("avatarResponseModel", avatarJson(it)) }
    }

    // --- profile: achievements
    private val achievements = ArrayList<JsonObject>()

    /** Adds an achievement (UserAchievement's keys: id, slug, title, description, isUnlocked, unlockedAt, ...). */
    fun addAchievement(achievement: JsonObject) = synchronized(lock) {
        achievements.removeAll { it["id"] == achievement["id"] }
        achievements.add(achievement)
    }

    private fun JsonObject.unlocked() = (this["isUnlocked"] as? JsonPrimitive)?.booleanOrNull == true

    private fun handleProfile(exchange: HttpExchange, path: String) = synchronized(lock) {
        when {
            path.startsWith("/v1/profiles/family") -> handleFamily(exchange, path)
            exchange.requestMethod == "PATCH" && path == "/v1/profiles" -> {
                val current = profile
                val edit = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                val avatarId = (edit["avatarId"] as? JsonPrimitive)?.contentOrNull
                when {
                    current == null -> reply(exchange, 404, error("no profile"))
                    avatarId != null && avatars.none { it.first == avatarId } -> reply(exchange, 400, error("no avatar $avatarId"))
                    else -> {
                        // A key the request leaves null keeps its value.
                        (edit["name"] as? JsonPrimitive)?.contentOrNull?.let { profile = current.copy(name = it) }
                        for (key in listOf("fullName", "phoneNumber", "birthday", "timeLocation", "avatarId")) {
                            (edit[key] as? JsonPrimitive)?.contentOrNull?.let { profileEdits[key] = it }
                        }
                        val updated = profile!!
                        reply(exchange, 200, buildJsonObject {
                            put("userId", JsonPrimitive(updated.userId))
                            put("authUserId", JsonPrimitive(updated.authUserId))
                            put("name", JsonPrimitive(updated.name))
                            put("email", JsonPrimitive(updated.email))
                            putProfileEdits(this)
                        }.toString())
                    }
                }
            }
            exchange.requestMethod == "GET" && path == "/v1/profiles/avatars" -> reply(exchange, 200, buildJsonObject {
                put("avatars", JsonArray(avatars.map { avatarJson(it) }))
                put("current", avatars.firstOrNull { it.first == profileEdits["avatarId"] }?.let { avatarJson(it) } ?: JsonNull)
            }.toString())
            exchange.requestMethod == "DELETE" && path == "/v1/users/delete" -> {
                profile = null
                profileEdits.clear()
                reply(exchange, 200, "{}")
            }
            exchange.requestMethod == "GET" && path == "/v1/profiles/achievements" -> reply(exchange, 200, buildJsonObject {
                put("completedAchievements", JsonPrimitive(achievements.count { it.unlocked() }))
                put("totalAchievements", JsonPrimitive(achievements.size))
                put("achievements", JsonArray(achievements.toList()))
            }.toString())
            exchange.requestMethod == "POST" && path == "/v1/profiles/achievements" -> {
                val achievement = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                if (achievement["id"] == null) {
                    reply(exchange, 400, error("an achievement needs an id"))
                } else {
                    achievements.removeAll { it["id"] == achievement["id"] }
                    achievements.add(achievement)
                    reply(exchange, 200, achievement.toString())
                }
            }
            exchange.requestMethod == "GET" && path == "/v2/profiles/achievements/newest" -> reply(exchange, 200, JsonArray(
                achievements.filter { it.unlocked() }.sortedByDescending { (it["unlockedAt"] as? JsonPrimitive)?.contentOrNull.orEmpty() }
            ).toString())
            else -> reply(exchange, 404, error("no endpoint ${exchange.requestMethod} $path"))
        }
    }

    // --- profile: the family plan
    data class FamilyMember(val id: String, val email: String, val userId: String? = null, val name: String? = null, val pending: Boolean = true)

    object Family {
        /** The members a family plan holds at most (the owner not counted). */
        const val LIMIT = 5
    }

    private var familyPlan: Pair<String, String>? = null
    private val familyMembers = ArrayList<FamilyMember>()
    private val joinCodes = HashMap<String, FamilyMember>()
    private var nextMemberId = 1

    /** The family plan bought, with its product and page ([productId], [url]). */
    fun setFamilyPlan(productId: String, url: String) = synchronized(lock) { familyPlan = productId to url }

    fun addFamilyMember(member: FamilyMember) = synchronized(lock) { familyMembers.add(member) }

    /** An invite's join code for a user of [email], as the invite's e-mail would carry it. */
    fun addJoinCode(code: String, email: String, userId: String) = synchronized(lock) {
        joinCodes[code] = FamilyMember("m${nextMemberId++}", email, userId, email, pending = false)
    }

    val familyMemberEmails: List<String> get() = synchronized(lock) { familyMembers.map { it.email } }

    private fun memberJson(member: FamilyMember) = buildJsonObject {
        put("id", JsonPrimitive(member.id))
        put("userId", JsonPrimitive(member.userId))
        put("name", JsonPrimitive(member.name))
        put("email", JsonPrimitive(member.email))
        put("status", JsonPrimitive(if (member.pending) "pending" else "active"))
    }

    private fun familyJson(plan: Pair<String, String>) = buildJsonObject {
        put("productId", JsonPrimitive(plan.first))
        put("url", JsonPrimitive(plan.second))
        put("members", JsonArray(familyMembers.map { memberJson(it) }))
    }.toString()

    private fun codeError(code: Int, message: String) = buildJsonObject {
        put("code", JsonPrimitive(code))
        put("message", JsonPrimitive(message))
    }.toString()

    private fun requestedEmails(exchange: HttpExchange): List<String> =
        (Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["userEmails"] as? JsonArray)
            ?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty()

    private fun handleFamily(exchange: HttpExchange, path: String) {
        val plan = familyPlan
        when {
            exchange.requestMethod == "POST" && path == "/v1/profiles/family/join" -> {
                val code = (Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject["type"] as? JsonPrimitive)?.contentOrNull
                val member = code?.let { joinCodes.remove(it) }
                if (plan == null || member == null) {
                    reply(exchange, 404, codeError(1458, "no plan to join"))
                } else {
                    familyMembers.add(member)
                    reply(exchange, 200, familyJson(plan))
                }
            }
            plan == null -> reply(exchange, 404, error("no family plan"))
            path == "/v1/profiles/family" && exchange.requestMethod in setOf("GET", "POST") -> reply(exchange, 200, familyJson(plan))
            exchange.requestMethod == "POST" && path == "/v1/profiles/family/add_member" -> {
                val emails = requestedEmails(exchange)
                if (familyMembers.size + emails.size > Family.LIMIT) {
                    reply(exchange, 406, codeError(1455, "the plan is full"))
                } else {
                    val added = emails.map { FamilyMember("m${nextMemberId++}", it) }
                    familyMembers.addAll(added)
                    reply(exchange, 200, JsonArray(added.map { memberJson(it) }).toString())
                }
            }
            exchange.requestMethod == "POST" && path == "/v1/profiles/family/remove_member" -> {
                val names = requestedEmails(exchange)
                if (!familyMembers.removeAll { it.email in names || it.userId in names }) {
                    reply(exchange, 404, error("no such member"))
                } else {
                    reply(exchange, 200, buildJsonObject { put("message", JsonPrimitive("removed")) }.toString())
                }
            }
            else -> reply(exchange, 404, error("no endpoint ${exchange.requestMethod} $path"))
        }
    }

    /** A course as /v1/my_courses gives it: the language fields are named by the course's codes. */
    private fun courseJson(course: Course, order: Int) = buildJsonObject {
        put("uniq_id", JsonPrimitive(course.id))
        put("name", JsonPrimitive(course.name))
        put("current_user_level", JsonPrimitive(course.level))
        put("native", JsonPrimitive(course.native))
        put("target", JsonPrimitive(course.target))
        put("type", JsonPrimitive("language"))
        put("from_underscore", JsonPrimitive(course.native))
        put("from", JsonPrimitive(course.native))
        put("from_emoji", JsonPrimitive(""))
        put("from_locale", JsonPrimitive(course.native))
        put("from_image", JsonPrimitive(""))
        put("target_underscore", JsonPrimitive(course.target))
        put("target_emoji", JsonPrimitive(""))
        put("target_locale", JsonPrimitive(course.target))
        put("target_image", JsonPrimitive(""))
        put("local_language_name_from_target", JsonPrimitive(course.target))
        put("local_language_name_from_native", JsonPrimitive(course.native))
        put("english_language_name_from_target", JsonPrimitive(course.target))
        put("english_language_name_from_native", JsonPrimitive(course.native))
        put("is_select", JsonPrimitive(course.selected))
        put("is_special", JsonPrimitive(course.special))
        put("is_active", JsonPrimitive(true))
        put("order", JsonPrimitive(order))
        put("levels", JsonArray(course.levels.map { JsonPrimitive(it) }))
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val parts = pair.split('=', limit = 2)
            java.net.URLDecoder.decode(parts[0], "UTF-8") to java.net.URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }

    private fun streakJson(): String = buildJsonObject {
        put("count", JsonPrimitive(streakCount))
        put("daysCompleted", JsonArray(daysCompleted.map { JsonPrimitive(it) }))
        // plan: the lost streak that the restore brings back, while there is one
        lostStreakCount?.let { put("streakLengthLost", JsonPrimitive(it)) }
        // home: the streak shields left
        put("shieldsRemaining", JsonPrimitive(streakShields))
    }.toString()

    // learning: a lesson's progress as the feed gives it
    private fun progressJson(status: String) = buildJsonObject {
        put("status", JsonPrimitive(status))
        put("percent", JsonPrimitive(if (status == LEARNED) 100 else 0))
        put("update", JsonNull)
    }

    // --- ebook: the books a test adds, and the position last sent for each
    /** A book of a course; [file] is its epub, null when the server has no file for it. */
    class Book(val courseId: String, val id: Long, val title: String, val subtitle: String, val level: String, val file: ByteArray?)

    private val books = ArrayList<Book>()
    private val bookProgress = HashMap<Pair<String, Long>, JsonObject>()

    fun addBook(book: Book) = synchronized(lock) { books.add(book) }

    private fun body(exchange: HttpExchange): String = exchange.requestBody.readBytes().decodeToString()

    private companion object {
        const val LEARNED = "learned"
        /** The plan: the lessons of one day of the plan (the server's own value). */
        const val PLAN_DAY_LESSONS = 3
        val BOOK = Regex("/v1/courses/([^/]+)/books/([0-9]+)")
        val BOOK_FILE = Regex("/files/books/([^/]+)/([0-9]+)\\.epub")
        val TUTOR_LESSON = Regex("/v2/tutoria/lesson/([^/]+)/(start|feedback)")
        val SPEAKING_START = Regex("/v1/assessment/speaking/lesson/([^/]+)/start")
        val STEP = Regex("/v1/users/steps/([^/]+)/([^/]+)|/v3/users/steps/([^/]+)/([^/]+)/next")
        // home: a course's progress (an empty id, too, is a course the server does not have)
        val COURSE_PROGRESS = Regex("/v1/courses/([^/]*)/progress")
        // For You: a course's books
        val FOR_YOU_BOOKS = Regex("/v1/courses/([^/]+)/books")
    }

    // --- tutor: the AI tutor's lessons, sessions and feedback
    data class TutorLesson(
        val language: String,
        val lessonId: Long,
        val title: String,
        val lessonType: String = "conversation",
        val avatarPreviewUrl: String = "",
        val durationSeconds: Int = 600,
    )

    private val tutorLessons = ArrayList<TutorLesson>()
    // the sessions opened, by lesson id (the last one per lesson), and the feedback kept for a lesson
    private val tutorSessions = HashMap<Long, JsonObject>()
    private val tutorFeedback = HashMap<Long, JsonObject>()

    fun addTutorLesson(lesson: TutorLesson) = synchronized(lock) { tutorLessons.add(lesson) }

    /** The feedback a lesson's session gets (AiTutorFeedbackModel's keys). */
    fun setTutorFeedback(lessonId: Long, feedback: JsonObject) = synchronized(lock) { tutorFeedback[lessonId] = feedback }

    /** The session last opened for a lesson (the start reply), or null. */
    fun tutorSession(lessonId: Long): JsonObject? = synchronized(lock) { tutorSessions[lessonId] }

    private fun handleTutor(exchange: HttpExchange, path: String) = synchronized(lock) {
        val lessonPath = TUTOR_LESSON.matchEntire(path)
        val lesson = lessonPath?.let { match -> tutorLessons.firstOrNull { it.lessonId.toString() == match.groupValues[1] } }
        when {
            exchange.requestMethod == "GET" && path == "/v2/tutoria/lessons" -> {
                val language = query(exchange)["language"]
                val list = tutorLessons.filter { it.language == language }
                val avatars = list.map { it.avatarPreviewUrl }.filter { it.isNotEmpty() }.distinct()
                reply(exchange, 200, buildJsonObject {
                    put("lessons", JsonArray(list.map {
                        buildJsonObject {
                            put("lessonType", JsonPrimitive(it.lessonType))
                            put("title", JsonPrimitive(it.title))
                            put("lessonId", JsonPrimitive(it.lessonId))
                            put("avatarPreviewUrl", JsonPrimitive(it.avatarPreviewUrl))
                            put("durationSeconds", JsonPrimitive(it.durationSeconds))
                        }
                    }))
                    put("defaultAvatar", JsonPrimitive(avatars.firstOrNull().orEmpty()))
                    put("avatars", JsonArray(avatars.map { JsonPrimitive(it) }))
                }.toString())
            }
            lessonPath == null || lesson == null -> reply(exchange, 404, error("no lesson at $path"))
            exchange.requestMethod == "POST" && lessonPath.groupValues[2] == "start" -> {
                val request = Json.parseToJsonElement(body(exchange).ifEmpty { "{}" }) as? JsonObject
                val language = (request?.get("language") as? JsonPrimitive)?.contentOrNull
                if (language == null) {
                    reply(exchange, 400, error("a lesson starts with a language"))
                } else {
                    val sessionId = java.util.UUID.randomUUID().toString()
                    val session = buildJsonObject {
                        put("session_id", JsonPrimitive(sessionId))
                        put("room_name", JsonPrimitive("tutoria-${lesson.lessonId}-$sessionId"))
                        put("ai_agent_info", buildJsonObject {
                            put("name", JsonPrimitive("tutor"))
                            put("avatar_url", (request["avatar"] as? JsonPrimitive) ?: JsonPrimitive(lesson.avatarPreviewUrl))
                            put("personality", JsonNull)
                        })
                        put("connection_type", JsonPrimitive("livekit"))
                        put("token", JsonPrimitive(java.util.UUID.randomUUID().toString()))
                        // No media server stands behind this address: the room's join fails.
                        put("server_url", JsonPrimitive("ws://127.0.0.1:${server.address.port}/rtc"))
                        put("expires_at", JsonPrimitive(java.time.Instant.now().plusSeconds(lesson.durationSeconds.toLong()).toString()))
                        put("session_timeout", JsonPrimitive(lesson.durationSeconds))
                    }
                    tutorSessions[lesson.lessonId] = session
                    reply(exchange, 200, session.toString())
                }
            }
            exchange.requestMethod == "GET" && lessonPath.groupValues[2] == "feedback" -> {
                val feedback = tutorFeedback[lesson.lessonId]
                if (lesson.lessonId !in tutorSessions || feedback == null) {
                    reply(exchange, 404, error("no feedback for lesson ${lesson.lessonId}"))
                } else {
                    reply(exchange, 200, feedback.toString())
                }
            }
            else -> reply(exchange, 404, error("no endpoint ${exchange.requestMethod} $path"))
        }
    }

    // the languages that have a speaking assessment, and the sessions opened, by lesson id (the last one)
    private val speakingLanguages = HashSet<String>()
    private val speakingSessions = HashMap<Long, JsonObject>()

    fun addSpeakingAssessment(language: String) = synchronized(lock) { speakingLanguages.add(language) }

    /** The speaking-assessment session last opened for a lesson (the start reply), or null. */
    fun speakingSession(lessonId: Long): JsonObject? = synchronized(lock) { speakingSessions[lessonId] }

    private fun handleSpeakingAssessment(exchange: HttpExchange, path: String) = synchronized(lock) {
        val start = SPEAKING_START.matchEntire(path)
        val lessonId = start?.groupValues?.get(1)?.toLongOrNull()
        if (exchange.requestMethod != "POST" || lessonId == null) {
            reply(exchange, 404, error("no endpoint ${exchange.requestMethod} $path"))
            return@synchronized
        }
        val request = Json.parseToJsonElement(body(exchange).ifEmpty { "{}" }) as? JsonObject
        val language = (request?.get("language") as? JsonPrimitive)?.contentOrNull
        when (language) {
            null -> reply(exchange, 400, error("an assessment starts with a language"))
            !in speakingLanguages -> reply(exchange, 404, error("no speaking assessment in $language"))
            else -> {
                val sessionId = java.util.UUID.randomUUID().toString()
                val timeout = 600
                val session = buildJsonObject {
                    put("sessionId", JsonPrimitive(sessionId))
                    put("roomName", JsonPrimitive("assessment-$lessonId-$sessionId"))
                    put("aiAgentInfo", buildJsonObject {
                        put("name", JsonPrimitive("assessor"))
                        put("avatar_url", JsonNull)
                        put("personality", JsonNull)
                    })
                    put("connectionType", JsonPrimitive("livekit"))
                    put("token", JsonPrimitive(java.util.UUID.randomUUID().toString()))
                    // No media server stands behind this address: the room's join fails.
                    put("serverUrl", JsonPrimitive("ws://127.0.0.1:${server.address.port}/rtc"))
                    put("expiresAt", JsonPrimitive(java.time.Instant.now().plusSeconds(timeout.toLong()).toString()))
                    put("sessionTimeout", JsonPrimitive(timeout))
                }
                speakingSessions[lessonId] = session
                reply(exchange, 200, session.toString())
            }
        }
    }

    private fun error(message: String): String = buildJsonObject { put("error", JsonPrimitive(message)) }.toString()

    private fun reply(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    // --- home: each course's progress as the home reads it (the course's type, the user's level, whether the
    // course has a video feed), and whether the For You feed is on for the user
    /** Course types other than "language" ("skill", "exam", "custom"), by course id. */
    private val homeCourseTypes = HashMap<String, String>()

    /** The courses that have a video feed. */
    private val videoFeedCourses = HashSet<String>()

    private var feedAvailable = false

    fun setCourseType(courseId: String, type: String) = synchronized(lock) { homeCourseTypes[courseId] = type }

    fun setVideoFeed(courseId: String, hasVideoFeed: Boolean) = synchronized(lock) {
        if (hasVideoFeed) videoFeedCourses.add(courseId) else videoFeedCourses.remove(courseId)
    }

    fun setFeedAvailable(available: Boolean) = synchronized(lock) { feedAvailable = available }

    /** GET /v1/feed/availability; GET /v1/courses/{id}/progress of one of the user's courses (404 for another). */
    private fun handleHome(exchange: HttpExchange, path: String) = synchronized(lock) {
        if (exchange.requestMethod != "GET") {
            reply(exchange, 404, error("no endpoint ${exchange.requestMethod} $path"))
        } else if (path == "/v1/feed/availability") {
            reply(exchange, 200, buildJsonObject { put("enabled", JsonPrimitive(feedAvailable)) }.toString())
        } else {
            val id = java.net.URLDecoder.decode(COURSE_PROGRESS.matchEntire(path)!!.groupValues[1], "UTF-8")
            val course = courses.firstOrNull { it.id == id }
            if (course == null) {
                reply(exchange, 404, error("no course $id"))
            } else {
                reply(exchange, 200, buildJsonObject {
                    put("course_id", JsonPrimitive(id))
                    put("type", JsonPrimitive(homeCourseTypes[id] ?: "language"))
                    put("level", JsonPrimitive(course.level))
                    put("video_feed", JsonPrimitive(id in videoFeedCourses))
                }.toString())
            }
        }
    }

    override fun close() {
        server.stop(0)
        practiceChat.close()
    }

    // --- onboarding: the onboarding's save and the user read
    // - POST /v1/users/learning_profile  {targetLanguage, nativeLanguage, level, courseId, fromWeb}: kept; the user's
    //                                    onboarding is passed from then on
    // - PATCH /v1/users                  {name}: the user's name; a name of [refuseName] answers 400
    // - POST /v1/quiz-results            the onboarding survey (OnboardingSurveyRequest): its answers are kept
    // - GET  /v1/users/me                the user: onboardingPassed, the learning profile, name and survey answers;
    //                                    404 until a learning profile is saved
    private var learningProfile: JsonObject? = null
    private var userName: String? = null
    private var surveyAnswers: JsonArray? = null
    private val refusedNames = HashSet<String>()

    /** The server refuses [name] as a user's name. */
    fun refuseName(name: String) = synchronized(lock) { refusedNames.add(name) }

    private fun handleOnboarding(exchange: HttpExchange, path: String) = synchronized(lock) {
        val method = exchange.requestMethod
        when {
            method == "POST" && path == "/v1/users/learning_profile" -> {
                learningProfile = Json.parseToJsonElement(body(exchange)).jsonObject
                reply(exchange, 200, "{}")
            }
            method == "PATCH" && path == "/v1/users" -> {
                val name = (Json.parseToJsonElement(body(exchange)).jsonObject["name"] as? JsonPrimitive)?.contentOrNull
                if (name == null || name in refusedNames) {
                    reply(exchange, 400, error("name rejected"))
                } else {
                    userName = name
                    reply(exchange, 200, "{}")
                }
            }
            method == "POST" && path == "/v1/quiz-results" -> {
                val request = Json.parseToJsonElement(body(exchange)).jsonObject
                surveyAnswers = request["survey"]?.jsonObject?.get("payload")?.jsonObject?.get("answers")?.jsonArray ?: JsonArray(emptyList())
                reply(exchange, 200, "{}")
            }
            method == "GET" && path == "/v1/users/me" -> {
                val saved = learningProfile
                if (saved == null) {
                    reply(exchange, 404, error("no user"))
                } else {
                    reply(exchange, 200, buildJsonObject {
                        put("onboardingPassed", JsonPrimitive(true))
                        for (key in listOf("targetLanguage", "nativeLanguage", "level", "courseId")) {
                            put(key, saved[key] ?: JsonNull)
                        }
                        put("name", JsonPrimitive(userName))
                        put("survey", surveyAnswers ?: JsonArray(emptyList()))
                    }.toString())
                }
            }
            else -> reply(exchange, 404, error("no endpoint $method $path"))
        }
    }

    // --- home sheets: the home's sheets read the lessons learnt (GET /v1/users/learning_stat) and the streak;
    // a test that needs a learner with lessons or a streak behind them sets them here.
    fun setStreakCount(count: Int) = synchronized(lock) { streakCount = count }

    fun learnLessons(courseId: String, vararg lessonIds: Long) = synchronized(lock) {
        lessonIds.forEach { lessonProgress[courseId to it] = LEARNED }
    }

    // --- For You: the songs to learn with, a course's books, the courses whose level assessment was passed
    private val levelAssessmentsPassed = HashSet<String>()

    fun setLevelAssessmentPassed(courseId: String) = synchronized(lock) { levelAssessmentsPassed.add(courseId) }

    private fun handleForYou(exchange: HttpExchange, path: String) = synchronized(lock) {
        when {
            exchange.requestMethod != "GET" -> reply(exchange, 404, error("no endpoint ${exchange.requestMethod} $path"))
            path == "/v1/songs" -> reply(exchange, 200, buildJsonObject {
                put("songs", JsonArray(songs.values.sortedBy { it.id }.map { song ->
                    buildJsonObject {
                        put("id", JsonPrimitive(song.id))
                        put("title", JsonPrimitive(song.title))
                        put("author", JsonPrimitive(song.author))
                        put("image", JsonPrimitive(song.image))
                        put("duration", JsonPrimitive(song.duration))
                    }
                }))
            }.toString())
            path == "/v1/assessment/level" -> {
                val courseId = query(exchange)["course_id"]
                reply(exchange, 200, buildJsonObject { put("passed", JsonPrimitive(courseId in levelAssessmentsPassed)) }.toString())
            }
            else -> {
                val courseId = FOR_YOU_BOOKS.matchEntire(path)!!.groupValues[1]
                reply(exchange, 200, buildJsonObject {
                    put("books", JsonArray(books.filter { it.courseId == courseId }.map { book ->
                        buildJsonObject { put("id", JsonPrimitive(book.id)); put("title", JsonPrimitive(book.title)) }
                    }))
                }.toString())
            }
        }
    }

    // --- home: the streak shields left (the streak's shieldsRemaining); a restore uses one
    private var streakShields = 0

    fun setStreakShields(count: Int) = synchronized(lock) { streakShields = count }
}
