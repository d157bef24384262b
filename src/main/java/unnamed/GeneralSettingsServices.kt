package unnamed

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// The general settings view model's sources, written from SettingsViewModel.

/**
 * The user's block (the signed-in user's profile from GET /v1/profiles; a guest's; none signed in:
 * nothing) and the settings' switches, kept in the app's preferences store (off until set).
 */
class GeneralSettingsStore(
    private val preferences: DataStore<Preferences>,
    private val userApi: UserApiClient,
    private val auth: FirebaseAuth,
) {
    val userProfileVariant: Flow<AvailableItem<UserProfile2>> = flow {
        val user = auth.currentUser ?: return@flow
        if (user.isAnonymous) {
            emit(AnonymousUserProfile)
            return@flow
        }
        getUser().onSuccess { emit(LoadedUserProfile(UserProfile2(it.contact.name, it.contact.email))) }
    }

    /** The user's contact as the profile gives it; a failed call is the failure. */
    suspend fun getUser(): Result<SupportUser> = try {
        val profile = userApi.getProfile()
        Result.success(SupportUser(SupportContact(profile.email, profile.name)))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    val isSoundEffectsEnabled: Flow<Boolean> = preferences.data.map { it[SOUND_EFFECTS] ?: false }

    val isVibrationEnabled: Flow<Boolean> = preferences.data.map { it[VIBRATION] ?: false }

    val isDyslexiaMode: Flow<Boolean> = preferences.data.map { it[DYSLEXIA_MODE] ?: false }

    /** Keeps the dyslexia mode [enabled]. */
    suspend fun fetchSettings(enabled: Boolean) {
        preferences.edit { it[DYSLEXIA_MODE] = enabled }
    }

    suspend fun setSoundEffectsEnabled(enabled: Boolean) {
        preferences.edit { it[SOUND_EFFECTS] = enabled }
    }

    suspend fun setVibrationEnabled(enabled: Boolean) {
        preferences.edit { it[VIBRATION] = enabled }
    }

    private companion object {
        val SOUND_EFFECTS = booleanPreferencesKey("settings_sound_effects")
        val VIBRATION = booleanPreferencesKey("settings_vibration")
        val DYSLEXIA_MODE = booleanPreferencesKey("settings_dyslexia_mode")
    }
}

/** The user's contact for a support request. */
data class SupportUser(val contact: SupportContact)

data class SupportContact(val email: String?, val name: String?)

/** The user's subscriptions as billing holds them (premium: one; the billing stand-in answers unpaid). */
class SubscriptionStateSource(billing: BillingRepository) {
    val subscriptionState: Flow<FetchedItem<SubscriptionInfo2>?> = billing.premium.map { premium ->
        FetchedItem(if (premium) listOf(SubscriptionInfo2("premium", false)) else emptyList())
    }
}

/**
 * The user's courses as the settings list them (GET /v1/my_courses): the selected one, the added
 * ones and every one the server offers; read on the first collection and on [refreshCourses].
 */
class SettingsCourseSource internal constructor(private val repository: CourseRepository) {
    private val courses = MutableStateFlow<List<CourseModel>?>(null)

    val currentCourse: Flow<AddedCourse?>
        get() = loaded().map { list -> list.firstOrNull { it.isSelect }?.toAddedCourse() }

    fun executeFlow(): Flow<List<AddedCourse>> = loaded().map { list -> list.filter { it.isActive }.map { it.toAddedCourse() } }

    /** The course as the settings' state holds it: the user's level in it, its last activity and the course. */
    private fun CourseModel.toAddedCourse() = AddedCourse(
        Level.fromCode(currentUserLevel),
        CommonConverters.toOffsetDateTime(lastActivityAt)?.let { Timestamp(it.toEpochSecond(), it.nano) },
        Course(id, currentUserLevel, isSelect, emptyList(), target),
    )

    suspend fun getAvailableCourses(): Result<List<CourseModel>> = repository.fetchCourses().map { it.courses }

    /** Reads the courses again; a failure keeps the ones last read. */
    suspend fun refreshCourses() {
        getAvailableCourses().onSuccess { courses.value = it }
    }

    private fun loaded(): Flow<List<CourseModel>> =
        courses.onStart { if (courses.value == null) refreshCourses() }.filterNotNull()
}

/** The promo code's redemption (the app's API offers none: the family handler's answer). */
class PromoCodeService(private val handler: OfferHandler) {
    suspend fun redeem(code: String): Result<Boolean> = handler.redeem(code).map { true }
}

/** The family plan as the settings open it: the user as its owner and the members fetched. */
class FamilyLoader(private val bundle: ApiBundle, private val auth: FirebaseAuth) {
    suspend fun loadFamily(): FamilyOverview =
        FamilyOverview(FamilyOwner(auth.currentUser?.uid ?: ""), FamilyDetails(bundle.fetchFamily().getOrThrow().items ?: emptyList()))
}

data class FamilyOverview(val owner: FamilyOwner, val details: FamilyDetails)

data class FamilyOwner(val id: String)

data class FamilyDetails(val members: List<FamilyItem>)

/** White noise: random samples played on an audio track in [scope] until [stop]. */
class WhiteNoiseSound(val scope: CoroutineScope) {
    private var job: Job? = null

    fun play() {
        if (job?.isActive == true) return
        job = scope.launch {
            val rate = 22_050
            val size = AudioTrack.getMinBufferSize(rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(2_048)
            val track = AudioTrack.Builder()
                .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                .setAudioFormat(AudioFormat.Builder().setSampleRate(rate).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
                .setBufferSizeInBytes(size)
                .build()
            val samples = ShortArray(size / 2)
            try {
                track.play()
                while (isActive) {
                    for (i in samples.indices) samples[i] = (Random.nextInt(-4_000, 4_000)).toShort()
                    track.write(samples, 0, samples.size)
                }
            } finally {
                track.release()
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
