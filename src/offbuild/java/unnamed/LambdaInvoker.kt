/*
 * Packs many small no-argument actions into one class: a constructor stores a mode number, a
 * target and an argument, and invoke() switches on the mode, casts both and acts. Most modes cast
 * the target to a one-argument callback and pass it the argument or an event built from it. Other
 * modes start a settings screen, trim a back stack, set a holder's field, or compute and return a
 * string, a Boolean or a regex match. Casts happen only inside invoke, so a target or argument of
 * the wrong type for its mode fails there with ClassCastException and not at construction.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlin.text.Regex

// Runs one of several small callbacks, chosen by [mode], on a captured target and argument.
class LambdaInvoker : Function0<Any?> {
    /**
     * Selects the branch of invoke(); any value outside 0 to 28, negative ones included, falls
     * through to the ProfileCard branch.
     */
    public val mode: Int
    public val target: Any?
    public val argument: Any?

    public constructor(mode: Int, target: Any?, argument: Any?) {
        this.mode = mode
        this.target = target
        this.argument = argument
    }

    /**
     * Stores the function as target, so a mode that casts target to a callback can be built from a
     * lambda plus the value it should receive.
     */
    public constructor(mode: Int, argument: Any?, function: Function1<*, *>) {
        this.mode = mode
        this.argument = argument
        this.target = function
    }

    /**
     * Fixes mode 11, so invoke returns the conflicting-values message built from target and
     * argument.
     */
    public constructor(target: Any?, argument: String, field: FieldSpec) {
        mode = 11
        this.target = target
        this.argument = argument
    }

    /**
     * Fixes mode 8, which trims the entries of the store held as target back to the entry held as
     * argument.
     */
    public constructor(store: BackStackState, entry: BackStackEntry, flag: Boolean) {
        mode = 8
        this.target = store
        this.argument = entry
    }

    /**
     * Every mode other than 10, 11, 20 and 26 returns Unit; modes 10 and 11 return a String, 20 a
     * Boolean, and 26 a match result or null.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val onEvent = target as Function1<Any?, Any?>
                val entry = argument as ListEntry
                onEvent.invoke(EntryClicked(entry.key))
                return Unit
            }
            1 -> {
                val onEvent = target as Function1<Any?, Any?>
                val option = argument as FilterOption
                onEvent.invoke(FilterSelected(option.id))
                return Unit
            }
            2 -> {
                (target as Function1<Any?, Any?>).invoke(argument)
                return Unit
            }
            3 -> {
                (target as Function1<Any?, Any?>).invoke(argument)
                return Unit
            }
            4 -> {
                val context = target as Context
                val onDone = argument as Function0<*>
                // The intent's data URI names the caller's own package through
                // context.packageName; onDone runs only after startActivity returns, so it is
                // skipped if that call throws.
                context.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.packageName)))
                onDone.invoke()
                return Unit
            }
            5 -> {
                (target as Function1<Any?, Any?>).invoke((argument as MenuItem).action)
                return Unit
            }
            6 -> {
                val onEvent = target as Function1<Any?, Any?>
                val item = argument as TabItem
                onEvent.invoke(TabSelected((item.tab as Tab).id))
                return Unit
            }
            7 -> {
                (target as Function1<Any?, Any?>).invoke(argument)
                return Unit
            }
            8 -> {
                val store = target as BackStackState
                val entry = argument as BackStackEntry
                // Reading entries.value and writing the trimmed list both happen under store.lock,
                // so no other holder of that lock can change the list in between; for example [A,
                // B, C] trimmed at B becomes [A], and an entry that is not in the list leaves
                // every entry in place.
                synchronized(store.lock) {
                    val entries = store.entries
                    // keeps every entry in front of the given one and drops the rest
                    entries.updateState(null, (entries.value as Iterable<*>).takeWhile { it as BackStackEntry != entry })
                }
                return Unit
            }
            9 -> {
                val onEvent = target as Function1<Any?, Any?>
                val category = argument as Category
                onEvent.invoke(CategorySelected(category.id))
                return Unit
            }
            10 -> {
                val digits = target as Ref.IntRef
                val span = argument as NumberSpan
                // Example: with digits.element at 3 the message begins "Only found 3 digits in a
                // row" and ends with whatever span.expected() returns.
                return "Only found " + digits.element + " digits in a row, but need to parse " + span.expected()
            }
            11 -> {
                return "Attempting to assign conflicting values '" + target + "' and '" + argument + "' to field 'monthName'"
            }
            12 -> {
                val onEvent = target as Function1<Any?, Any?>
                val topic = argument as Topic
                onEvent.invoke(TopicOpened(topic))
                return Unit
            }
            13 -> {
                val onEvent = target as Function1<Any?, Any?>
                val attachment = argument as Attachment
                onEvent.invoke(AttachmentOpened(attachment))
                return Unit
            }
            14 -> {
                val onEvent = target as Function1<Any?, Any?>
                val contact = argument as Contact
                onEvent.invoke(ContactDetails(contact, null, 30))
                return Unit
            }
            15 -> {
                (target as Function1<Any?, Any?>).invoke(argument)
                return Unit
            }
            16 -> {
                val onEvent = target as Function1<Any?, Any?>
                val draft = argument as Draft
                onEvent.invoke(DraftOpened(draft))
                return Unit
            }
            17 -> {
                val onEvent = target as Function1<Any?, Any?>
                val row = argument as SwitchRow
                onEvent.invoke(SwitchToggled(row.setting, row.checked, row.enabled))
                return Unit
            }
            18 -> {
                val state = argument as PermissionState
                val onEvent = target as Function1<Any?, Any?>
                // A true granted flag sends PermissionGranted, and false sends PermissionDenied.
                when (state.granted) {
                    true -> onEvent.invoke(PermissionGranted)
                    false -> onEvent.invoke(PermissionDenied)
                }
                return Unit
            }
            19 -> {
                (target as CallbackHolder).callback = argument as Function2<Any?, Any?, Any?>
                return Unit
            }
            20 -> {
                val range = target as VisibleRange
                // The comparison is strict: with range.start at index 5, position 5 gives false
                // and position 6 gives true.
                return (argument as ListPosition).index() > range.start.index()
            }
            21 -> {
                (target as Function1<Any?, Any?>).invoke(argument)
                return Unit
            }
            22 -> {
                (target as Function1<Any?, Any?>).invoke(argument)
                return Unit
            }
            23 -> {
                val onValues = target as Function2<Any?, Any?, Any?>
                val pair = argument as ValuePair
                onValues.invoke(pair.first, pair.second)
                return Unit
            }
            24 -> {
                val state = argument as ActionState
                val onEvent = target as Function1<Any?, Any?>
                when (state.kind) {
                    ActionKind.PRIMARY -> onEvent.invoke(PrimaryAction)
                    ActionKind.SECONDARY -> onEvent.invoke(SecondaryAction)
                }
                return Unit
            }
            25 -> {
                (target as Function1<Any?, Any?>).invoke(argument)
                return Unit
            }
            26 -> {
                // Searches from index 0 and returns the first match, or null when the regex
                // matches nowhere.
                return (target as Regex).find(argument as CharSequence, 0)
            }
            27 -> {
                (target as SelectionHolder).selection = argument as Selection
                return Unit
            }
            28 -> {
                val state = argument as SyncState
                val onEvent = target as Function1<Any?, Any?>
                val outcome = state.outcome
                // A complete outcome always shows; otherwise SyncShown is sent only when the phase
                // is active or queued and the outcome is waiting, and every other combination
                // sends SyncHidden.
                if (outcome !is OutcomeComplete) {
                    val phase = state.phase
                    if (phase !is PhaseActive && phase !is PhaseQueued || outcome !is OutcomeWaiting) {
                        onEvent.invoke(SyncHidden)
                    } else {
                        onEvent.invoke(SyncShown)
                    }
                } else {
                    onEvent.invoke(SyncShown)
                }
                return Unit
            }
            else -> {
                // Reached by any mode without its own branch, so a mistyped mode number ends up
                // casting the argument to ProfileCard.
                val onEvent = target as Function1<Any?, Any?>
                val card = argument as ProfileCard
                onEvent.invoke(ProfileOpened(card.userId))
                return Unit
            }
        }
    }
}
