package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.android.billingclient.api.Purchase
import com.cyrirel.words.core_data.features.courses.courses.CourseSwitcherAction
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// The profile view model's sources, written from ProfileViewModel.

/**
 * The user's courses as the profile lists, selects and overviews them: GET /v1/my_courses (the
 * courses the user added), POST /v1/courses/switcher (the selection) and the selected course's
 * lesson feed, all through [courses]. A course switch (this one's or another screen's) is
 * announced on [observeCourseChanges] / [observeProfile].
 */
class ProfileCourseRepository internal constructor(private val courses: CourseRepository) {
    private var lastCourses: List<CatalogCourse> = emptyList()
    private var lastContainer: OwlContainer? = null

    /** The user's courses; a failed call answers the ones last read. */
    suspend fun getCourses(): List<CourseEntry> =
        fetchEnrollments().getOrDefault(lastCourses).map { CourseEntry(it) }

    /** The courses the user added, as the server lists them now; a failed call is the failure. */
    suspend fun fetchEnrollments(): Result<List<CatalogCourse>> =
        courses.fetchCourses().map { response -> response.courses.filter { it.isActive }.map { it.toCatalogCourse() }.also { lastCourses = it } }

    /** Reads the user's courses again. */
    suspend fun refresh() {
        fetchEnrollments()
    }

    /** Makes [course] the selected one; a failed call throws. */
    suspend fun selectCourse(course: CatalogCourse) {
        courses.switchCourse(CourseSwitcherRequest(listOf(CourseSwitcherAction.Activate(course.id))))
    }

    fun observeCourseChanges(): Flow<Unit> = courses.courseChanges

    fun observeProfile(): Flow<Unit> = courses.courseChanges

    /**
     * The selected course and the ids of its lessons. With no course selected the track is empty
     * (id ""); a failed call answers the one last read, else the empty track.
     */
    suspend fun fetchProfile(): OwlContainer = try {
        val selected = courses.getCurrentCourse().getOrThrow()
        val container = if (selected == null) {
            OwlContainer(TrackRef(""), TrackContent(emptyList()))
        } else {
            OwlContainer(TrackRef(selected.id), TrackContent(courses.fetch(ResponseKind.Other).getOrThrow().map { TrackRef(it.id.toString()) }))
        }
        container.also { lastContainer = it }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        lastContainer ?: OwlContainer(TrackRef(""), TrackContent(emptyList()))
    }

    private fun CourseModel.toCatalogCourse() = CatalogCourse(
        id = id,
        type = if (isSpecial) ScreenTypeThree else ScreenTypeOne,
        name = name,
        title = specName ?: name,
        languageCode = target,
        translationCode = native,
        firstLabel = localLanguageNameFromTarget,
        secondLabel = localLanguageNameFromNative,
        productId = id,
        offer = null,
    )
}

/** One of the user's courses as [ProfileCourseRepository.getCourses] lists it. */
data class CourseEntry(val content: CatalogCourse)

/** The subscription as the store holds it (the billing stand-in answers unpaid). */
class BillingStatusSource(private val billing: BillingRepository) {

    fun observeBillingStatus(): Flow<Boolean> = billing.premium

    /** Active with a purchased product, pending with one awaiting payment; unknown when the store can't be asked. */
    suspend fun getBillingStatus(): BillingStatus = try {
        val purchases = billing.queryPurchases("subs") + billing.queryPurchases("inapp")
        when {
            purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } -> BillingActive
            purchases.any { it.purchaseState == Purchase.PurchaseState.PENDING } -> BillingPending
            else -> BillingInactive
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        BillingUnknown
    }
}

/**
 * The achievements' part of the profile (GET /v1/profiles/achievements through [achievements],
 * GET /v2/profiles/achievements/newest).
 */
class ProfileSectionsLoader(private val achievements: AchievementsRepository, private val api: AchievementsApi) {

    /** A failed call counts as no achievements. */
    suspend fun load(): ProfileSections {
        val all = achievements.getAchievements().map { it.achievements.filterIsInstance<UserAchievement>() }.getOrDefault(emptyList())
        val newest = orEmpty { api.fetchNewestAchievements("profile") }
        val (unlocked, rest) = all.partition { it.isUnlocked }
        val (inProgress, locked) = rest.partition { it.progress > 0 }
        return ProfileSections(newest.isNotEmpty(), SectionGroups(unlocked, inProgress, locked), newest)
    }

    private suspend fun orEmpty(block: suspend () -> List<UserAchievement>): List<UserAchievement> = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        emptyList()
    }
}

/** What the profile reads from the device: the debug switches and the days' goal completion. */
class ProfileLocalStore(
    private val preferences: DataStore<Preferences>,
    private val dailyGoal: DailyGoalDataSource,
) {
    suspend fun readBackdoorState(): BackdoorState {
        val prefs = preferences.data.first()
        val backdoor = prefs[booleanPreferencesKey("backdoor_active")] ?: false
        val profileButton = prefs[booleanPreferencesKey("profile_button_active")] ?: false
        return BackdoorState(backdoor, profileButton, "backdoor_active: $backdoor, profile_button_active: $profileButton")
    }

    /** Today's entry: completed once today's minutes of lessons reach the chosen daily goal. */
    suspend fun readActivityLog(): ActivityLog {
        val goal = dailyGoal.getDailyGoalChosen()
        val done = goal != null && dailyGoal.getCompletedCount() >= goal
        return ActivityLog(listOf(if (done) CompletedEntry else IncompleteEntry))
    }
}

/** New achievements were unlocked: the courses are read again. */
fun shouldRefresh(sections: ProfileSections): Boolean = sections.hasNew

/** A course's purchase by its id. */
fun purchaseSourceFor(courseId: String, origin: Any): PurchaseSource? = CoursePurchaseSource(courseId, origin)
