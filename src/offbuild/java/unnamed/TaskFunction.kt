/*
 * Acts as a one-argument function whose caseIndex, fixed at construction, selects which branch
 * runs on each invoke. Cases 0 to 28 each have their own branch, and every other value, including
 * negative ones, falls to the last branch. Most branches first cast the input to the type they
 * expect, so a mismatched input throws ClassCastException before any work is done. The branches
 * are independent: some read rows through a DbConnection and close the statement in every outcome,
 * some assemble enter/exit transition pairs, some wrap serializers or maps, some change state
 * flags, one installs network handlers, and the last restores four saved items from a list.
 */
package unnamed

import android.content.Context

import io.customer.messaginginapp.gist.presentation.PollingLifecycleManager
import io.customer.messaginginapp.state.InAppMessagingState

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlinx.serialization.KSerializer

// Single function object that picks its behaviour by [caseIndex].
class TaskFunction(@JvmField val caseIndex: Int) : (Any?) -> Any? {

    // The first argument is not used.
    constructor(owner: Any?, caseIndex: Int) : this(caseIndex)

    /**
     * Branches that only act on their input return Unit; the others return the value they build or
     * read.
     */
    override operator fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Deactivates only when the input is currently active, so an inactive input gets
                // no setActive call.
                val state = input as Activatable
                if (state.isActive()) {
                    state.setActive(false)
                }
                return Unit
            }
            1 -> {
                // Returns the inverse of the item's selection flag.
                return !(input as SelectableItem).isSelected()
            }
            2 -> {
                val connection = input as DbConnection
                // Column positions 0 to 5 follow the SELECT order: token, product id, order id,
                // type, placement, creation time.
                val statement = connection.prepare("SELECT `PendingNotifyPurchase`.`purchaseToken` AS `purchaseToken`, `PendingNotifyPurchase`.`productId` AS `productId`, `PendingNotifyPurchase`.`orderId` AS `orderId`, `PendingNotifyPurchase`.`type` AS `type`, `PendingNotifyPurchase`.`placement` AS `placement`, `PendingNotifyPurchase`.`createdAt` AS `createdAt` FROM PendingNotifyPurchase")
                try {
                    val list = ArrayList<PendingNotifyPurchase>()
                    // Adds one PendingNotifyPurchase per row; an empty table yields an empty list.
                    while (statement.step()) {
                        val purchaseToken = statement.getText(0)
                        val productId = statement.getText(1)
                        // Order id, placement and creation time are nullable columns and are
                        // checked with isNull before reading. Token, product id and type are read
                        // directly.
                        val orderId = if (statement.isNull(2)) null else statement.getText(2)
                        val type = statement.getText(3)
                        val placement = if (statement.isNull(4)) null else statement.getText(4)
                        val createdAtText = if (statement.isNull(5)) null else statement.getText(5)
                        val createdAt = if (createdAtText == null) {
                            null
                        } else {
                            // Creation time is stored as ISO local date-time text. Malformed text
                            // makes parse throw DateTimeParseException.
                            LocalDateTime.parse(createdAtText, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                        }
                        // A NULL creation time aborts the whole read with IllegalStateException,
                        // because the entity takes a non-null value.
                        if (createdAt == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                        }
                        list.add(PendingNotifyPurchase(purchaseToken, productId, orderId, type, placement, createdAt))
                    }
                    return list
                } finally {
                    statement.close()
                }
            }
            3 -> {
                val scope = input as TransitionScope
                // Pairs the forward enter and the forward exit produced from the same scope.
                return TransitionPairs.combine(
                    TransitionFactories.forwardEnter.invoke(scope) as EnterSpec,
                    TransitionFactories.forwardExit.invoke(scope) as ExitSpec
                )
            }
            4 -> {
                val scope = input as TransitionScope
                // Uses no enter spec, only the back exit built from the scope.
                return TransitionPairs.combine(EnterSpec.NONE, TransitionFactories.backExit.invoke(scope) as ExitSpec)
            }
            5 -> {
                // Only checks the input type and does nothing else; cases 13 and 22 behave the
                // same way with their own input types.
                input as ConfigScope
                return Unit
            }
            6 -> {
                val scope = input as PropertyScope
                PropertyScopes.applyDefaults(scope)
                return Unit
            }
            // These three branches pass the state to PollingLifecycleManager and return whatever
            // it returns.
            7 -> return PollingLifecycleManager.c(input as InAppMessagingState)
            8 -> return PollingLifecycleManager.b(input as InAppMessagingState)
            9 -> return PollingLifecycleManager.e(input as InAppMessagingState)
            10 -> {
                input as Context
                // The context is only type-checked; the result is always an empty list.
                return emptyList<Any?>()
            }
            11 -> {
                val connection = input as DbConnection
                // LIMIT 1 reads at most one profile. Columns 0 and 1 are the avatar, columns 2 to
                // 14 are the offers (with 8 to 14 holding their intro), and columns 15 to 21 are
                // the profile's own fields.
                val statement = connection.prepare("SELECT `avatar_id`, `avatar_url`, `offers_workOnMistakes`, `offers_showLessonNotBooked`, `offers_showGroupLessonSale`, `offers_showGroupLessonSaleUpcoming`, `offers_showGroupLessonSalePast`, `offers_disableTutors`, `offers_intro_status`, `offers_intro_show`, `offers_intro_lesson_id`, `offers_intro_course_id`, `offers_intro_aspect`, `offers_intro_goal`, `offers_intro_lesson_cover`, `Profile`.`userId` AS `userId`, `Profile`.`authUserId` AS `authUserId`, `Profile`.`name` AS `name`, `Profile`.`email` AS `email`, `Profile`.`phoneNumber` AS `phoneNumber`, `Profile`.`freeForUkraine` AS `freeForUkraine`, `Profile`.`split` AS `split` FROM Profile LIMIT 1")
                try {
                    val profile: Profile?
                    if (statement.step()) {
                        // userId is read without a null check; the other profile columns are
                        // nullable.
                        val userId = statement.getText(15)
                        val authUserId = if (statement.isNull(16)) null else statement.getText(16)
                        val name = if (statement.isNull(17)) null else statement.getText(17)
                        val email = if (statement.isNull(18)) null else statement.getText(18)
                        val phoneNumber = if (statement.isNull(19)) null else statement.getText(19)
                        // Booleans are stored as integers: 0 maps to false, any other value such
                        // as 1 or 2 maps to true, and NULL stays null.
                        val freeForUkraineValue = if (statement.isNull(20)) null else statement.getLong(20).toInt()
                        val freeForUkraine = if (freeForUkraineValue != null) freeForUkraineValue != 0 else null
                        val split = if (statement.isNull(21)) null else statement.getText(21)
                        // An avatar is built unless both avatar columns are NULL. One non-null
                        // column is enough, and the other field is then null.
                        val avatar = if (statement.isNull(0) && statement.isNull(1)) {
                            null
                        } else {
                            val avatarId = if (statement.isNull(0)) null else statement.getText(0)
                            val avatarUrl = if (statement.isNull(1)) null else statement.getText(1)
                            ProfileAvatar(avatarId, avatarUrl)
                        }
                        // Offers become null only when all thirteen columns from 2 to 14 are NULL.
                        val offers = if ((2..14).all { statement.isNull(it) }) {
                            null
                        } else {
                            val workOnMistakesValue = if (statement.isNull(2)) null else statement.getLong(2).toInt()
                            val workOnMistakes = if (workOnMistakesValue != null) workOnMistakesValue != 0 else null
                            val showLessonNotBookedValue = if (statement.isNull(3)) null else statement.getLong(3).toInt()
                            val showLessonNotBooked = if (showLessonNotBookedValue != null) showLessonNotBookedValue != 0 else null
                            val showGroupLessonSaleValue = if (statement.isNull(4)) null else statement.getLong(4).toInt()
                            val showGroupLessonSale = if (showGroupLessonSaleValue != null) showGroupLessonSaleValue != 0 else null
                            val showGroupLessonSaleUpcomingValue = if (statement.isNull(5)) null else statement.getLong(5).toInt()
                            val showGroupLessonSaleUpcoming = if (showGroupLessonSaleUpcomingValue != null) showGroupLessonSaleUpcomingValue != 0 else null
                            val showGroupLessonSalePastValue = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                            val showGroupLessonSalePast = if (showGroupLessonSalePastValue != null) showGroupLessonSalePastValue != 0 else null
                            val disableTutorsValue = if (statement.isNull(7)) null else statement.getLong(7).toInt()
                            val disableTutors = if (disableTutorsValue != null) disableTutorsValue != 0 else null
                            // Intro is null when columns 8 to 14 are all NULL. Otherwise status
                            // and show are read directly and the rest are checked one by one.
                            val intro = if ((8..14).all { statement.isNull(it) }) {
                                null
                            } else {
                                val status = statement.getText(8)
                                val show = statement.getLong(9).toInt() != 0
                                val lessonId = if (statement.isNull(10)) null else statement.getLong(10)
                                val courseId = if (statement.isNull(11)) null else statement.getText(11)
                                val aspect = if (statement.isNull(12)) null else statement.getText(12)
                                val goal = if (statement.isNull(13)) null else statement.getText(13)
                                val lessonCover = if (statement.isNull(14)) null else statement.getText(14)
                                OffersIntro(status, show, lessonId, courseId, aspect, goal, lessonCover)
                            }
                            ProfileOffers(
                                workOnMistakes,
                                showLessonNotBooked,
                                showGroupLessonSale,
                                showGroupLessonSaleUpcoming,
                                showGroupLessonSalePast,
                                intro,
                                disableTutors
                            )
                        }
                        profile = Profile(userId, authUserId, name, email, phoneNumber, freeForUkraine, split, avatar, offers)
                    } else {
                        // An empty table gives null rather than an exception.
                        profile = null
                    }
                    return profile
                } finally {
                    statement.close()
                }
            }
            12 -> {
                val connection = input as DbConnection
                // Reads every key/value entry. The key is read directly, and a NULL value is kept
                // as null.
                val statement = connection.prepare("SELECT `ProfileKeeperEntry`.`key` AS `key`, `ProfileKeeperEntry`.`value` AS `value` FROM ProfileKeeperEntry")
                try {
                    val list = ArrayList<ProfileKeeperEntry>()
                    while (statement.step()) {
                        val key = statement.getText(0)
                        val value = if (statement.isNull(1)) null else statement.getText(1)
                        list.add(ProfileKeeperEntry(key, value))
                    }
                    return list
                } finally {
                    statement.close()
                }
            }
            13 -> {
                input as PropertyScope
                return Unit
            }
            14 -> {
                val scope = input as TransitionScope
                // Cases 14 and 18 build the same pair: an enter spec made from durationSpec(600,
                // 0, null, 6) and SelectorFunction(6), plus the scope's default exit.
                val enter = EnterSpecs.create(AnimationSpecs.durationSpec(600, 0, null, 6), SelectorFunction(6))
                return TransitionPairs.combine(enter, scope.defaultExit())
            }
            15 -> {
                input as TransitionScope
                // No animation in either direction; case 19 returns the same pair.
                return TransitionPairs.combine(EnterSpec.NONE, ExitSpec.NONE)
            }
            16 -> {
                val state = input as RefreshState
                // Only clears the pending flag and returns Unit.
                state.pending = false
                return Unit
            }
            17 -> {
                val registry = input as PluginRegistry
                // Throws ClassCastException if the registry's config is not NetworkDependencies,
                // before anything is installed.
                val dependencies = registry.config as NetworkDependencies
                val deviceInfo = dependencies.deviceInfo
                val authTokenProvider = dependencies.authTokenProvider
                val remoteLogger = dependencies.remoteLogger
                // Installs the auth header handler on the request hook first, then the remote
                // logging handler on the response hook. Each handler gets null as its last
                // constructor argument.
                val authHandler = AuthHeadersHandler(authTokenProvider, deviceInfo, null)
                registry.install(RequestHooks.authHook, authHandler)
                val loggingHandler = RemoteLoggingHandler(remoteLogger, null)
                registry.install(ResponseHooks.loggingHook, loggingHandler)
                return Unit
            }
            18 -> {
                val scope = input as TransitionScope
                val enter = EnterSpecs.create(AnimationSpecs.durationSpec(600, 0, null, 6), SelectorFunction(6))
                return TransitionPairs.combine(enter, scope.defaultExit())
            }
            19 -> {
                input as TransitionScope
                return TransitionPairs.combine(EnterSpec.NONE, ExitSpec.NONE)
            }
            20 -> {
                input as ResultScope
                // Returns a StateResult holding ResultDefaults.initial and null.
                return StateResult(ResultDefaults.initial, null)
            }
            21 -> {
                input as ActionScope
                // Always throws NotSupportedError once the input passes its type check.
                throw NotSupportedError()
            }
            22 -> {
                input as ReplyScope
                return Unit
            }
            23 -> {
                val scope = input as TransitionScope
                // Same as case 3 but with the alternate enter spec.
                return TransitionPairs.combine(
                    TransitionFactories.alternateEnter.invoke(scope) as EnterSpec,
                    TransitionFactories.forwardExit.invoke(scope) as ExitSpec
                )
            }
            24 -> {
                val scope = input as TransitionScope
                // Same as case 4 but with the alternate back exit.
                return TransitionPairs.combine(EnterSpec.NONE, TransitionFactories.alternateBackExit.invoke(scope) as ExitSpec)
            }
            25 -> {
                // Wraps the map in an AttributeMap. The cast is unchecked, so key and value types
                // are not verified.
                return AttributeMap(input as Map<*, *>)
            }
            26 -> {
                val serializers = input as List<*>
                // Wraps the first serializer in the list and ignores the rest. An empty list makes
                // first throw NoSuchElementException.
                return OptionalSerializer(serializers.first() as KSerializer<Any?>)
            }
            27 -> {
                val serializers = input as List<*>
                // Same as case 26 but produces a ValueSerializer.
                return ValueSerializer(serializers.first() as KSerializer<Any?>)
            }
            // Returns the input unchanged, null included.
            28 -> return input
            else -> {
                // Expects a list of at least four entries; a shorter list throws
                // IndexOutOfBoundsException at the first missing index.
                val values = input as List<*>
                val first = values[0]
                // Each non-empty slot goes through the item saver's restore, so [false, a, null,
                // b] gives (null, restore(a), null, restore(b)).
                val restore = SaverRegistry.itemSaver.restore as (Any?) -> Any?
                // A stored false or null means the slot was empty.
                val item1 = if (first == false || first == null) null else restore(first) as SavedItem
                val second = values[1]
                val item2 = if (second == false || second == null) null else restore(second) as SavedItem
                val third = values[2]
                val item3 = if (third == false || third == null) null else restore(third) as SavedItem
                val fourth = values[3]
                // Uses the same test as the first three slots, written with the branches swapped.
                val item4 = if (fourth != false && fourth != null) restore(fourth) as SavedItem else null
                return SavedQuad(item1, item2, item3, item4)
            }
        }
    }
}
