/*
 * Many composable bodies and callbacks share one Function2, with branch picking the body; most
 * branches cast p1 to a Composer and p2 to change flags. Branches 2 to 14 read a state holder's
 * value and remember a postEvent reference bound to the ViewModel. Branches 16, 18, 20, 21 and 23
 * first obtain their ViewModel through an assisted factory from the Metro graph, collect its
 * uiState and remember action wrappers. Branch 1 fills an array during a context fold, and
 * branches 15, 17, 19, 22 and 24 to 28 forward captured values without a skip check. Only a failed
 * factory lookup returns null; everything else returns Unit.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.cyrirel.words.debug_config.DebugConfigsActivity
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Several composable bodies and callbacks folded into one [Function2]; [branch] selects which one runs.
 */
class DispatchLambda2(
    val branch: Int,
    val receiver: Any?,
    val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The flags argument is accepted but not stored. Only branch, receiver and captured are kept,
     * so two instances differing only in flags behave the same.
     */
    constructor(receiver: Any?, flags: Int, branch: Int, captured: Any?) : this(branch, receiver, captured)

    /**
     * Neither parameter is typed. A caller that pairs the wrong arguments with branch gets a
     * ClassCastException from the first failing cast, not a compile error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is read at the top of every call, whichever branch runs. Only branch 0 uses it, as
        // the base of each button's test tag, and branch 9, as the lesson screen's modifier.
        val emptyModifier = EmptyModifier
        // A remembered slot that was never written returns this sentinel. It is compared with ===,
        // so a stored value that merely equals it is not treated as empty.
        val emptyValue = Composer.Empty
        // branch is fixed at construction and decides how receiver and captured are cast. Any
        // value outside 0..28 falls into the else branch, which expects a LinkedNodeList receiver
        // and a DebugConfigsActivity.
        return when (branch) {
            // One LevelButton is rendered per level, in list order. With an empty levels list no
            // button is composed and no remembered value is read. With three levels, three click
            // wrappers are kept, one per position, so a level moved to another position meets the
            // wrapper stored for that position.
            0 -> {
                (receiver as LevelSelectionState).let { state ->
                    val function = captured as Function1<Any?, Unit>
                    // p1 must be the Composer of the calling composition, because every remembered
                    // read and write below goes through it.
                    val composer = p1 as Composer
                    // Worked example: for changed = 6 the low two bits are 2, so the composer may
                    // skip. For changed = 4 they are 0, so the body runs.
                    val changed = p2 as Int
                    // The body runs unless the low two bits of changed are 2 and the composer
                    // agrees to skip. For example, changed = 2 may skip, while changed = 0, 1 or 3
                    // always recomposes. When skipped, skipToGroupEnd keeps the group structure
                    // consistent.
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val levels = state.levels
                        // size is taken once before the loop, so the loop covers exactly the
                        // levels present when this composition started.
                        val size = levels.size
                        for (i in 0 until size) {
                            // A list element of another type throws here, after the buttons for
                            // earlier positions have already been emitted.
                            val option = levels[i] as LevelOption
                            // The loop index goes into the tag, so each button can be told apart
                            // by its position in levels.
                            val buttonModifier = withIndexedTestTag("OnboardingBaseFlowLevelLevelButton_", i, emptyModifier)
                            val selected = state.selectedLevel
                            // When no level is selected, noSelection is true for every button.
                            // isSelected is then true only for an option whose level is also null.
                            val noSelection = selected == null
                            // The comparison uses equals, so an option whose level equals the
                            // selected one counts as selected even when it is a different object.
                            val isSelected = selected == option.level
                            // The change check on function runs inside the loop, once per option,
                            // rather than once for the whole list.
                            val functionChanged = composer.changed(function)
                            // One rememberedValue/updateRememberedValue pair is read per
                            // iteration. Slots are positional, so adding a remembered call inside
                            // the loop, or reordering calls, shifts every later slot.
                            var onClick = composer.rememberedValue()
                            // The click wrapper is rebuilt only when function changes or the slot
                            // is still empty. Otherwise the same instance is reused across
                            // recompositions.
                            if (functionChanged || onClick === emptyValue) {
                                // The wrapper captures the current function. Replacing it on
                                // change keeps a click from reaching a function the caller has
                                // since swapped out.
                                onClick = ForwardingLambda(5, function)
                                // Once stored, the wrapper is found in this slot by a later
                                // recomposition with the same function, and no new one is built.
                                composer.updateRememberedValue(onClick)
                            }
                            // The option's position i, not its level, is passed as the first
                            // argument.
                            LevelButton(i, option, noSelection, isSelected, onClick as Function1<Any?, Unit>, buttonModifier, composer, 64)
                        }
                    } else {
                        // Skipping here leaves the remembered click wrappers untouched for the
                        // next recomposition.
                        composer.skipToGroupEnd()
                    }
                    // Reached after composing or skipping alike; this branch has no other exit.
                    Unit
                }
            }
            // Nothing is composed here. Each call stores one context element into receiver, and
            // the captured IntRef carries the next index between calls on the same instance.
            1 -> {
                (receiver as Array<CoroutineContext?>).let { contexts ->
                    val ref = captured as Ref.IntRef
                    // The shape (Unit, Element) matches a fold over a CoroutineContext with Unit
                    // as the accumulator. One call happens per element.
                    p1 as Unit
                    // A p2 that is not an Element throws here, before the counter moves, so ref
                    // still names the slot that was to be filled next.
                    val element = p2 as CoroutineContext.Element
                    // The current index is written first and the counter advances afterwards.
                    // Starting at 0, the first element lands in contexts[0] and ref becomes 1. The
                    // array must have at least as many slots as there are elements, or the write
                    // throws ArrayIndexOutOfBoundsException.
                    contexts[ref.element++] = element
                    // Returning Unit gives the fold the same accumulator for the next element.
                    Unit
                }
            }
            // Welcome screen: the first branch that wires a ViewModel's postEvent into a screen
            // through a remembered bound reference. Branches 3 to 14 repeat this shape with other
            // ViewModel and state types.
            2 -> {
                (receiver as WelcomeViewModel).let { viewModel ->
                    val state = captured as Provider3<*>
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    // When the composer skips, nothing below runs, including the read of
                    // state.value and the remembered slot.
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        // The state is read on every recomposition that is not skipped, so the
                        // screen always gets the latest value.
                        val value = state.value as WelcomeState
                        // Keyed on the ViewModel instance: a new instance gets a new postEvent
                        // reference, and the same instance reuses the remembered one.
                        val viewModelChanged = composer.changedInstance(viewModel)
                        // This is the only remembered value read in this body, so its slot
                        // position is fixed by the calls made before it.
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            // The descriptor string is the JVM signature of postEvent, taking
                            // Object and returning kotlinx.coroutines.Job. The reference binds
                            // that method on this viewModel.
                            val reference = EventSinkReference(
                                1, viewModel, WelcomeViewModel::class.java, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 14,
                            )
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        // The first argument is null and the flags are 0, unlike the lesson
                        // branch, which passes a modifier explicitly.
                        WelcomeScreen(null, value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        // On a skip, the postEvent reference stored earlier stays in its slot and
                        // is reused if the body runs later with the same ViewModel.
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Here captured is cast to Provider3Impl, narrower than the Provider3 cast in the
            // welcome branch, so another Provider3 implementation fails in this branch.
            3 -> {
                (receiver as LevelSelectionViewModel).let { viewModel ->
                    val state: Provider3<*> = captured as Provider3Impl<*>
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        // A holder carrying another screen's state type throws on this cast rather
                        // than rendering.
                        val value = state.value as LevelSelectionState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            val reference = EventSinkReference(
                                1, viewModel, LevelSelectionViewModel::class.java, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 16,
                            )
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        // The screen receives the value read above, not the holder, and the same
                        // null first argument as the welcome screen.
                        LevelSelectionScreen(null, value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Goal screen, following the welcome branch: captured is cast straight to Provider3.
            4 -> {
                (receiver as GoalViewModel).let { viewModel ->
                    val state = captured as Provider3<*>
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        // The value is read only when this body runs, never on a skipped pass.
                        val value = state.value as GoalState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            val reference = EventSinkReference(
                                1, viewModel, GoalViewModel::class.java, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 26,
                            )
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        GoalScreen(null, value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Interests screen, built like the goal branch, with the bound reference still an
            // EventSinkReference.
            5 -> {
                (receiver as InterestsViewModel).let { viewModel ->
                    val state = captured as Provider3<*>
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        // Only an InterestsState is accepted from the holder. The screen's event
                        // callback is the bound postEvent of the same ViewModel whose instance
                        // keys the slot.
                        val value = state.value as InterestsState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            val reference = EventSinkReference(
                                1, viewModel, InterestsViewModel::class.java, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 28,
                            )
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        InterestsScreen(null, value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Branches 6 to 11 bind postEvent through EventSinkAdapter instead of
            // EventSinkReference. The receiver, method name and descriptor are passed the same
            // way, and the wrapper class changes again to EventSinkBinding at branch 12.
            6 -> {
                (receiver as ReminderViewModel).let { viewModel ->
                    val state: Provider3<*> = captured as Provider3Impl<*>
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        // Reminder state must come from a Provider3Impl holder, as the cast above
                        // requires.
                        val value = state.value as ReminderState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            // The adapter is given this viewModel as receiver together with
                            // ReminderViewModel's class, so its calls reach that instance's
                            // postEvent.
                            val reference = EventSinkAdapter(
                                1, viewModel, ReminderViewModel::class.java, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 5,
                            )
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        ReminderScreen(null, value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Progress screen, with the same shape as the reminder branch.
            7 -> {
                (receiver as ProgressViewModel).let { viewModel ->
                    val state: Provider3<*> = captured as Provider3Impl<*>
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val value = state.value as ProgressState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            val reference = EventSinkAdapter(
                                1, viewModel, ProgressViewModel::class.java, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 6,
                            )
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        ProgressScreen(null, value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Profile screen. captured is cast to plain Provider3 here, unlike the Provider3Impl
            // casts in the reminder and progress branches.
            8 -> {
                (receiver as ProfileViewModel).let { viewModel ->
                    val state = captured as Provider3<*>
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        // Because the holder is cast only to Provider3, any Provider3
                        // implementation is accepted here as long as its value is a ProfileState.
                        val value = state.value as ProfileState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            val reference = EventSinkAdapter(
                                1, viewModel, ProfileViewModel::class.java, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 14,
                            )
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        ProfileScreen(null, value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Lesson screen, whose state holder is cast to Provider3Impl.
            9 -> {
                (receiver as LessonViewModel).let { viewModel ->
                    val state: Provider3<*> = captured as Provider3Impl<*>
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        // LessonState is read before the instance check, so a failed state cast
                        // stops composition before any remembered slot is touched.
                        val value = state.value as LessonState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            val reference = EventSinkAdapter(
                                1, viewModel, LessonViewModel::class.java, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 16,
                            )
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        // Unlike the other screens, this one is given emptyModifier rather than
                        // null, together with flags 6.
                        LessonScreen(emptyModifier, value, onEvent as Function1<Any?, Unit>, composer, 6)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Lesson result screen, which returns to a null modifier and flags 0 after the lesson
            // branch.
            10 -> {
                (receiver as LessonResultViewModel).let { viewModel ->
                    val state: Provider3<*> = captured as Provider3Impl<*>
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val value = state.value as LessonResultState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            val reference = EventSinkAdapter(
                                1, viewModel, LessonResultViewModel::class.java, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 17,
                            )
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        LessonResultScreen(null, value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Vocabulary screen, the last branch to use EventSinkAdapter.
            11 -> {
                (receiver as VocabularyViewModel).let { viewModel ->
                    val state = captured as Provider3<*>
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val value = state.value as VocabularyState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            val reference = EventSinkAdapter(
                                1, viewModel, VocabularyViewModel::class.java, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 23,
                            )
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        VocabularyScreen(null, value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Settings screen. Branches 12 to 14 bind postEvent through EventSinkBinding and
            // otherwise match the adapter branches.
            12 -> {
                (receiver as SettingsViewModel).let { viewModel ->
                    val state = captured as Provider3<*>
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val value = state.value as SettingsState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            val reference = EventSinkBinding(
                                1, viewModel, SettingsViewModel::class.java, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 10,
                            )
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        SettingsScreen(null, value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Reaction picker screen, with a Provider3Impl holder and an EventSinkBinding
            // reference.
            13 -> {
                (receiver as ReactionPickerViewModel).let { viewModel ->
                    val state: Provider3<*> = captured as Provider3Impl<*>
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val value = state.value as ReactionPickerState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            val reference = EventSinkBinding(
                                1, viewModel, ReactionPickerViewModel::class.java, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 12,
                            )
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        ReactionPickerScreen(null, value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Statistics screen, the last postEvent branch. Branch 15 takes its callback directly
            // from captured instead.
            14 -> {
                (receiver as StatisticsViewModel).let { viewModel ->
                    val state: Provider3<*> = captured as Provider3Impl<*>
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val value = state.value as StatisticsState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            val reference = EventSinkBinding(
                                1, viewModel, StatisticsViewModel::class.java, "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 14,
                            )
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        StatisticsScreen(null, value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Pass-through: the conversation state and its callback were fixed when this object
            // was built, so every call renders the same pair.
            15 -> {
                (receiver as ConversationState).let { conversation ->
                    val function = captured as Function1<Any?, Unit>
                    val composer = p1 as Composer
                    // p2 is cast but not used. The flags passed on come from
                    // updateChangedFlags(1), not from the caller.
                    p2 as Int
                    // There is no skip check here: this body always calls through and leaves
                    // skipping to the callee.
                    ConversationContent(conversation, function, composer, updateChangedFlags(1))
                    Unit
                }
            }
            // Dialog screen whose ViewModel is created in composition. The steps are: remember a
            // callbacks wrapper, find the assisted factory and build a one-entry ViewModel
            // factory. Then obtain the ViewModel for owner, collect its uiState, remember an
            // action wrapper and compose the screen. Branches 18, 20, 21 and 23 repeat this for
            // other ViewModels.
            16 -> {
                (receiver as MetroScope).let { owner ->
                    val callbacks = captured
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    // When the composer skips, neither the factory lookup nor the uiState
                    // collection happens, and both remembered wrappers stay in their slots.
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        // The remembered callbacks wrapper is keyed on callbacks. It is resolved
                        // before the factory lookup, so the slot order stays the same whether or
                        // not the factory is found.
                        val callbacksChanged = composer.changed(callbacks)
                        var remembered = composer.rememberedValue()
                        // With callbacks unchanged and the slot filled, the stored wrapper is
                        // reused, so the initializer below receives the same object as last time.
                        if (callbacksChanged || remembered === emptyValue) {
                            // Wrapper selectors pair up by screen. Here 1 wraps the callbacks and
                            // 2 the ViewModel's actions; the later branches use 3 and 4, 5 and 6,
                            // 7 and 8, then 9 and 10.
                            remembered = ScreenActionLambda(callbacks, 1)
                            composer.updateRememberedValue(remembered)
                        }
                        // This wrapper goes only into the initializer below. DialogScreen itself
                        // is given the ViewModel action wrapper, not this one.
                        val function = remembered as Function1<Any?, Any?>
                        // A class with no entry in the map yields a null provider, and the safe
                        // call then gives a null factory.
                        val provider = currentMetroGraph(composer).assistedFactoryProviders()[DialogViewModel::class] as FactoryProvider?
                        val created = provider?.invoke()
                        // A provider that produces some other type is handled like a missing one,
                        // because the as? cast yields null.
                        val factory = created as? DialogViewModelFactory
                        // No assisted factory bound for this ViewModel: report it and render nothing
                        if (factory == null) {
                            // The same simple name fills three places in the message: the class
                            // missing a binding and two spots in the suggested declaration.
                            val simpleName = DialogViewModel::class.simpleName
                            val simpleName1 = DialogViewModel::class.simpleName
                            val simpleName2 = DialogViewModel::class.simpleName
                            // Five pieces are joined, then that result with two more, giving one
                            // message that names the ViewModel and shows the declaration to add.
                            // For this class the message begins No Metro assisted factory bound
                            // for DialogViewModel.
                            raiseError(
                                concatThree(
                                    concatFive(
                                        "No Metro assisted factory bound for ", simpleName,
                                        ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                                        simpleName1, "::class) val ",
                                    ),
                                    simpleName2, ".Factory.bind: Any }",
                                ),
                            )
                            // If raiseError returns, invoke yields null instead of Unit. Nothing
                            // further is composed and skipToGroupEnd is not called.
                            return null
                        }
                        // The factory knows only the single initializer added below. Asking it for
                        // any other ViewModel class is not covered here.
                        val builder = ViewModelFactoryBuilder(0)
                        // The initializer holds both the assisted factory and the remembered
                        // callbacks wrapper. A new callbacks value only reaches a ViewModel that
                        // is newly created.
                        val initializer = AssistedInitializer(26, factory, function)
                        // The initializer is registered under the same class that metroViewModel
                        // is asked for below, so the factory can serve that request.
                        builder.addInitializer(DialogViewModel::class, initializer)
                        // A fresh builder and factory are made on every composition that runs this
                        // body; they are not remembered like the wrappers.
                        val viewModelFactory = builder.build()
                        // Creation extras are derived from the same owner that scopes the
                        // ViewModel.
                        val extras = defaultCreationExtras(owner)
                        // metroViewModel receives the class, owner, the newly built factory and
                        // the extras. Its result is cast to DialogViewModel, so another type
                        // throws, though later code uses it only as EventViewModel.
                        val viewModel: EventViewModel =
                            metroViewModel(DialogViewModel::class, owner, viewModelFactory, extras, composer) as DialogViewModel
                        // uiState is collected on each composition, and its current value is cast
                        // to the screen's state type.
                        val value = collectState(viewModel.uiState, composer).value as DialogState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        // Keyed on the ViewModel instance, so a recreated ViewModel gets a fresh
                        // action wrapper.
                        if (viewModelChanged || onEvent === emptyValue) {
                            // The wrapper captures the ViewModel itself, not the state value read
                            // above.
                            onEvent = ScreenActionLambda(viewModel, 2)
                            composer.updateRememberedValue(onEvent)
                        }
                        // DialogScreen takes no modifier argument, unlike the postEvent screens,
                        // which lead with null or emptyModifier.
                        DialogScreen(value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Pass-through for an already collected DialogState: no ViewModel is created or looked
            // up here.
            17 -> {
                (receiver as DialogState).let { dialogState ->
                    val function = captured as Function1<Any?, Unit>
                    val composer = p1 as Composer
                    p2 as Int
                    // There is no skip check: this body always calls DialogScreen with flags from
                    // updateChangedFlags(1).
                    DialogScreen(dialogState, function, composer, updateChangedFlags(1))
                    Unit
                }
            }
            18 -> {
                (receiver as MetroScope).let { owner ->
                    val callbacks = captured
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val callbacksChanged = composer.changed(callbacks)
                        var remembered = composer.rememberedValue()
                        if (callbacksChanged || remembered === emptyValue) {
                            // This follows the same pattern as the dialog branch, with its own
                            // wrapper index and initializer. The remembered slot is still read
                            // before the factory lookup.
                            remembered = ScreenActionLambda(callbacks, 3)
                            composer.updateRememberedValue(remembered)
                        }
                        val function = remembered as Function1<Any?, Any?>
                        // The provider map is fetched from the current graph again on each
                        // composition, keyed by DialogListViewModel's class.
                        val provider = currentMetroGraph(composer).assistedFactoryProviders()[DialogListViewModel::class] as FactoryProvider?
                        val created = provider?.invoke()
                        val factory = created as? DialogListViewModelFactory
                        // No assisted factory bound for this ViewModel: report it and render nothing
                        if (factory == null) {
                            // As in the dialog branch, the class name is read three times to fill
                            // the message.
                            val simpleName = DialogListViewModel::class.simpleName
                            val simpleName1 = DialogListViewModel::class.simpleName
                            val simpleName2 = DialogListViewModel::class.simpleName
                            raiseError(
                                concatThree(
                                    concatFive(
                                        "No Metro assisted factory bound for ", simpleName,
                                        ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                                        simpleName1, "::class) val ",
                                    ),
                                    simpleName2, ".Factory.bind: Any }",
                                ),
                            )
                            // If raiseError returns, invoke yields null here too, and the list
                            // screen is not composed.
                            return null
                        }
                        val builder = ViewModelFactoryBuilder(0)
                        // Same construction as the dialog branch, with the list ViewModel's
                        // factory and the wrapper remembered above.
                        val initializer = AssistedInitializer(27, factory, function)
                        builder.addInitializer(DialogListViewModel::class, initializer)
                        val viewModelFactory = builder.build()
                        val extras = defaultCreationExtras(owner)
                        val viewModel: EventViewModel =
                            metroViewModel(DialogListViewModel::class, owner, viewModelFactory, extras, composer) as DialogListViewModel
                        // The collected value must be a DialogListState. The cast fails on any
                        // other type before the action wrapper is remembered.
                        val value = collectState(viewModel.uiState, composer).value as DialogListState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            // Selector 4 follows the list branch's callbacks selector 3.
                            onEvent = ScreenActionLambda(viewModel, 4)
                            composer.updateRememberedValue(onEvent)
                        }
                        DialogListScreen(value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Pass-through for a DialogListState and its callback, with no skip check and no
            // ViewModel.
            19 -> {
                (receiver as DialogListState).let { listState ->
                    val function = captured as Function1<Any?, Unit>
                    val composer = p1 as Composer
                    p2 as Int
                    DialogListScreen(listState, function, composer, updateChangedFlags(1))
                    Unit
                }
            }
            // Dialog setup screen, the third ViewModel-creating branch, with wrapper selectors 5
            // and 6.
            20 -> {
                (receiver as MetroScope).let { owner ->
                    val callbacks = captured
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val callbacksChanged = composer.changed(callbacks)
                        var remembered = composer.rememberedValue()
                        if (callbacksChanged || remembered === emptyValue) {
                            remembered = ScreenActionLambda(callbacks, 5)
                            composer.updateRememberedValue(remembered)
                        }
                        val function = remembered as Function1<Any?, Any?>
                        val provider = currentMetroGraph(composer).assistedFactoryProviders()[DialogSetupViewModel::class] as FactoryProvider?
                        val created = provider?.invoke()
                        val factory = created as? DialogSetupViewModelFactory
                        // No assisted factory bound for this ViewModel: report it and render nothing
                        if (factory == null) {
                            val simpleName = DialogSetupViewModel::class.simpleName
                            val simpleName1 = DialogSetupViewModel::class.simpleName
                            val simpleName2 = DialogSetupViewModel::class.simpleName
                            raiseError(
                                concatThree(
                                    concatFive(
                                        "No Metro assisted factory bound for ", simpleName,
                                        ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                                        simpleName1, "::class) val ",
                                    ),
                                    simpleName2, ".Factory.bind: Any }",
                                ),
                            )
                            // Returning here, after the callbacks wrapper was already stored,
                            // leaves that wrapper in its slot while no ViewModel is requested.
                            return null
                        }
                        val builder = ViewModelFactoryBuilder(0)
                        // The setup initializer pairs the setup factory with the wrapper
                        // remembered just above.
                        val initializer = AssistedInitializer(28, factory, function)
                        builder.addInitializer(DialogSetupViewModel::class, initializer)
                        val viewModelFactory = builder.build()
                        val extras = defaultCreationExtras(owner)
                        val viewModel: EventViewModel =
                            metroViewModel(DialogSetupViewModel::class, owner, viewModelFactory, extras, composer) as DialogSetupViewModel
                        val value = collectState(viewModel.uiState, composer).value as DialogSetupState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            onEvent = ScreenActionLambda(viewModel, 6)
                            composer.updateRememberedValue(onEvent)
                        }
                        DialogSetupScreen(value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Dialog result screen, following the same steps with DialogResultViewModel and
            // wrapper selectors 7 and 8.
            21 -> {
                (receiver as MetroScope).let { owner ->
                    val callbacks = captured
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val callbacksChanged = composer.changed(callbacks)
                        var remembered = composer.rememberedValue()
                        if (callbacksChanged || remembered === emptyValue) {
                            remembered = ScreenActionLambda(callbacks, 7)
                            composer.updateRememberedValue(remembered)
                        }
                        val function = remembered as Function1<Any?, Any?>
                        // The lookup is keyed by DialogResultViewModel's class, and a graph
                        // without that entry takes the error path below.
                        val provider = currentMetroGraph(composer).assistedFactoryProviders()[DialogResultViewModel::class] as FactoryProvider?
                        val created = provider?.invoke()
                        val factory = created as? DialogResultViewModelFactory
                        // No assisted factory bound for this ViewModel: report it and render nothing
                        if (factory == null) {
                            val simpleName = DialogResultViewModel::class.simpleName
                            val simpleName1 = DialogResultViewModel::class.simpleName
                            val simpleName2 = DialogResultViewModel::class.simpleName
                            raiseError(
                                concatThree(
                                    concatFive(
                                        "No Metro assisted factory bound for ", simpleName,
                                        ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                                        simpleName1, "::class) val ",
                                    ),
                                    simpleName2, ".Factory.bind: Any }",
                                ),
                            )
                            return null
                        }
                        val builder = ViewModelFactoryBuilder(0)
                        val initializer = AssistedInitializer(29, factory, function)
                        builder.addInitializer(DialogResultViewModel::class, initializer)
                        val viewModelFactory = builder.build()
                        val extras = defaultCreationExtras(owner)
                        val viewModel: EventViewModel =
                            metroViewModel(DialogResultViewModel::class, owner, viewModelFactory, extras, composer) as DialogResultViewModel
                        val value = collectState(viewModel.uiState, composer).value as DialogResultState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            onEvent = ScreenActionLambda(viewModel, 8)
                            composer.updateRememberedValue(onEvent)
                        }
                        // The result screen gets the collected DialogResultState and the ViewModel
                        // action wrapper, with flags 0.
                        DialogResultScreen(value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Unlike the other pass-throughs, the receiver is the renderer itself and captured is
            // the data it draws, so one renderer can be paired with different rows by building
            // separate instances.
            22 -> {
                (receiver as RowRenderer).let { renderer ->
                    val row = captured as RowModel
                    val composer = p1 as Composer
                    p2 as Int
                    // Rendering is delegated to the receiver, with the captured row and flags from
                    // updateChangedFlags(1). p2 is ignored.
                    renderer.render(row, composer, updateChangedFlags(1))
                    Unit
                }
            }
            // Reactions screen, the last ViewModel-creating branch, which differs in its
            // initializer class.
            23 -> {
                (receiver as MetroScope).let { owner ->
                    val callbacks = captured
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        val callbacksChanged = composer.changed(callbacks)
                        var remembered = composer.rememberedValue()
                        if (callbacksChanged || remembered === emptyValue) {
                            // Wrapper selector 9 is used for the reactions callbacks, followed by
                            // 10 for the ViewModel's actions.
                            remembered = ScreenActionLambda(callbacks, 9)
                            composer.updateRememberedValue(remembered)
                        }
                        val function = remembered as Function1<Any?, Any?>
                        val provider = currentMetroGraph(composer).assistedFactoryProviders()[ReactionsViewModel::class] as FactoryProvider?
                        val created = provider?.invoke()
                        val factory = created as? ReactionsViewModelFactory
                        // No assisted factory bound for this ViewModel: report it and render nothing
                        if (factory == null) {
                            val simpleName = ReactionsViewModel::class.simpleName
                            val simpleName1 = ReactionsViewModel::class.simpleName
                            val simpleName2 = ReactionsViewModel::class.simpleName
                            // The error text follows the same template as the dialog branches,
                            // naming ReactionsViewModel.
                            raiseError(
                                concatThree(
                                    concatFive(
                                        "No Metro assisted factory bound for ", simpleName,
                                        ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                                        simpleName1, "::class) val ",
                                    ),
                                    simpleName2, ".Factory.bind: Any }",
                                ),
                            )
                            return null
                        }
                        val builder = ViewModelFactoryBuilder(0)
                        // This initializer takes the callbacks wrapper before the factory, the
                        // reverse of the AssistedInitializer calls above.
                        val initializer = ReactionsViewModelInitializer(0, function, factory)
                        // Registered under ReactionsViewModel's class, matching the metroViewModel
                        // request below.
                        builder.addInitializer(ReactionsViewModel::class, initializer)
                        val viewModelFactory = builder.build()
                        val extras = defaultCreationExtras(owner)
                        val viewModel: EventViewModel =
                            metroViewModel(ReactionsViewModel::class, owner, viewModelFactory, extras, composer) as ReactionsViewModel
                        // The collected value must be a ReactionsState, the same type that branch
                        // 24 renders directly.
                        val value = collectState(viewModel.uiState, composer).value as ReactionsState
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (viewModelChanged || onEvent === emptyValue) {
                            onEvent = ScreenActionLambda(viewModel, 10)
                            composer.updateRememberedValue(onEvent)
                        }
                        ReactionsScreen(value, onEvent as Function1<Any?, Unit>, composer, 0)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // Pass-through for a ReactionsState, the type the reactions ViewModel branch collects,
            // paired with a fixed callback.
            24 -> {
                (receiver as ReactionsState).let { reactionsState ->
                    val function = captured as Function1<Any?, Unit>
                    val composer = p1 as Composer
                    p2 as Int
                    ReactionsScreen(reactionsState, function, composer, updateChangedFlags(1))
                    Unit
                }
            }
            // The list's element types are not checked here. captured must be a
            // ReactionsListActions object rather than a function.
            25 -> {
                (receiver as List<*>).let { list ->
                    val actions = captured as ReactionsListActions
                    val composer = p1 as Composer
                    p2 as Int
                    // This branch passes 7 to updateChangedFlags, where the other pass-through
                    // branches use 1.
                    ReactionsList(list, actions, composer, updateChangedFlags(7))
                    Unit
                }
            }
            // Pass-through for reaction details with a fixed callback.
            26 -> {
                (receiver as ReactionDetailsState).let { details ->
                    val function = captured as Function1<Any?, Unit>
                    val composer = p1 as Composer
                    p2 as Int
                    ReactionDetails(details, function, composer, updateChangedFlags(1))
                    Unit
                }
            }
            // captured is a Modifier2, handed to Badge as its second argument.
            27 -> {
                (receiver as BadgeModel).let { badge ->
                    val modifier = captured as Modifier2
                    val composer = p1 as Composer
                    p2 as Int
                    Badge(badge, modifier, composer, updateChangedFlags(1))
                    Unit
                }
            }
            // Pass-through for an option list with a fixed callback; this is the last numbered
            // branch.
            28 -> {
                (receiver as OptionListState).let { options ->
                    val function = captured as Function1<Any?, Unit>
                    val composer = p1 as Composer
                    p2 as Int
                    OptionList(options, function, composer, updateChangedFlags(1))
                    Unit
                }
            }
            else -> {
                (receiver as LinkedNodeList).let { nodes ->
                    val activity = captured as DebugConfigsActivity
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                        // viewModelLazy.value is read on every composition that is not skipped.
                        // Its result must be a ContextHolder or the cast throws.
                        DebugConfigsScreen(nodes, activity.viewModelLazy.value as ContextHolder, composer, 0)
                    } else {
                        // Skipping leaves activity.viewModelLazy unread; its value is touched only
                        // when the body runs.
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
        }
    }
}
