/*
 * Runs one of several composable bodies as a two-argument function: first and second hold the
 * captured values for the branch chosen by kind, p1 is cast to d27 and p2 to the Int change flags.
 * Kinds 0 and 3 build a view model through an assisted factory looked up by class, read its state
 * and remember callbacks before drawing a screen. Kinds 1, 2, 4 and 5 forward the captured values
 * to a Content or show function, and any other kind draws an icon chosen by mode.
 */
package unnamed

import android.view.View

/**
 * Composable content bodies shared by several screens; [kind] selects which one runs.
 */
class ComposeContentLambda3(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?) -> Any? {

    // The second argument is not used.
    constructor(first: Any?, extra: Int, kind: Int, second: Any?) : this(kind, first, second)

    /**
     * Each branch casts first and second to its own expected types, so pairing a kind with the
     * wrong captured values fails with ClassCastException at the first cast, not when the object
     * is created.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Identity sentinel: a value from composer.P() that is the same object as of3.a is treated
        // as missing, so the callback is built even when no input changed.
        val empty = of3.a
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val owner = first as nsk
                val args = second as SessionArgs
                val composer = p1 as d27
                val changed = p2 as Int
                // Both arguments come from the low bits of changed: for changed = 2, (2 and 3) ==
                // 2 makes the second false and the first 0; for changed = 3 both are set. When U
                // returns false the whole body is skipped and only composer.X() runs.
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val argsChanged = composer.f(args)
                    var createCallback = composer.P()
                    // ScreenCallback tag 11 is built only when composer.f(args) reports a change
                    // or the slot holds the sentinel; otherwise the object from composer.P() is
                    // used as is.
                    if (argsChanged || createCallback === empty) {
                        createCallback = ScreenCallback(args, 11)
                        composer.o0(createCallback)
                    }
                    val create = createCallback as Function1<Any?, Any?>
                    // A null provider, a class missing from the map or a provider whose result is
                    // not a SessionViewModelFactory all end in error(), which throws
                    // IllegalStateException with the binding hint.
                    val provider = ViewModelGraph.current(composer).assistedFactories()[SessionViewModel::class] as swe?
                    val candidate = provider?.invoke()
                    val factory = candidate as? SessionViewModelFactory
                        ?: error(
                            "No Metro assisted factory bound for " + SessionViewModel::class.simpleName +
                                ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(" +
                                SessionViewModel::class.simpleName + "::class) val " +
                                SessionViewModel::class.simpleName + ".Factory.bind: Any }"
                        )
                    val builder = t18(0)
                    // The builder maps SessionViewModel::class to a FactoryInitializer holding
                    // both the create callback and the assisted factory; the built result, with
                    // extras from ulj.c(owner), goes to wjj.f, whose return is cast to
                    // SessionViewModel.
                    builder.a(SessionViewModel::class, FactoryInitializer(24, create, factory))
                    val viewModelFactory = builder.c()
                    val extras = ulj.c(owner)
                    val viewModel = wjj.f(SessionViewModel::class, owner, viewModelFactory, extras, composer) as SessionViewModel
                    // state keeps the object from kr0.w; its value is cast to SessionUiState here
                    // and again for Content, so a value of another type throws.
                    val state = kr0.w(viewModel.state, composer)
                    val view = composer.j(dc0.f) as View
                    val viewModelChanged = composer.h(viewModel)
                    var onAction = composer.P()
                    if (viewModelChanged || onAction === empty) {
                        onAction = ScreenCallback(viewModel, 12)
                        composer.o0(onAction)
                    }
                    val isActive = (state.value as SessionUiState).isActive
                    // The infix or evaluates both composer.h(view) and composer.f(state) on every
                    // pass, unlike ||, even when the first already reports a change.
                    val effectChanged = composer.h(view) or composer.f(state)
                    var effect = composer.P()
                    if (effectChanged || effect === empty) {
                        effect = ViewStateEffect(view, state, null, 27)
                        composer.o0(effect)
                    }
                    l31.j(composer, isActive, effect as Function2<Any?, Any?, Any?>)
                    val viewChanged = composer.h(view)
                    var disposeEffect = composer.P()
                    if (viewChanged || disposeEffect === empty) {
                        disposeEffect = ViewDisposeCallback(view, 1)
                        composer.o0(disposeEffect)
                    }
                    // The first argument to l31.f is the constant Unit, while the
                    // ViewDisposeCallback passed with it is rebuilt only when composer.h(view)
                    // reports a change.
                    l31.f(Unit, disposeEffect as Function1<Any?, Any?>, composer)
                    val effects = zub.E(viewModel.effects.flow, composer)
                    SessionScreen.Content(
                        state.value as SessionUiState,
                        onAction as Function1<Any?, Any?>,
                        kdg.c0(-262996738, SessionContent(15, effects, viewModel), composer),
                        composer,
                        384
                    )
                } else {
                    composer.X()
                }
            }

            1 -> {
                val item = first as CardItem
                val onClick = second as Function1<Any?, Any?>
                val composer = p1 as d27
                // The cast only checks that p2 is an Int; its value is not used, and gj1.K(9)
                // supplies the flags argument instead.
                p2 as Int
                CardItemView.Content(item, onClick, composer, gj1.K(9))
            }

            2 -> {
                val content = first as PersonalizationContent
                val modifier = second as wgb
                val composer = p1 as d27
                // As in kind 1, p2 is cast but unused; the flags come from gj1.K(1).
                p2 as Int
                PersonalizationSection.Content(content, modifier, composer, gj1.K(1))
            }

            3 -> {
                val owner = first as nsk
                val group = second as WordGroup
                val composer = p1 as d27
                val changed = p2 as Int
                // Same flag test and skip path as kind 0, with the operands of the first and
                // written in the other order.
                if (composer.U(1 and changed, (changed and 3) != 2)) {
                    val groupChanged = composer.f(group)
                    var createCallback = composer.P()
                    // Callback 13 depends only on group, so a new WordGroup value yields a new
                    // create callback and, through FactoryInitializer 25, a new entry for the
                    // factory below.
                    if (groupChanged || createCallback === empty) {
                        createCallback = ScreenCallback(group, 13)
                        composer.o0(createCallback)
                    }
                    val create = createCallback as Function1<Any?, Any?>
                    val provider = ViewModelGraph.current(composer).assistedFactories()[TableColumnsViewModel::class] as swe?
                    val candidate = provider?.invoke()
                    val factory = candidate as? TableColumnsViewModelFactory
                        ?: error(
                            "No Metro assisted factory bound for " + TableColumnsViewModel::class.simpleName +
                                ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(" +
                                TableColumnsViewModel::class.simpleName + "::class) val " +
                                TableColumnsViewModel::class.simpleName + ".Factory.bind: Any }"
                        )
                    val builder = t18(0)
                    builder.a(TableColumnsViewModel::class, FactoryInitializer(25, create, factory))
                    val viewModelFactory = builder.c()
                    val extras = ulj.c(owner)
                    val viewModel = wjj.f(TableColumnsViewModel::class, owner, viewModelFactory, extras, composer) as TableColumnsViewModel
                    // Unlike kind 0, only the current state value is kept and cast to
                    // TableColumnsState, and the flags passed to showQuizWordGroup are 0.
                    val value = kr0.w(viewModel.state, composer).value as TableColumnsState
                    val viewModelChanged = composer.h(viewModel)
                    var onAction = composer.P()
                    if (viewModelChanged || onAction === empty) {
                        onAction = ScreenCallback(viewModel, 14)
                        composer.o0(onAction)
                    }
                    QuizWordGroupScreen.showQuizWordGroup(value, onAction as Function1<Any?, Any?>, composer, 0)
                } else {
                    composer.X()
                }
            }

            4 -> {
                val state = first as TableColumnsState
                val onAction = second as Function1<Any?, Any?>
                val composer = p1 as d27
                p2 as Int
                // Draws the same screen as kind 3 from a state and action already captured, with
                // no view model lookup.
                QuizWordGroupScreen.showQuizWordGroup(state, onAction, composer, gj1.K(1))
            }

            5 -> {
                val header = first as StatusHeaderModel
                val mode = second as IconMode
                val composer = p1 as d27
                p2 as Int
                StatusHeader.Content(header, mode, composer, gj1.K(1))
            }

            else -> {
                // Reached for every kind other than 0 to 5, for example 6 or -1; first must be an
                // IconMode and second an IconActions.
                val mode = first as IconMode
                val actions = second as IconActions
                val composer = p1 as d27
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // StaticIconMode draws the static icon with no click handling; actions is not
                    // read on this path.
                    if (mode == StaticIconMode) {
                        // Each alternative sits between composer.e0 with its own constant and
                        // composer.q(false); the throwing path passes another constant to q8j.r.
                        composer.e0(-2059286989)
                        StaticIcon.Content(0, 14, 0L, composer, StaticIconHolder.icon.value as tv7, null, null)
                        composer.q(false)
                    } else {
                        if (mode != ClickableIconMode) {
                            // Any mode other than the two handled ones throws the value returned
                            // by q8j.r, so adding an IconMode without a case here makes this
                            // branch throw.
                            throw q8j.r(-2059288982, composer, false)
                        }
                        composer.e0(-2059283819)
                        val icon = ClickableIconHolder.icon.value as tv7
                        val actionsChanged = composer.f(actions)
                        var onClick = composer.P()
                        if (actionsChanged || onClick === empty) {
                            // IconClickCallback tag 1 wraps actions and is rebuilt only when
                            // composer.f(actions) reports a change or the slot holds the sentinel.
                            onClick = IconClickCallback(actions, 1)
                            composer.o0(onClick)
                        }
                        l31.h(icon, null, false, false, 0.0f, false, null, onClick as Function0<Any?>, composer, 0, 126)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
            }
        }
        // All branches fall through to here, so a call that does not throw returns Unit.
        return Unit
    }
}
