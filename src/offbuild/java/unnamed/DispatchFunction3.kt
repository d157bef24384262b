/*
 * Implements one (Any?) -> Any? function whose invoke picks a branch by the integer kind. Most
 * branches then cast payload and input to the types that branch expects, so a kind paired with the
 * wrong payload or input throws a ClassCastException, or a NullPointerException where !! is used.
 * Several branches build a view model or a CoroutineOwner from a dependency scope passed as input.
 * Others forward the input as an event to a view model, sink or callbacks and return Unit. A few
 * return a Boolean test, a string or a value read from the payload, and invoke never changes the
 * two constructor fields.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import android.view.MotionEvent
import androidx.media3.exoplayer.ExoPlayer
import com.cyrirel.words.my_family_presentation.MyFamilyActivity
import io.customer.messaginginapp.inbox.NotificationInbox
import java.util.concurrent.CancellationException
import kotlinx.serialization.descriptors.SerialDescriptor

// One function object for many call sites; `kind` selects the body and `payload` is its captured value.
class DispatchFunction3(
    public val payload: Any?,
    public val kind: Int
) : (Any?) -> Any? {

    /**
     * Takes kind before payload, the reverse of the primary constructor, and drops the third
     * argument.
     */
    constructor(kind: Int, payload: Any?, ignored: Any?) : this(payload, kind)

    /**
     * Kinds 0 to 28 have their own branches; every other value, negative ones included, falls to
     * the else branch, which expects a RenderableHolder payload.
     */
    override fun invoke(input: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val activity = this.payload as MyFamilyActivity
                // The input is only required to be non-null; a null input throws here before any
                // view model is built.
                input!!
                val component = activity.dependencies.value
                val userRepository = component.userRepository
                val familyRepository = component.familyRepository
                val intent = activity.intent
                // Fallback source, kept when the intent has no source extra or reading it throws.
                var source: Parcelable = DefaultMyFamilySource
                try {
                    val parcelable = IntentExtras.getParcelable(intent, "source", MyFamilySource::class.java) as Parcelable?
                    if (parcelable != null) {
                        source = parcelable
                    }
                } catch (e: Exception) {
                    // Read failures are logged and swallowed, so the view model is still built
                    // with the default source.
                    Logging.logger.error()
                }
                // The extra was requested as MyFamilySource, so the cast holds for it; the default
                // must be one too, or this cast throws.
                MyFamilyViewModel(
                    source as MyFamilySource,
                    userRepository.value,
                    familyRepository.value
                )
            }
            1 -> {
                val holder = this.payload as ConfigHolder
                // The input is cast only to check its type; the result comes from the holder
                // alone.
                input as ConfigPolicy

                holder.config.value
            }
            2 -> {
                val config = this.payload as CoursesViewModelConfig
                val scope = input as CoursesDependencyScope

                // Only enabled comes from the payload; the other 28 constructor arguments are each
                // fetched once from the scope's dependencies.
                val enabled = config.enabled
                val dependencies = scope.dependencies
                val dispatchers = dependencies.dispatchers()
                val context = dependencies.context()
                val billing = dependencies.billing()
                val analytics = dependencies.analytics()
                val featureFlags = dependencies.featureFlags()
                val lessonRepository = dependencies.lessonRepository()
                val vocabularyRepository = dependencies.vocabularyRepository()
                val progressRepository = dependencies.progressRepository()
                val reminderScheduler = dependencies.reminderScheduler()
                val coursesRepository = dependencies.coursesRepository()
                val speechRecognizer = dependencies.speechRecognizer()
                val userRepository = dependencies.userRepository()
                val achievementsRepository = dependencies.achievementsRepository()
                val streakRepository = dependencies.streakRepository()
                val clock = dependencies.clock()
                val trackerSource = dependencies.trackerSource()
                val notificationManager = dependencies.notificationManager()
                val subscriptionRepository = dependencies.subscriptionRepository()
                val subscriptionChecker = dependencies.subscriptionChecker()
                val placementTestRepository = dependencies.placementTestRepository()
                val networkMonitor = dependencies.networkMonitor()
                val appStateRepository = dependencies.appStateRepository()
                val configRepository = dependencies.configRepository()
                val ttsPlayer = dependencies.ttsPlayer()
                val mistakesRepository = dependencies.mistakesRepository()
                val wordRankingProvider = dependencies.wordRankingProvider()
                val reviewRepository = dependencies.reviewRepository()
                val experimentRepository = dependencies.experimentRepository()

                // Arguments are positional, so this order must match CoroutineOwner's constructor
                // exactly; it mirrors the fetch order above.
                CoroutineOwner(
                    enabled,
                    dispatchers,
                    context,
                    billing,
                    analytics,
                    featureFlags,
                    lessonRepository,
                    vocabularyRepository,
                    progressRepository,
                    reminderScheduler,
                    coursesRepository,
                    speechRecognizer,
                    userRepository,
                    achievementsRepository,
                    streakRepository,
                    clock,
                    trackerSource,
                    notificationManager,
                    subscriptionRepository,
                    subscriptionChecker,
                    placementTestRepository,
                    networkMonitor,
                    appStateRepository,
                    configRepository,
                    ttsPlayer,
                    mistakesRepository,
                    wordRankingProvider,
                    reviewRepository,
                    experimentRepository
                )
            }
            3 -> {
                val owner = this.payload as CoroutineOwner
                val event = input as NavigationResultEvent

                // Purchase success, restore and trial start all collapse into the same
                // PremiumActivated action; any other result type is ignored.
                when (val result = event.result) {
                    is PurchaseSuccess, is PurchaseRestored, is TrialStarted -> {
                        owner.send(PremiumActivated)
                    }

                    is CourseSelected -> {
                        // Passes on only the selected course, not the whole result.
                        owner.send(CourseSelectedAction(result.course))
                    }
                }
                Unit
            }
            4 -> {
                val animation = this.payload as PulseAnimation
                val config = input as gp8

                // The calls below pass the pairs (startTime, 0f), (peakTime, peakValue), (endTime,
                // 0f) and (9400, 0f) to a in that order, the last using the same 9400 set here.
                config.a = 9400
                val easing = u13.a
                // Only the first two calls get b set to the easing; the calls for endTime and 9400
                // leave b as it is.
                config.a(animation.keyframes.startTime, 0f).b = easing

                with(animation.keyframes) {
                    config.a(peakTime, peakValue).b = easing
                    config.a(endTime, 0f)
                }
                config.a(9400, 0f)

                Unit
            }
            5 -> {
                val remapper = this.payload as KeyRemapper
                val state = input as KeyedState

                val key = state.key
                val environment = state.environment
                var result: Any? = null
                // A null key yields null, as does a remap that returns null.
                if (key != null) {
                    environment.snapshot()
                    val nextKey = remapper.remap(key)
                    if (nextKey != null) {
                        // When remap returns an equal key, the incoming state is returned
                        // unchanged; otherwise a new state is made for the new key, resolved
                        // against a fresh snapshot. Example: A remapped to A returns state, while
                        // A remapped to B returns create(B, B.resolve(snapshot)).
                        result = if (nextKey == key) state
                        else remapper.stateFactory().create(nextKey, nextKey.resolve(environment.snapshot()))
                    }
                }
                result
            }
            6 -> {
                val key = (input as KeyedItem).key()
                // Uses ==, so a null payload matches only items whose key is null.
                key == this.payload
            }
            7 -> {
                NotificationInbox.c(this.payload as NotificationInbox, input as Set<*>)
            }
            8 -> {
                val registry = this.payload as CallbackRegistry

                // Every entry receives the same input with its own tag; a handler that throws
                // stops the loop before later entries run.
                for (entry in registry.callbacks) {
                    entry.handler.handle(input, entry.tag)
                }
                Unit
            }
            // Matches on exact runtime class, so an instance of a subclass of the payload's class
            // does not match; a null payload throws.
            9 -> {
                (input as EntryHolder).entry.javaClass == this.payload!!.javaClass
            }
            10 -> {
                val pager = (this.payload as oyc).b
                val delta = input as Float

                // Division happens only when pager.o() is nonzero; otherwise 0f is passed, which
                // avoids Infinity or NaN from float division by zero. Example: delta 30f with o()
                // at 300 passes 0.1f to z3b.b.
                val offset = z3b.b(if (pager.o() != 0) delta / pager.o() else 0f)
                val page = pager.j(pager.d.b.k() + offset)
                pager.q.l(page)
                Unit
            }
            11 -> {
                // Returns whatever filterBy gives back, unlike the event branches that return
                // Unit.
                val spec = this.payload as FilterSpec

                (input as FilterTarget).filterBy(spec.criteria)
            }
            12 -> {
                val player = this.payload as ExoPlayer

                // Input is only null-checked; the returned PlayerDisposeAction holds the player
                // from the payload.
                input!!
                PlayerDisposeAction(player, 0)
            }
            13 -> {
                val descriptor = this.payload as SerialDescriptor
                val index = input as Int
                // Joins the two per-index results with ": ", so results x and y for an index give
                // "x: y".
                descriptor.f(index) + ": " + descriptor.h(index).a()
            }
            14 -> {
                val filter = this.payload as m0e

                // Any value the invoked function returns is dropped; the branch returns Unit.
                filter.d().invoke(input as MotionEvent)
                Unit
            }
            15 -> {
                val screen = this.payload as PracticeScreen
                val scope = input as PracticeDependencyScope

                val modeId = screen.arguments.modeId
                // Any modeId other than DailyPracticeMode.id, unknown values included, selects
                // FreePracticeMode.
                val mode: PracticeMode = if (modeId != DailyPracticeMode.id) FreePracticeMode else DailyPracticeMode
                val dependencies = scope.dependencies
                PracticeViewModel(
                    mode,
                    dependencies.context(),
                    dependencies.prefetcher(),
                    dependencies.preferences(),
                    dependencies.trackerSource(),
                    dependencies.tokenManager(),
                    dependencies.coursesRepository(),
                    dependencies.wordRankingProvider()
                )
            }
            16 -> {
                val screen = this.payload as LessonScreen
                val scope = input as LessonDependencyScope

                val typeId = screen.arguments.typeId
                var lessonType: LessonType = PrimaryLessonType
                // Checks PrimaryLessonType first, then SecondaryLessonType; an id that matches
                // neither falls back to DefaultLessonType.
                if (typeId != lessonType.id) {
                    lessonType = SecondaryLessonType
                    if (typeId != lessonType.id) {
                        lessonType = DefaultLessonType
                    }
                }
                val dependencies = scope.dependencies
                LessonViewModel(
                    lessonType,
                    dependencies.context(),
                    dependencies.userManager(),
                    dependencies.preferences(),
                    dependencies.progressRepository(),
                    dependencies.tokenManager(),
                    dependencies.coursesRepository(),
                    dependencies.wordRankingProvider(),
                    dependencies.deepLinkResolver()
                )
            }
            17 -> {
                val viewModel = this.payload as LessonViewModel
                val result = (input as NavigationResultEvent).result
                // Only LessonFinished results reach the view model; other navigation results are
                // dropped.
                if (result is LessonFinished) {
                    viewModel.send(LessonFinishedAction(result.summary))
                }
                Unit
            }
            18 -> {
                val activity = this.payload as Activity?
                val scope = input as NotificationPermissionDependencyScope

                // The rationale check runs only on API 33 or higher, where POST_NOTIFICATIONS is a
                // runtime permission, and only with a non-null activity; in every other case the
                // flag is false.
                val showRationale = (Build.VERSION.SDK_INT >= 33) && activity != null &&
                    activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                val dependencies = scope.dependencies
                NotificationPermissionViewModel(
                    showRationale,
                    dependencies.context(),
                    dependencies.accountManager(),
                    dependencies.deepLinkUseCase(),
                    dependencies.permissionManager()
                )
            }
            19 -> {
                val viewModel = this.payload as ScreenLoadState
                // Forwards the event unchanged and returns Unit; kinds 21, 22, 25 and 26 follow
                // the same pattern for their own view model or sink.
                viewModel.send(input as ScreenLoadEvent)
                Unit
            }
            20 -> {
                val viewModel = this.payload as OnboardingViewModel

                val scope = input!!
                // The shown event is sent on every invocation, before the DisposeAction for this
                // scope is returned.
                viewModel.send(OnboardingScreenShown)
                DisposeAction(scope, viewModel, 11)
            }
            21 -> {
                val viewModel = this.payload as SubscriptionState
                viewModel.send(input as SubscriptionEvent)
                Unit
            }
            22 -> {
                val viewModel = this.payload as SettingsViewModel
                viewModel.send(input as SettingsEvent)
                Unit
            }
            23 -> {
                val channel = this.payload as tnf
                // A null cause leaves the channel untouched.
                val cause = input as Throwable?
                if (cause != null) {
                    // A CancellationException cause is used as it is; any other cause goes to
                    // tjh.F with its message, or with "Channel was cancelled" when the message is
                    // null.
                    val exception = cause as? CancellationException
                        ?: tjh.F(cause.message ?: "Channel was cancelled", cause)
                    // Only the first cause is stored and b is closed only once; later calls that
                    // find c already set change nothing.
                    if (channel.c == null) {
                        channel.c = j13(exception)
                        channel.b.close()
                    }
                }
                Unit
            }
            24 -> {
                val member = this.payload as FamilyMember
                val scope = input as FamilyMemberDependencyScope

                // The member is wrapped in FamilyMemberArgs before being passed to the view model.
                val args = FamilyMemberArgs(member)
                val dependencies = scope.dependencies
                val contentRepository = dependencies.contentRepository()
                val userRepository = dependencies.userRepository()
                val audioPlayer = dependencies.audioPlayer()
                val remoteConfig = dependencies.remoteConfig()
                FamilyMemberViewModel(args, contentRepository, userRepository, audioPlayer, remoteConfig)
            }
            25 -> {
                val viewModel = this.payload as FamilyMemberViewModel

                viewModel.send(input as FamilyMemberEvent)
                Unit
            }
            26 -> {
                val sink = this.payload as EventSink

                sink.accept(input as SinkEvent)
                Unit
            }
            27 -> {
                val args = this.payload as WordDetailsArgs
                val scope = input as WordDetailsDependencyScope

                val wordId = args.wordId
                val dependencies = scope.dependencies
                WordDetailsViewModel(
                    wordId,
                    dependencies.context(),
                    dependencies.navigationHandler(),
                    dependencies.translationProcessor()
                )
            }
            28 -> {
                val renderable = this.payload as Renderable

                // Kind 28 renders the payload itself, while the else branch renders the renderable
                // held inside a RenderableHolder.
                Renderers.render(input as RenderScope, renderable)
                Unit
            }
            else -> {
                val holder = this.payload as RenderableHolder

                Renderers.render(input as RenderScope, holder.renderable)
                Unit
            }
        }
    }
}
