package unnamed

/** A config entry read under [key] (the paywall placements' keys). */
interface KeyedConfig {
    val key: String
}

/** Where a paywall placement opens from; its [suffix] ends the placement's config key. */
interface WidgetSuffix {
    val suffix: String
}

/** Gives the bytes found at a URL. */
interface DownloadApi {
    suspend fun download(url: String): ByteArray
}

/** A level's content as the level step decodes it. */
interface LevelKey

/** Holds what an image request runs on (the request's job). */
interface RequestDelegate

/** The config that a [ConfigHolder2] holds. */
interface HolderConfig

/** A feature module's config, as [FeatureModule] hands it out. */
interface ModuleConfig

/** String forms of the app's value types. */
object StringFormats {
    /** [value] between [prefix] and [suffix], e.g. `UpdateRequested(type=2)`. */
    @JvmStatic
    fun enclose(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}

/** The proof header of a paywall's social-stats block ([SocialStats]); no caller reads a member. */
interface ProofHeader

/** The comparison table of a paywall's comparison screen ([ComparisonV1]); no caller reads a member. */
interface ComparisonTable

/** The text of a [NoteModel]; no caller reads a member. */
interface NoteText

/** One of the most frequent filler words of a [ParasiticWordsResponse]; no caller reads a member. */
interface ParasiticWordSummary

/** A user review of a paywall's social-stats block ([SocialStats2]); no caller reads a member. */
interface UserReview

/** The variant that a [RemoteConfigState] holds beside its config list; no caller reads a member. */
interface Variant

/**
 * The result of a billing purchases call, as its results ([SuccessResponse]) hand it their
 * [purchases] and give their response [code].
 */
abstract class PurchasesResult(open val purchases: List<Any?>) {
    abstract val code: Int
}

/** The revision block of the my-words widget ([MyWordsModel]); no caller reads a member. */
interface RevisionInfo

/** A category of the learn-categories widget ([LearnCategoriesModel]); no caller reads a member. */
interface Model

/**
 * The calls that [BackgroundRequester] moves to the IO dispatcher: a send of [RequestPayload] to a
 * URL and a fetch of a result. Its callers read neither result, so neither has a known type.
 */
interface Api {
    suspend fun sendRequest(url: String, body: RequestPayload): Any?

    suspend fun fetchResult(): Any?
}

/** The body that [BackgroundRequester.sendRequest] sends; no caller reads a member. */
interface RequestPayload

/** One point of the koala paywall's config view model ([KoalaV2ConfigVm]); no caller reads a member. */
interface PaywallPointConfig

/**
 * The split-analytics block of a remote config value ([LongValueConfigModel.splitAnalytics]); no
 * line of the first commit names its fields, and no caller in the build reads a member.
 */
interface SplitAnalyticsConfig
