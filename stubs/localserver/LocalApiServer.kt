package localserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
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
 * - GET  /v1/courses/streak?premium=…  the current streak (count, daysCompleted)
 * - POST /v1/courses/streak/restore    brings back a lost streak; 409 when there is none
 * - GET  /v1/profiles                  the profile (ProfileModel's keys); 404 until [setProfile]. The
 *                                       app sends no account with it, so the server holds one profile.
 * - GET  /v1/my_courses                 the user's courses (none until [addCourse])
 * - GET  /v2/users/lessons?by_user_language_level=…  the lesson feed of the selected course; with
 *                                       true, only the lessons at the user's level in it
 * profile part:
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
 * - GET  /v3/users/steps/{stepId}/{courseId}/next  the course's first lesson after {stepId} not yet
 *                                       learned; 404 when there is none
 * - POST /v1/courses/switcher           course actions: "add" (with a level) adds a course, "activate"
 *                                       selects one; a record without its action (the app's Json
 *                                       leaves the default out) adds an unknown id and activates a known one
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

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange -> exchange.use { handle(it) } }
        start()
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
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
                val selected = courses.firstOrNull { it.selected }
                val feed = lessons.filter { lesson ->
                    lesson.courseId == selected?.id && (!byLevel || lesson.level == selected.level)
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
                    // A quiz's record is not kept: the feed and the stats count lessons and steps.
                    when {
                        "quiz_id" in record -> Unit
                        stepId != null -> stepProgress[Triple(courseId, lessonId, stepId)] = status
                        else -> lessonProgress[courseId to lessonId] = status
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
                    reply(exchange, 200, buildJsonObject {
                        put("id", JsonPrimitive(lesson.id))
                        put("title", JsonPrimitive(lesson.title))
                        put("free", JsonPrimitive(lesson.free))
                        put("level", JsonPrimitive(lesson.level))
                        put("lesson_cover", JsonPrimitive(lesson.cover))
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
            // profile part
            path.startsWith("/v1/profiles") || path.startsWith("/v2/profiles/") || path == "/v1/users/delete" -> handleProfilePart(exchange, path)
            else -> reply(exchange, 404, error("no endpoint ${exchange.requestMethod} $path"))
        }
    }

    // --- profile part: the profile's edits and avatars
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

    // --- profile part: achievements
    private val achievements = ArrayList<JsonObject>()

    /** Adds an achievement (UserAchievement's keys: id, slug, title, description, isUnlocked, unlockedAt, ...). */
    fun addAchievement(achievement: JsonObject) = synchronized(lock) {
        achievements.removeAll { it["id"] == achievement["id"] }
        achievements.add(achievement)
    }

    private fun JsonObject.unlocked() = (this["isUnlocked"] as? JsonPrimitive)?.booleanOrNull == true

    private fun handleProfilePart(exchange: HttpExchange, path: String) = synchronized(lock) {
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

    // --- profile part: the family plan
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
        put("is_special", JsonPrimitive(false))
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
    }.toString()

    // learning: a lesson's progress as the feed gives it
    private fun progressJson(status: String) = buildJsonObject {
        put("status", JsonPrimitive(status))
        put("percent", JsonPrimitive(if (status == LEARNED) 100 else 0))
        put("update", JsonNull)
    }

    private fun body(exchange: HttpExchange): String = exchange.requestBody.readBytes().decodeToString()

    private companion object {
        const val LEARNED = "learned"
        val STEP = Regex("/v1/users/steps/([^/]+)/([^/]+)|/v3/users/steps/([^/]+)/([^/]+)/next")
    }

    private fun error(message: String): String = buildJsonObject { put("error", JsonPrimitive(message)) }.toString()

    private fun reply(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}
