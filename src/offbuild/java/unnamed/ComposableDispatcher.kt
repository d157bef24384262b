/*
 * Runs one four-argument call through a rendering body chosen by variant, which is fixed at
 * construction. invoke has cases 0 to 22 and sends every other value to its placement branch. Each
 * body casts p1 and p2 to the types it expects and uses p3 as the d27 composer and p4 as an Int
 * change mask, so an argument of the wrong type makes a cast throw. Most bodies gate their work on
 * composer.U and call composer.X otherwise. Lambdas built around callback are fetched with
 * composer.P, then rebuilt and stored with composer.o0 when composer.f or h returns true or P
 * returns the of3.a sentinel.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.content.Context
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Content lambdas for animated content, pagers and screens. [variant] selects the body that
 * runs; [callback] is handed to the rendered content.
 */
class ComposableDispatcher : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Read only by the when in invoke. Values 0 to 22 pick a case and any other value reaches the
     * placement branch. The value is set once in a constructor, so an instance runs the same body
     * on every call.
     */
    val variant: Int
    /**
     * Passed unchanged to child content or captured by lambdas built here. Each cached lambda is
     * rebuilt whenever composer.f(callback) returns true, so handing over a different callback
     * instance yields new lambdas.
     */
    val callback: Function1<Any?, Unit>

    /**
     * Uses variant 21, which invoke routes to renderPlayerStateVariant.
     */
    constructor(callback: Function1<Any?, Unit>) {
        this.variant = 21
        this.callback = callback
    }

    /**
     * The variant is not range-checked. For example, 99 runs invoke's else branch, the same as 23
     * would.
     */
    constructor(variant: Int, callback: Function1<Any?, Unit>) {
        this.variant = variant
        this.callback = callback
    }

    /**
     * Always uses variant 10 (renderStatefulWidget). The Boolean is never read, and it gives this
     * constructor a signature distinct from the single-argument one.
     */
    constructor(callback: Function1<Any?, Unit>, marker: Boolean) {
        this.variant = 10
        this.callback = callback
    }

    /**
     * Variant 12. Renders ItemScreen when the ItemState reports loaded and its content is
     * non-null, and Placeholder otherwise. The rk0 cast on p1 only checks the argument's type.
     */
    private fun renderOptionalItem(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as rk0
        val state = p2 as ItemState
        val composer = p3 as d27
        var changed = p4 as Int
        // Bits 0x30 of the change mask tell whether the target argument changed (32) or not (16).
        if ((changed and 0x30) == 0) {
            // Bit 0x40 selects which composer test is applied to state: f when the bit is clear, h
            // when it is set. The mask is only extended when the caller left both 0x10 and 0x20
            // clear.
            changed = changed or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
        }
        // 144 is 0x90, so U's second argument is false only when bits 0x80 and 0x10 are set and
        // bit 0x01 is clear. For example, changed 0x10 gives 0x10 & 0x91 = 0x10, not 144, so the
        // argument is true. Changed 0x90 gives exactly 144, so it is false. When U returns false,
        // only X runs.
        if (composer.U(changed and 1, (changed and 0x91) != 144)) {
            // isLoaded() and content are both read before branching. The local copy of content
            // lets the null check cover the exact value passed on.
            val loaded = state.isLoaded()
            val content = state.content
            if (loaded && content != null) {
                // Each branch opens its own e0 group and closes it with q(false). Loaded and
                // not-loaded output therefore sit under different keys.
                composer.e0(-308704439)
                // The flags argument comes first here. Its value is ((changed shr 3) and 0xe) or
                // 0x48, moving the state's 0x20 bit down to 0x4. For example, changed 0x20 gives
                // 0x4 or 0x48 = 0x4C.
                ItemComposables.ItemScreen(((changed shr 3) and 0xe) or 0x48, content, state, composer, callback)
                composer.q(false)
            } else {
                composer.e0(821333418)
                CommonComposables.Placeholder(0, composer)
                composer.q(false)
            }
        } else {
            // U returned false, so no content call is made on this pass.
            composer.X()
        }
        return Unit
    }

    /**
     * Variant 13. Uses the same gate and the same loaded-and-content test as renderOptionalItem,
     * but for LinkedItemState. The flags value goes last in the LinkedItemScreen call rather than
     * first.
     */
    private fun renderLinkedItem(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as rk0
        val state = p2 as LinkedItemState
        val composer = p3 as d27
        var changed = p4 as Int
        if ((changed and 0x30) == 0) {
            changed = changed or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
        }
        if (composer.U(changed and 1, (changed and 0x91) != 144)) {
            val loaded = state.isLoaded()
            val content = state.content
            if (loaded && content != null) {
                composer.e0(1177534029)
                ChoiceComposables.LinkedItemScreen(state, content, callback, composer, ((changed shr 3) and 0xe) or 0x48)
                composer.q(false)
            } else {
                composer.e0(453634474)
                CommonComposables.Placeholder(0, composer)
                composer.q(false)
            }
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Variant 14. Caches a zx0 lambda (tag 28) built over callback and hands it to CallbackEffect
     * with flags 0. The p2 and p4 values are only cast, and there is no U gate.
     */
    private fun bindCallbackEffect(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as rk0
        p2 as m5c
        val composer = p3 as d27
        p4 as Int
        val changedCallback = composer.f(callback)
        var onInvoke = composer.P()
        // The lambda is rebuilt when composer.f(callback) is true or P returned the of3.a
        // sentinel, then stored with o0. Otherwise the object from P is passed on, so its identity
        // stays the same between passes.
        if (changedCallback || onInvoke === of3.a) {
            onInvoke = zx0(28, callback)
            composer.o0(onInvoke)
        }
        FlowComposables.CallbackEffect(onInvoke as Function0<Unit>, composer, 0)
        return Unit
    }

    /**
     * Variant 15. Derives an AssistedRoute from the m5c entry, creates an AssistedViewModel
     * through an assisted factory, collects its events, and shows AssistedScreen with back
     * handling, returning Unit. With no owner or no factory, it passes a message to sc5.p and
     * returns null.
     */
    private fun provideAssistedViewModel(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as rk0
        val entry = p2 as m5c
        val composer = p3 as d27
        p4 as Int
        // The result of usb.l0 is cast to AssistedRoute, so any other type throws at this point.
        val route = usb.l0(entry, AssistedRoute::class) as AssistedRoute
        val changedRoute = composer.h(route)
        var creator = composer.P()
        val empty = of3.a
        // creator is k1(route, 22). It is rebuilt when composer.h(route) is true or P gave the
        // sentinel, and the cached object is reused otherwise.
        if (changedRoute || creator === empty) {
            creator = k1(route, 22)
            composer.o0(creator)
        }
        val createViewModel = creator as Function1<Any?, Any?>
        // gda.a can return null, and that case goes straight to the message about the missing
        // ViewModelStoreOwner at the end.
        val owner = gda.a(composer)
        if (owner != null) {
            // Looks up the entry keyed by AssistedViewModel::class in d32.i(composer).a(). A
            // missing key yields null, while a value that is not a swe makes the cast throw.
            val provider = d32.i(composer).a()[AssistedViewModel::class] as swe?
            val provided: Any?
            if (provider != null) {
                provided = provider.invoke()
            } else {
                provided = null
            }
            // as? gives null both when no provider was found and when the provided object is not
            // an AssistedFactory. Both cases skip to the message naming the unbound factory.
            val assistedFactory = provided as? AssistedFactory
            if (assistedFactory != null) {
                // Builds the factory. t18 collects one initializer for AssistedViewModel, an ag2
                // combining createViewModel with the assisted factory, and c() yields the factory
                // that wjj.f uses with the owner's extras.
                val factoryBuilder = t18(0)
                val initializer = ag2(createViewModel, assistedFactory, 0)
                factoryBuilder.a(AssistedViewModel::class, initializer)
                val factory = factoryBuilder.c()
                val extras = ulj.c(owner)
                val viewModel = wjj.f(AssistedViewModel::class, owner, factory, extras, composer) as AssistedViewModel
                // uiState is read through .value twice below, once for the page count and once for
                // the screen, so each read takes the value current at that point.
                val uiState = kr0.w(viewModel.state, composer)
                var rememberedScope = composer.P()
                // The coroutine scope is created only when P returns the sentinel. Unlike the
                // other cached values here, it has no change test and is never rebuilt afterwards.
                if (rememberedScope === empty) {
                    rememberedScope = l31.A(EmptyCoroutineContext, composer)
                    composer.o0(rememberedScope)
                }
                val scope = rememberedScope as oz3
                val context = composer.j(dc0.b) as Context
                val host = composer.j(lr1.a) as jr1
                val events = viewModel.events
                // The tests are joined with or, not ||. All five f and h calls therefore run on
                // every pass, whatever the earlier ones return.
                val changedInputs = composer.f(callback) or composer.h(context) or composer.h(scope) or
                    composer.h(host) or composer.h(viewModel)
                var eventHandler = composer.P()
                if (changedInputs || eventHandler === empty) {
                    // rm with tag 6 captures callback, context, scope, host and viewModel, so a
                    // change reported for any of them produces a new handler.
                    val handler = rm(callback, context, scope, host, viewModel, 6)
                    composer.o0(handler)
                    eventHandler = handler
                }
                EventEffects.CollectEvents(events, eventHandler as Function1<Any?, Unit>, composer, 0)
                // For example, 3 pages leaves hasMultiplePages true, while 1 or 0 pages sets it
                // false.
                val size = (uiState.value as AssistedUiState).pages.size
                var hasMultiplePages = true
                if (size <= 1) {
                    hasMultiplePages = false
                }
                val changedViewModel = composer.h(viewModel)
                var onBack = composer.P()
                if (changedViewModel || onBack === empty) {
                    onBack = yf2(viewModel, 0)
                    composer.o0(onBack)
                }
                // wx0.d gets the yf2 lambda over viewModel, cached against composer.h(viewModel),
                // along with hasMultiplePages.
                wx0.d(0, 0, composer, onBack as Function0<Unit>, hasMultiplePages)
                val value = uiState.value as AssistedUiState
                val changedViewModelAgain = composer.h(viewModel)
                var onEvent = composer.P()
                if (changedViewModelAgain || onEvent === empty) {
                    // uf builds a callable wrapping viewModel.postEvent, identified by name and
                    // JVM method descriptor. It is rebuilt only when composer.h(viewModel) is true
                    // or P gave the sentinel.
                    val postEvent = uf(1, viewModel, AssistedViewModel::class.java, "postEvent",
                        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 5)
                    composer.o0(postEvent)
                    onEvent = postEvent
                }
                AssistedComposables.AssistedScreen(value, onEvent as Function1<Any?, Unit>, null, composer, 0)
                return Unit
            }
            // The three simpleName reads feed the message. The class name appears after "bound
            // for", inside the @ClassKey(...::class) text, and before ".Factory". dp2.s and jy8.m
            // join the pieces before sc5.p receives them.
            val simpleName = AssistedViewModel::class.simpleName
            val simpleName1 = AssistedViewModel::class.simpleName
            val simpleName2 = AssistedViewModel::class.simpleName
            sc5.p(jy8.m(dp2.s("No Metro assisted factory bound for ", simpleName,
                ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"))
            // Returns null here, unlike the Unit of the success path, so the when in invoke yields
            // null for this variant.
            return null
        }
        // Reached when gda.a returned null. No view model is created.
        sc5.p("No ViewModelStoreOwner in composition")
        return null
    }

    /**
     * Variant 16. Picks the content call for a SectionState subtype. SecondarySectionContent
     * receives flags 8, and the other calls receive 0.
     */
    private fun renderStateVariant(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as rk0
        val state = p2 as SectionState
        val composer = p3 as d27
        var changed = p4 as Int
        if ((changed and 0x30) == 0) {
            // Only composer.f is used here. There is no 0x40 choice between f and h as in the item
            // renderers.
            changed = changed or (if (composer.f(state)) 32 else 16)
        }
        if (composer.U(changed and 1, (changed and 0x91) != 144)) {
            // The is-checks run in order. EmptySection is matched by equality in the last branch,
            // and any other SectionState throws what q8j.r returns.
            if (state is PrimarySection) {
                composer.e0(108471556)
                SectionComposables.PrimarySectionContent(state.data, callback, composer, 0)
                composer.q(false)
            } else if (state is SecondarySection) {
                composer.e0(108477122)
                LessonComposables.SecondarySectionContent(state.data, callback, composer, 8)
                composer.q(false)
            } else if (state is ListSection) {
                composer.e0(108482626)
                LessonComposables.ListSectionContent(state.data, callback, composer, 0)
                composer.q(false)
            } else if (state is DetailSection) {
                composer.e0(108488229)
                PanelComposables.DetailSectionContent(state.data, callback, composer, 0)
                composer.q(false)
            } else {
                // Compared with !=, so only the EmptySection value itself renders
                // EmptySectionContent.
                if (state != EmptySection) {
                    throw q8j.r(108469809, composer, false)
                }
                composer.e0(108493917)
                CommonComposables.EmptySectionContent(callback, composer, 0)
                composer.q(false)
            }
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Variant 17. Here p1 is a p19 and p2 an Int rather than rk0 and a state, and nothing is
     * merged into the mask before the gate.
     */
    private fun renderProgressIndicator(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as p19
        p2 as Int
        val composer = p3 as d27
        val changed = p4 as Int
        // The gate tests 0x81 against 128. For example, changed 0x80 gives 128, so the argument is
        // false. Changed 0x81 or 0x00 does not equal 128, so it is true.
        if (composer.U(changed and 1, (changed and 0x81) != 128)) {
            val changedCallback = composer.f(callback)
            var onClick = composer.P()
            if (changedCallback || onClick === of3.a) {
                onClick = bg2(9, callback)
                composer.o0(onClick)
            }
            // PagerPage receives 60.0f, a bg2 lambda (tag 9) over callback cached against
            // composer.f(callback), and flags 6 and 0.
            PagerComposables.PagerPage(60.0f, onClick as Function0<Unit>, composer, 6, 0)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Variant 18. Creates a SessionViewModel through wjj.f with the factory from
     * d32.i(composer).b(), collects its events through a cached rm handler, and shows
     * SessionOverlay only while the current state's overlay is non-null. It returns null when
     * there is no owner.
     */
    private fun renderSessionContent(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as rk0
        p2 as m5c
        val composer = p3 as d27
        val changed = p4 as Int
        val owner = gda.a(composer)
        if (owner != null) {
            val factory = d32.i(composer).b()
            val extras = ulj.c(owner)
            val viewModel = wjj.f(SessionViewModel::class, owner, factory, extras, composer) as SessionViewModel
            val context = composer.j(dc0.b) as Context
            // text is a string resource read through um4.V. It is one of the values the event
            // handler captures and change-tests.
            val text = um4.V(2131951927, composer)
            val handler = composer.j(eh3.s) as gi0
            val events = viewModel.events
            val changedCallback = composer.f(callback) or composer.h(context)
            // Tests scope. When (changed and 0xe) xor 6 exceeds 4, composer.h(scope) decides;
            // otherwise the result is (changed and 6) == 4. For example, changed 0 gives 6, which
            // exceeds 4, so h is asked. Changed 4 gives 2, and 4 and 6 = 4, so the result is true.
            // Changed 2 gives 4, and 2 and 6 = 2, so it is false.
            val changedInputs = ((((changed and 0xe) xor 6) > 4 && composer.h(scope)) || (changed and 6) == 4) or
                changedCallback or composer.h(handler) or composer.h(viewModel) or composer.f(text)
            var eventHandler = composer.P()
            val empty = of3.a
            if (changedInputs || eventHandler === empty) {
                // rm here takes six values ending in the resource text, and it is rebuilt when any
                // of the tested inputs, or the scope bits, report a change.
                val created = rm(callback, context, scope, handler, viewModel, text)
                composer.o0(created)
                eventHandler = created
            }
            EventEffects.CollectEvents(events, eventHandler as Function1<Any?, Unit>, composer, 0)
            // The state is read once per pass, and only its overlay is kept.
            val overlay = (kr0.w(viewModel.state, composer).value as SessionUiState).overlay
            if (overlay != null) {
                composer.e0(542654247)
                val changedViewModel = composer.h(viewModel)
                var onEvent = composer.P()
                // postEvent is wrapped by ld3 with the same name and descriptor as in the assisted
                // path, cached against composer.h(viewModel).
                if (changedViewModel || onEvent === empty) {
                    val postEvent = ld3(1, viewModel, SessionViewModel::class.java, "postEvent",
                        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 17)
                    composer.o0(postEvent)
                    onEvent = postEvent
                }
                InputComposables.SessionOverlay(overlay, onEvent as Function1<Any?, Unit>, composer, 0)
                composer.q(false)
            } else {
                // A null overlay still opens and closes its own e0 group with nothing inside, so
                // the two outcomes have distinct keys.
                composer.e0(542790709)
                composer.q(false)
            }
            return Unit
        }
        // Reached only when gda.a returned null. The method then returns null instead of Unit.
        sc5.p("No ViewModelStoreOwner in composition")
        return null
    }

    /**
     * Variant 19. p2 may be null. A null entry emits an empty e0 group, while a non-null Entry
     * renders EntryContent with an e34 lambda capturing callback and the entry.
     */
    private fun renderNullableEntry(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as rk0
        val entry = p2 as Entry?
        val composer = p3 as d27
        var changed = p4 as Int
        if ((changed and 0x30) == 0) {
            changed = changed or (if (composer.f(entry)) 32 else 16)
        }
        // entryChanged is always true, so the or-term below reduces to (changed and 0x70) == 32.
        val entryChanged = true
        if (composer.U(changed and 1, (changed and 0x91) != 144)) {
            if (entry == null) {
                composer.e0(-1191847037)
                composer.q(false)
            } else {
                composer.e0(1707486238)
                // For example, changed 0x20 gives 0x20 & 0x70 = 32, which is true, so the lambda
                // is rebuilt even when callback is unchanged. Changed 0x10 gives false, and
                // composer.f(callback) alone decides.
                val changedInputs = composer.f(callback) or (if ((changed and 0x70) != 32) false else entryChanged)
                var onEvent = composer.P()
                if (changedInputs || onEvent === of3.a) {
                    onEvent = e34(4, callback, entry)
                    composer.o0(onEvent)
                }
                // Flags are (changed shr 3) and 0xe. For example, 0x20 becomes 0x4, with no
                // constant bits added.
                EventComposables.EntryContent(entry, onEvent as Function1<Any?, Unit>, composer, (changed shr 3) and 0xe)
                composer.q(false)
            }
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Variant 20. Emits one node, with a background from the colors local, the n32.e shape and
     * eqh.d(…, 1.0f), and places a back icon button inside it. The button's click runs an xd7
     * lambda (tag 24) over callback.
     */
    private fun renderBackButtonBar(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as p19
        p2 as Int
        val composer = p3 as d27
        val changed = p4 as Int
        if (composer.U(changed and 1, (changed and 0x81) != 128)) {
            val background = (composer.j(y63.a) as w63).b
            val shape = n32.e
            val modifierCompanion = tgb.a
            val columnModifier = eqh.d(n32.h(modifierCompanion, background, shape), 1.0f)
            // The node's values are gathered before i0: the measure policy from c73.a, the hash of
            // composer.T, the local map from l(), and the modifier materialized by tjh.M0.
            val measurePolicy = c73.a(fw0.c, m2g.T, composer, 0)
            val hashCode = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = tjh.M0(composer, columnModifier)
            composer.i0()
            // composer.S picks the branch: k(xy8.y0) when true and r0() otherwise. The fkj setters
            // then run in the order policy, local map, hash, fkj.h, modifier.
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }
            fkj.j(composer, measurePolicy, iq7.f)
            fkj.j(composer, localMap, iq7.e)
            fkj.j(composer, hashCode, iq7.i)
            fkj.h(composer)
            fkj.j(composer, materialized, iq7.d)
            // The button modifier is the string-tagged ff3.d0 modifier passed through tjh.P0 with
            // 15.0f and 13.0f.
            val buttonModifier = tjh.P0(ff3.d0(modifierCompanion, "LearnWithSongsBackButton"), 15.0f, 13.0f)
            val icon = BackIcon.vector.value as tv7
            val changedCallback = composer.f(callback)
            var onClick = composer.P()
            if (changedCallback || onClick === of3.a) {
                onClick = xd7(24, callback)
                composer.o0(onClick)
            }
            // l31.h receives the icon, the button modifier, defaults for the middle arguments, and
            // the cached click lambda, with flags 48 and 124.
            l31.h(icon, buttonModifier, false, false, 0.0f, false, null, onClick as Function0<Unit>, composer, 48, 124)
            // Ends with q(true) rather than the q(false) used after e0 groups, and no e0 is opened
            // in this body.
            composer.q(true)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Variant 21, the single-argument constructor's default. Picks one of four content calls by
     * PlayerState subtype, each given state.data, callback and the tgb.a modifier.
     */
    private fun renderPlayerStateVariant(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as rk0
        val state = p2 as PlayerState
        val composer = p3 as d27
        var changed = p4 as Int
        // Only composer.f is used to extend the mask, as in renderStateVariant.
        if ((changed and 0x30) == 0) {
            changed = changed or (if (composer.f(state)) 32 else 16)
        }
        if (composer.U(changed and 1, (changed and 0x91) != 144)) {
            val modifier = tgb.a
            if (state is PlayerIntro) {
                composer.e0(-1258857311)
                PlayerComposables.PlayerIntroContent(state.data, callback, modifier, composer, 0)
                composer.q(false)
            } else if (state is PlayerPlaying) {
                composer.e0(-1258602150)
                PlaybackComposables.PlayerPlayingContent(state.data, callback, modifier, composer, 0)
                composer.q(false)
            } else if (state is PlayerPaused) {
                composer.e0(-1258346400)
                // PlayerPausedContent takes one more trailing 0 than the other three calls.
                WidgetComposables.PlayerPausedContent(state.data, callback, modifier, composer, 0, 0)
                composer.q(false)
            } else {
                // PlayerFinished is the last accepted subtype, so any other PlayerState throws
                // what q8j.r returns.
                if (state !is PlayerFinished) {
                    throw q8j.r(1483411116, composer, false)
                }
                composer.e0(-1258096416)
                InputComposables.PlayerFinishedContent(state.data, callback, modifier, composer, 0)
                composer.q(false)
            }
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Variant 22. Renders one of five DialogState cases. Each dialog builds its own lambdas over
     * callback from ca9, sh9 or x36, and tags distinguish them.
     */
    private fun renderSwitchVariant(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as rk0
        val state = p2 as DialogState
        val composer = p3 as d27
        var changed = p4 as Int
        if ((changed and 0x30) == 0) {
            changed = changed or (if (composer.f(state)) 32 else 16)
        }
        if (composer.U(changed and 1, (changed and 0x91) != 144)) {
            val empty = of3.a
            // ConfirmDialog uses ca9 tags 21 (confirm) and 27 (dismiss), each cached separately
            // against composer.f(callback).
            if (state is ConfirmDialog) {
                composer.e0(-233837631)
                val changedCallback = composer.f(callback)
                var onConfirm = composer.P()
                if (changedCallback || onConfirm === empty) {
                    onConfirm = ca9(21, callback)
                    composer.o0(onConfirm)
                }
                val confirmAction = onConfirm as Function0<Unit>
                val changedCallbackAgain = composer.f(callback)
                var onDismiss = composer.P()
                if (changedCallbackAgain || onDismiss === empty) {
                    onDismiss = ca9(27, callback)
                    composer.o0(onDismiss)
                }
                // Both dialog calls pass null and 0L first and false after the lambdas, with flags
                // 0 and 19.
                DialogComposables.ConfirmDialogContent(null, 0L, confirmAction, onDismiss as Function0<Unit>, false, composer, 0, 19)
                composer.q(false)
            } else if (state is UiEventState) {
                composer.e0(-233423161)
                // UiEventState is passed whole with callback. Its flags are (changed shr 3) and
                // 0xe, so 0x20 becomes 0x4.
                EventComposables.EventContent(state, callback, composer, (changed shr 3) and 0xe)
                composer.q(false)
            } else if (state is RetryDialog) {
                // RetryDialog mirrors the confirm case with ca9 tags 28 and 29.
                composer.e0(-233196427)
                val changedCallback = composer.f(callback)
                var onConfirm = composer.P()
                if (changedCallback || onConfirm === empty) {
                    onConfirm = ca9(28, callback)
                    composer.o0(onConfirm)
                }
                val confirmAction = onConfirm as Function0<Unit>
                val changedCallbackAgain = composer.f(callback)
                var onDismiss = composer.P()
                if (changedCallbackAgain || onDismiss === empty) {
                    onDismiss = ca9(29, callback)
                    composer.o0(onDismiss)
                }
                EventComposables.RetryDialogContent(null, 0L, confirmAction, onDismiss as Function0<Unit>, false, composer, 0, 19)
                composer.q(false)
            } else if (state is InfoDialog) {
                composer.e0(-232795411)
                val changedCallback = composer.f(callback)
                var onClose = composer.P()
                if (changedCallback || onClose === empty) {
                    // InfoDialog needs only one close lambda, sh9 with tag 0.
                    onClose = sh9(0, callback)
                    composer.o0(onClose)
                }
                InfoComposables.InfoDialogContent(null, 0L, onClose as Function0<Unit>, composer, 0)
                composer.q(false)
            } else {
                // ActionDialog is the last accepted type, and any other DialogState throws.
                if (state !is ActionDialog) {
                    throw q8j.r(-1670112267, composer, false)
                }
                composer.e0(-232571963)
                // The action is forwarded together with an x36 lambda (tag 23), which is a
                // one-argument function, unlike the dialog actions above.
                val action = state.action
                val changedCallback = composer.f(callback)
                var onAction = composer.P()
                if (changedCallback || onAction === empty) {
                    onAction = x36(23, callback)
                    composer.o0(onAction)
                }
                ActionComposables.ActionDialogContent(action, onAction as Function1<Any?, Unit>, composer, 0)
                composer.q(false)
            }
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Variant 10. When loaded with non-null content, state.mode.ordinal selects the content: 0
     * calls IdleModeContent, 1 PendingModeContent, and 2 ActiveModeContent. Any other ordinal
     * throws, and not-loaded state shows Placeholder.
     */
    private fun renderStatefulWidget(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as rk0
        val state = p2 as ModeScreenState
        val composer = p3 as d27
        var changed = p4 as Int
        if ((changed and 0x30) == 0) {
            changed = changed or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
        }
        if (composer.U(changed and 1, (changed and 0x91) != 144)) {
            val loaded = state.isLoaded()
            val content = state.content
            if (loaded && content != null) {
                composer.e0(197266438)
                val ordinal = state.mode.ordinal
                val empty = of3.a
                // The checks are nested. Ordinal 0 is handled by the outer else and 1 by the
                // middle else. Ordinal 2 passes both tests and reaches the inner block, where any
                // ordinal other than 2 throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw q8j.r(-1517657220, composer, false)
                        }
                        composer.e0(199032074)
                        // Ordinal 2 builds four lambdas over callback: v9h tag 8 for events and
                        // w9h tags 23, 24 and 25. Each has its own f test and cached value.
                        val changedCallback = composer.f(callback)
                        var onEvent = composer.P()
                        if (changedCallback || onEvent === empty) {
                            onEvent = v9h(8, callback)
                            composer.o0(onEvent)
                        }
                        val eventAction = onEvent as Function1<Any?, Unit>
                        val changedForStart = composer.f(callback)
                        var onStart = composer.P()
                        if (changedForStart || onStart === empty) {
                            onStart = w9h(23, callback)
                            composer.o0(onStart)
                        }
                        val startAction = onStart as Function0<Unit>
                        val changedForStop = composer.f(callback)
                        var onStop = composer.P()
                        if (changedForStop || onStop === empty) {
                            onStop = w9h(24, callback)
                            composer.o0(onStop)
                        }
                        val stopAction = onStop as Function0<Unit>
                        val changedForClose = composer.f(callback)
                        var onClose = composer.P()
                        if (changedForClose || onClose === empty) {
                            onClose = w9h(25, callback)
                            composer.o0(onClose)
                        }
                        // Flags are 0x30008 or the state bits. For example, changed 0x20 gives
                        // 0x4, making 0x3000C.
                        WidgetComposables.ActiveModeContent(state, eventAction, startAction, stopAction,
                            onClose as Function0<Unit>, eqh.c, composer, 0x30008 or ((changed shr 3) and 0xe))
                        composer.q(false)
                    } else {
                        composer.e0(198698142)
                        val changedCallback = composer.f(callback)
                        var onClick = composer.P()
                        if (changedCallback || onClick === empty) {
                            onClick = w9h(22, callback)
                            composer.o0(onClick)
                        }
                        val clickAction = onClick as Function0<Unit>
                        // PendingModeContent takes flags 48 first and the click lambda (w9h tag
                        // 22) last.
                        ModeComposables.PendingModeContent(48, composer, eqh.c, clickAction)
                        composer.q(false)
                    }
                } else {
                    composer.e0(197306304)
                    // enabled is read from content. The fixed flags 196608 (0x30000) carry no bits
                    // from changed.
                    val enabled = content.enabled
                    val changedCallback = composer.f(callback)
                    var onClick = composer.P()
                    if (changedCallback || onClick === empty) {
                        onClick = w9h(21, callback)
                        composer.o0(onClick)
                    }
                    AssistedComposables.IdleModeContent(enabled, 0, 0, 0, onClick as Function0<Unit>, eqh.c, composer, 196608)
                    composer.q(false)
                }
                // This second q(false) closes the outer e0(197266438) group after the mode group
                // inside it has closed.
                composer.q(false)
            } else {
                // Not loaded or null content: a Placeholder under its own key.
                composer.e0(-1517570302)
                CommonComposables.Placeholder(0, composer)
                composer.q(false)
            }
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Dispatches on variant. Cases 10 and 12 to 22 delegate to private methods with the arguments
     * unchanged, and the others render inline. The result is the value of the chosen branch: Unit,
     * or null from the two view-model delegates when no owner or factory is found.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // empty is the of3.a sentinel that P results are compared against by identity. unchanged
        // (16) is used only in case 0 and the else branch; the others write 16 literally.
        val empty = of3.a
        val unchanged = 16
        return when (variant) {
            // Variant 0. LoadingState shows fh4.b. LoadedState renders the page at currentIndex by
            // its type.
            0 -> {
                val shape = n32.e
                p1 as rk0
                val state = p2 as LoadState
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.f(state)) 32 else unchanged)
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    // LoadingState is matched by equality. A value that is neither it nor a
                    // LoadedState throws.
                    if (state == LoadingState) {
                        composer.e0(-849033741)
                        fh4.b(true,
                            n32.h(tjh.O0(cc0.a0(n32.h(eqh.c, y63.d0, shape), cc0.q), 10.0f), y63.o,
                                (composer.j(mfh.a) as jfh).a), 0L, 0L, composer, 3078, 4)
                        composer.q(false)
                    } else {
                        if (state !is LoadedState) {
                            throw q8j.r(249705600, composer, false)
                        }
                        composer.e0(-848438045)
                        // getOrNull yields null for an out-of-range index instead of throwing. For
                        // example, currentIndex 5 with 3 pages reaches the n02.a branch.
                        val page = state.pages.getOrNull(state.currentIndex) as Page?
                        if (page is PromptPage) {
                            composer.e0(249727611)
                            val modifier = n32.h(eqh.c, y63.d0, shape)
                            val content = page.content
                            // s8 captures state as well as callback. It is rebuilt when callback
                            // changed or bits 0x70 of changed equal 32; for example, 0x20 rebuilds
                            // it and 0x10 leaves it to the callback test.
                            val changedInputs = composer.f(callback) or ((changed and 0x70) == 32)
                            var onAction = composer.P()
                            if (changedInputs || onAction === empty) {
                                onAction = s8(1, callback, state)
                                composer.o0(onAction)
                            }
                            val action = onAction as Function0<Unit>
                            // g9(2) captures nothing from this call, so it is created only when P
                            // returns the sentinel and never change-tested.
                            var onSecondaryAction = composer.P()
                            if (onSecondaryAction === empty) {
                                onSecondaryAction = g9(2)
                                composer.o0(onSecondaryAction)
                            }
                            PromptComposables.PromptContent(modifier, content, action,
                                onSecondaryAction as Function0<Unit>, composer, 3072, 0)
                            composer.q(false)
                        } else if (page is ChoicePage) {
                            composer.e0(249743150)
                            val content = page.content
                            val changedInputs = composer.f(callback) or ((changed and 0x70) == 32)
                            var onEvent = composer.P()
                            if (changedInputs || onEvent === empty) {
                                // The third argument of gj, 0, 1 or 2, separates the choice,
                                // selection and input handlers, each of which captures callback
                                // and state.
                                onEvent = gj(callback, state, 0)
                                composer.o0(onEvent)
                            }
                            ChoiceComposables.ChoiceContent(content, onEvent as Function1<Any?, Unit>, composer, 0)
                            composer.q(false)
                        } else if (page is SelectionPage) {
                            composer.e0(249753253)
                            val content = page.content
                            val changedInputs = composer.f(callback) or ((changed and 0x70) == 32)
                            var onEvent = composer.P()
                            if (changedInputs || onEvent === empty) {
                                onEvent = gj(callback, state, 1)
                                composer.o0(onEvent)
                            }
                            InfoComposables.SelectionContent(content, onEvent as Function1<Any?, Unit>, composer, 0)
                            composer.q(false)
                        } else if (page is InputPage) {
                            composer.e0(249762975)
                            val content = page.content
                            val changedInputs = composer.f(callback) or ((changed and 0x70) == 32)
                            var onEvent = composer.P()
                            if (changedInputs || onEvent === empty) {
                                onEvent = gj(callback, state, 2)
                                composer.o0(onEvent)
                            }
                            InputComposables.InputContent(content, onEvent as Function1<Any?, Unit>, composer, 0)
                            composer.q(false)
                        } else {
                            // A non-null page of another type throws, so only a null page (missing
                            // index) reaches n02.a.
                            if (page != null) {
                                throw q8j.r(249725695, composer, false)
                            }
                            composer.e0(249771619)
                            n02.a(eqh.c, composer, 6)
                            composer.q(false)
                        }
                        // Closes the LoadedState group opened by e0(-848438045) after the page
                        // group inside it has closed.
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }
            // Variant 1. Renders a nullable UiEvent by step type. Each step gets an xf lambda over
            // callback with its own tag from 1 to 7, null shows n02.a, and any other type throws.
            1 -> {
                p1 as rk0
                val event = p2 as UiEvent?
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    // Only composer.f is used on the event, and null is a valid argument here.
                    changed = changed or (if (composer.f(event)) 32 else 16)
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    if (event is ChoiceStep) {
                        composer.e0(971845207)
                        val content = event.content
                        val changedCallback = composer.f(callback)
                        var onEvent = composer.P()
                        if (changedCallback || onEvent === empty) {
                            onEvent = xf(2, callback)
                            composer.o0(onEvent)
                        }
                        ChoiceComposables.ChoiceContent(content, onEvent as Function1<Any?, Unit>, composer, 0)
                        composer.q(false)
                    } else if (event is MediaStep) {
                        composer.e0(972110815)
                        val content = event.content
                        val changedCallback = composer.f(callback)
                        var onEvent = composer.P()
                        if (changedCallback || onEvent === empty) {
                            onEvent = xf(3, callback)
                            composer.o0(onEvent)
                        }
                        MediaComposables.MediaContent(content, onEvent as Function1<Any?, Unit>, null, composer, 0)
                        composer.q(false)
                    } else if (event is SelectionStep) {
                        composer.e0(972365573)
                        val content = event.content
                        val changedCallback = composer.f(callback)
                        var onEvent = composer.P()
                        if (changedCallback || onEvent === empty) {
                            onEvent = xf(4, callback)
                            composer.o0(onEvent)
                        }
                        InfoComposables.SelectionContent(content, onEvent as Function1<Any?, Unit>, composer, 0)
                        composer.q(false)
                    } else if (event is InputStep) {
                        composer.e0(972611403)
                        val content = event.content
                        val changedCallback = composer.f(callback)
                        var onEvent = composer.P()
                        if (changedCallback || onEvent === empty) {
                            onEvent = xf(5, callback)
                            composer.o0(onEvent)
                        }
                        InputComposables.InputContent(content, onEvent as Function1<Any?, Unit>, composer, 0)
                        composer.q(false)
                    } else if (event == IntroStep) {
                        composer.e0(972853358)
                        val changedCallback = composer.f(callback)
                        var onEvent = composer.P()
                        if (changedCallback || onEvent === empty) {
                            onEvent = xf(6, callback)
                            composer.o0(onEvent)
                        }
                        ItemComposables.IntroStepContent(onEvent as Function1<Any?, Unit>, composer, 0)
                        composer.q(false)
                    } else if (event is CompletedStep) {
                        composer.e0(973066762)
                        val changedCallback = composer.f(callback)
                        var onEvent = composer.P()
                        if (changedCallback || onEvent === empty) {
                            onEvent = xf(7, callback)
                            composer.o0(onEvent)
                        }
                        CommonComposables.CompletedStepContent(onEvent as Function1<Any?, Unit>, composer, 0)
                        composer.q(false)
                    } else if (event is SummaryStep) {
                        composer.e0(973283235)
                        val content = event.content
                        val changedCallback = composer.f(callback)
                        var onEvent = composer.P()
                        if (changedCallback || onEvent === empty) {
                            onEvent = xf(1, callback)
                            composer.o0(onEvent)
                        }
                        SummaryComposables.SummaryContent(content, onEvent as Function1<Any?, Unit>, composer, 0)
                        composer.q(false)
                    } else {
                        // Only null reaches the n02.a fallback. A UiEvent of any other type throws
                        // what q8j.r returns.
                        if (event != null) {
                            throw q8j.r(1832464396, composer, false)
                        }
                        composer.e0(1832518512)
                        n02.a(eqh.c, composer, 6)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }
            // Variant 2. Loaded state with non-null content renders the screen with flags
            // ((changed shr 3) and 0xe) or 0xc48, and anything else shows Placeholder. For
            // example, changed 0x20 gives 0x4, making 0xc4C.
            2 -> {
                p1 as rk0
                val state = p2 as OptionalState
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    if (state.isLoaded() && state.content != null) {
                        composer.e0(-1248530252)
                        val content = state.content
                        val modifier = eqh.c
                        OptionalComposables.OptionalScreen(state, content, callback, modifier, composer,
                            ((changed shr 3) and 0xe) or 0xc48)
                        composer.q(false)
                    } else {
                        composer.e0(-594456156)
                        CommonComposables.Placeholder(0, composer)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }
            // Variant 3 uses the same shape as variant 2, for HeaderState and HeaderScreen.
            3 -> {
                p1 as rk0
                val state = p2 as HeaderState
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    if (state.isLoaded() && state.content != null) {
                        composer.e0(1912171171)
                        val content = state.content
                        val modifier = eqh.c
                        HeaderComposables.HeaderScreen(state, content, callback, modifier, composer,
                            ((changed shr 3) and 0xe) or 0xc48)
                        composer.q(false)
                    } else {
                        composer.e0(-2016518699)
                        CommonComposables.Placeholder(0, composer)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }
            // Variant 4 uses the same shape as variant 2, for PanelState and PanelScreen.
            4 -> {
                p1 as rk0
                val state = p2 as PanelState
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    if (state.isLoaded() && state.content != null) {
                        composer.e0(-565518130)
                        val content = state.content
                        val modifier = eqh.c
                        PanelComposables.PanelScreen(state, content, callback, modifier, composer,
                            ((changed shr 3) and 0xe) or 0xc48)
                        composer.q(false)
                    } else {
                        composer.e0(397407849)
                        CommonComposables.Placeholder(0, composer)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }
            // Variant 5 uses the same shape as variant 2, for CardState and CardScreen.
            5 -> {
                p1 as rk0
                val state = p2 as CardState
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    if (state.isLoaded() && state.content != null) {
                        composer.e0(-52108558)
                        val content = state.content
                        val modifier = eqh.c
                        LessonComposables.CardScreen(state, content, callback, modifier, composer,
                            ((changed shr 3) and 0xe) or 0xc48)
                        composer.q(false)
                    } else {
                        composer.e0(1383800742)
                        CommonComposables.Placeholder(0, composer)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }
            // Variant 6. isLoaded is read as a property, and the screen gets state without a
            // separate content argument, using flags or 0x188 instead of 0xc48.
            6 -> {
                p1 as rk0
                val state = p2 as ListScreenState
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    if (state.isLoaded && state.content != null) {
                        composer.e0(-816137655)
                        LessonComposables.ListScreen(state, callback, eqh.c, composer, ((changed shr 3) and 0xe) or 0x188)
                        composer.q(false)
                    } else {
                        composer.e0(-816132103)
                        CommonComposables.Placeholder(0, composer)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }
            // Variant 7 has the same shape as variant 6, for QrState and QrScreen.
            7 -> {
                p1 as rk0
                val state = p2 as QrState
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    if (state.isLoaded && state.content != null) {
                        composer.e0(979293770)
                        CommonComposables.QrScreen(state, callback, eqh.c, composer, ((changed shr 3) and 0xe) or 0x188)
                        composer.q(false)
                    } else {
                        composer.e0(979299322)
                        CommonComposables.Placeholder(0, composer)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }
            // Variant 8. Only ProgressEvent renders content, passing its count and a ca9 lambda
            // (tag 20). Any other UiEventState falls to n02.a instead of throwing.
            8 -> {
                p1 as rk0
                val event = p2 as UiEventState
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.f(event)) 32 else 16)
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    if (event is ProgressEvent) {
                        composer.e0(819401500)
                        val count = event.count
                        val changedCallback = composer.f(callback)
                        var onClick = composer.P()
                        if (changedCallback || onClick === empty) {
                            onClick = ca9(20, callback)
                            composer.o0(onClick)
                        }
                        DialogComposables.ProgressEventContent(count, onClick as Function0<Unit>, composer, 0)
                        composer.q(false)
                    } else {
                        composer.e0(819765843)
                        n02.a(eqh.c, composer, 6)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }
            // Variant 9. state.currentStep() selects one of eight step screens, each with ejf or
            // s8f lambdas over callback under distinct tags. A null step shows Placeholder, and an
            // unknown step type throws.
            9 -> {
                p1 as rk0
                val state = p2 as FlowState
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    val step = state.currentStep()
                    // The step screens mostly receive flags 392 (0x188) and eqh.c as modifier.
                    if (step is WelcomeStep) {
                        composer.e0(1379527001)
                        val changedCallback = composer.f(callback)
                        var onNext = composer.P()
                        if (changedCallback || onNext === empty) {
                            onNext = ejf(10, callback)
                            composer.o0(onNext)
                        }
                        WelcomeComposables.WelcomeStepScreen(step, onNext as Function0<Unit>, eqh.c, composer, 392)
                        composer.q(false)
                    } else if (step is GoalStep) {
                        composer.e0(1379841341)
                        val changedCallback = composer.f(callback)
                        var onNext = composer.P()
                        if (changedCallback || onNext === empty) {
                            onNext = ejf(14, callback)
                            composer.o0(onNext)
                        }
                        GoalComposables.GoalStepScreen(step, onNext as Function0<Unit>, eqh.c, composer, 392)
                        composer.q(false)
                    } else if (step is LevelStep) {
                        composer.e0(1380151837)
                        val changedCallback = composer.f(callback)
                        var onNext = composer.P()
                        if (changedCallback || onNext === empty) {
                            onNext = ejf(15, callback)
                            composer.o0(onNext)
                        }
                        // LevelStep is rendered through wx0.m, with the same flags and modifier as
                        // the neighbouring step screens.
                        wx0.m(step, onNext as Function0<Unit>, eqh.c, composer, 392)
                        composer.q(false)
                    } else if (step is ScheduleStep) {
                        composer.e0(1380462333)
                        val changedCallback = composer.f(callback)
                        var onNext = composer.P()
                        if (changedCallback || onNext === empty) {
                            onNext = ejf(16, callback)
                            composer.o0(onNext)
                        }
                        // ScheduleStep passes 384 (0x180) rather than 392.
                        FlowComposables.ScheduleStepScreen(step, onNext as Function0<Unit>, eqh.c, composer, 384)
                        composer.q(false)
                    } else if (step is PermissionStep) {
                        composer.e0(1380820538)
                        // PermissionStep also receives state.isBusy and five lambdas: an s8f event
                        // handler (tag 10) and four ejf actions (tags 17 to 20). Each is cached
                        // separately.
                        val busy = state.isBusy
                        val modifier = eqh.c
                        val changedCallback = composer.f(callback)
                        var onEvent = composer.P()
                        if (changedCallback || onEvent === empty) {
                            onEvent = s8f(10, callback)
                            composer.o0(onEvent)
                        }
                        val eventAction = onEvent as Function1<Any?, Unit>
                        val changedForAllow = composer.f(callback)
                        var onAllow = composer.P()
                        if (changedForAllow || onAllow === empty) {
                            onAllow = ejf(17, callback)
                            composer.o0(onAllow)
                        }
                        val allowAction = onAllow as Function0<Unit>
                        val changedForDeny = composer.f(callback)
                        var onDeny = composer.P()
                        if (changedForDeny || onDeny === empty) {
                            onDeny = ejf(18, callback)
                            composer.o0(onDeny)
                        }
                        val denyAction = onDeny as Function0<Unit>
                        val changedForSettings = composer.f(callback)
                        var onSettings = composer.P()
                        if (changedForSettings || onSettings === empty) {
                            onSettings = ejf(19, callback)
                            composer.o0(onSettings)
                        }
                        val settingsAction = onSettings as Function0<Unit>
                        val changedForSkip = composer.f(callback)
                        var onSkip = composer.P()
                        if (changedForSkip || onSkip === empty) {
                            onSkip = ejf(20, callback)
                            composer.o0(onSkip)
                        }
                        PermissionComposables.PermissionStepScreen(step, busy, modifier, eventAction, allowAction,
                            denyAction, settingsAction, onSkip as Function0<Unit>, composer, 392)
                        composer.q(false)
                    } else if (step is ReminderStep) {
                        composer.e0(1381861115)
                        val changedCallback = composer.f(callback)
                        var onNext = composer.P()
                        if (changedCallback || onNext === empty) {
                            onNext = ejf(21, callback)
                            composer.o0(onNext)
                        }
                        ReminderComposables.ReminderStepScreen(step, onNext as Function0<Unit>, eqh.c, composer, 392)
                        composer.q(false)
                    } else if (step is ProfileStep) {
                        composer.e0(1382185778)
                        val changedCallback = composer.f(callback)
                        var onNext = composer.P()
                        if (changedCallback || onNext === empty) {
                            onNext = ejf(11, callback)
                            composer.o0(onNext)
                        }
                        val nextAction = onNext as Function0<Unit>
                        val changedForEvent = composer.f(callback)
                        var onEvent = composer.P()
                        if (changedForEvent || onEvent === empty) {
                            onEvent = s8f(9, callback)
                            composer.o0(onEvent)
                        }
                        // ProfileStep passes 3072 (0xC00) as flags, with the ejf tag 11 action and
                        // the s8f tag 9 event handler.
                        ProfileComposables.ProfileStepScreen(step, nextAction, onEvent as Function1<Any?, Unit>, eqh.c, composer, 3072)
                        composer.q(false)
                    } else if (step is FinishStep) {
                        composer.e0(1382687203)
                        val modifier = eqh.c
                        val changedCallback = composer.f(callback)
                        var onNext = composer.P()
                        if (changedCallback || onNext === empty) {
                            onNext = ejf(12, callback)
                            composer.o0(onNext)
                        }
                        val nextAction = onNext as Function0<Unit>
                        val changedForClose = composer.f(callback)
                        var onClose = composer.P()
                        if (changedForClose || onClose === empty) {
                            onClose = ejf(13, callback)
                            composer.o0(onClose)
                        }
                        // FinishStep passes the modifier before the close lambda (ejf tag 13).
                        FinishComposables.FinishStepScreen(step, nextAction, modifier, onClose as Function0<Unit>, composer, 392)
                        composer.q(false)
                    } else {
                        // Only a null step reaches Placeholder, and any other step type throws.
                        if (step != null) {
                            throw q8j.r(-2033708779, composer, false)
                        }
                        composer.e0(-2033595674)
                        CommonComposables.Placeholder(0, composer)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }
            10 -> renderStatefulWidget(p1, p2, p3, p4)
            // Variant 11. Same shape as renderOptionalItem for OverviewState, with the flags first
            // in the OverviewScreen call.
            11 -> {
                p1 as rk0
                val state = p2 as OverviewState
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    val loaded = state.isLoaded()
                    val content = state.content
                    if (loaded && content != null) {
                        composer.e0(1598737108)
                        WidgetComposables.OverviewScreen(((changed shr 3) and 0xe) or 0x48, content, state, composer, callback)
                        composer.q(false)
                    } else {
                        composer.e0(1437053119)
                        CommonComposables.Placeholder(0, composer)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }
            // Each of these cases forwards p1 to p4 unchanged, and its method's return value
            // becomes the result.
            12 -> renderOptionalItem(p1, p2, p3, p4)
            13 -> renderLinkedItem(p1, p2, p3, p4)
            14 -> bindCallbackEffect(p1, p2, p3, p4)
            15 -> provideAssistedViewModel(p1, p2, p3, p4)
            16 -> renderStateVariant(p1, p2, p3, p4)
            17 -> renderProgressIndicator(p1, p2, p3, p4)
            18 -> renderSessionContent(p1, p2, p3, p4)
            19 -> renderNullableEntry(p1, p2, p3, p4)
            20 -> renderBackButtonBar(p1, p2, p3, p4)
            21 -> renderPlayerStateVariant(p1, p2, p3, p4)
            22 -> renderSwitchVariant(p1, p2, p3, p4)
            else -> {
                // Any variant outside 0 to 22. PlacementNotStarted shows a start button.
                // PlacementConnecting or PlacementInCall show a round end-call button. Any other
                // state throws.
                p1 as rk0
                val state = p2 as PlacementState
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else unchanged)
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    // Matched by equality, so only the PlacementNotStarted value takes the
                    // start-button branch.
                    val notStarted = state == PlacementNotStarted
                    val modifierCompanion = tgb.a
                    if (notStarted) {
                        composer.e0(1515524938)
                        val buttonModifier = eqh.d(ff3.d0(modifierCompanion, "PlacementTestCallScreenStartCallButton"), 1.0f)
                        // The button text comes from a string resource through um4.V.
                        val text = um4.V(2131952514, composer)
                        val buttonStyle = o42(k42.a, null, 6)
                        val changedCallback = composer.f(callback)
                        var onClick = composer.P()
                        if (changedCallback || onClick === empty) {
                            // epd tag 0 is the start click. The end-call click below uses tag 1,
                            // and both are built over callback.
                            onClick = epd(0, callback)
                            composer.o0(onClick)
                        }
                        // l31.o receives the text, style, modifier, click lambda and
                        // EventComposables.callButtonContent, with flags 384, 48 and 1976.
                        l31.o(text, buttonStyle, buttonModifier, false, false, false, onClick as Function0<Unit>, false, false, 0L,
                            null, EventComposables.callButtonContent, composer, 384, 48, 1976)
                        composer.q(false)
                    } else {
                        // Connecting and in-call share one layout, so no branch separates them.
                        if (state != PlacementConnecting && state != PlacementInCall) {
                            throw q8j.r(-1198039299, composer, false)
                        }
                        composer.e0(1516758242)
                        val measurePolicy = c73.a(fw0.c, m2g.T, composer, 0)
                        val hashCode = composer.T.hashCode()
                        val localMap = composer.l()
                        val materialized = tjh.M0(composer, modifierCompanion)
                        composer.i0()
                        // inserting and nodeFactory are kept in locals, and the nodeFactory local
                        // is used again when the inner box node makes the same k or r0 choice.
                        val inserting = composer.S
                        val nodeFactory = xy8.y0
                        if (inserting) {
                            composer.k(nodeFactory)
                        } else {
                            composer.r0()
                        }
                        // The setter objects are held in locals so the inner box node applies the
                        // same setters in the same order.
                        val setMeasurePolicy = iq7.f
                        fkj.j(composer, measurePolicy, setMeasurePolicy)
                        val setLocalMap = iq7.e
                        fkj.j(composer, localMap, setLocalMap)
                        val setHash = iq7.i
                        fkj.j(composer, hashCode, setHash)
                        fkj.h(composer)
                        val setModifier = iq7.d
                        fkj.j(composer, materialized, setModifier)
                        // jy8.g takes 20.0f and the end-call string tag, and its result is aligned
                        // with m2g.U and given a 64.0f size through eqh.k.
                        val endCallModifier = jy8.g(modifierCompanion, 20.0f, composer, modifierCompanion, "PlacementTestCallScreenEndCallButton")
                        val horizontalAlignment = m2g.U
                        val alignedModifier = eqh.k(endCallModifier.M(om7(horizontalAlignment)), 64.0f)
                        val colorsLocal = y63.a
                        val buttonColor = (composer.j(colorsLocal) as w63).e
                        val circle = weg.a
                        // The circle shape is used both for the color fill and for the clip.
                        val clippedModifier = a83.g(n32.h(alignedModifier, buttonColor, circle), circle)
                        val indication = pbg.b(0.0f, 7, 0L, false)
                        val rememberedSource = composer.P()
                        // If P returned the sentinel, dp2.g(composer) provides the interaction
                        // source; otherwise the object from P is used.
                        val interactionSource = (if (rememberedSource === empty) dp2.g(composer) else rememberedSource) as ymb
                        val changedCallback = composer.f(callback)
                        var onClick = composer.P()
                        if (changedCallback || onClick === empty) {
                            onClick = epd(1, callback)
                            composer.o0(onClick)
                        }
                        // The clickable wrapper combines the clipped modifier, interactionSource,
                        // indication and the cached epd(1) lambda, with 60 as the last argument.
                        val clickableModifier = d32.j(clippedModifier, interactionSource, indication, false, 0L,
                            onClick as Function0<Unit>, 60)
                        // The inner box policy from n02.c uses m2g.i and false, and its values are
                        // gathered the same way as the outer node's.
                        val boxPolicy = n02.c(m2g.i, false)
                        val boxHashCode = composer.T.hashCode()
                        val boxLocalMap = composer.l()
                        val boxMaterialized = tjh.M0(composer, clickableModifier)
                        composer.i0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.r0()
                        }
                        fkj.j(composer, boxPolicy, setMeasurePolicy)
                        fkj.j(composer, boxLocalMap, setLocalMap)
                        // dp2.w receives the box hash and the hash setter, where the outer node
                        // used fkj.j and fkj.h directly.
                        dp2.w(boxHashCode, composer, setHash, composer)
                        fkj.j(composer, boxMaterialized, setModifier)
                        val iconModifier = ff3.d0(modifierCompanion, "PlacementTestCallScreenEndCallButtonIcon")
                        val icon = EndCallIcon.vector.value as tv7
                        // The end-call icon gets its own string-tagged modifier and the b color
                        // from the colors local.
                        kqb.m(48, 4, (composer.j(colorsLocal) as w63).b, composer, icon, iconModifier, null)
                        tuc.n(composer, true, true, false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }
        }
    }
}
