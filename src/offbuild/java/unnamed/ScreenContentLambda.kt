/*
 * Implements a four-argument function whose body is chosen by kind, with captured holding the
 * state that body reads. Each body casts its arguments to the types it expects, treats p3 as the
 * d27 composer and p4 as an integer flag mask, and adds change bits for its main argument when the
 * caller left them unset. It then either emits its content or calls composer.X(). Kinds 0 to 9
 * cover gift OTP content, payment flow screens, reset pages, the goals step header, two
 * item-content wrappers, the lesson progress header, call status content, message panels and
 * screen state content. Any other kind renders the skills step header.
 */
package unnamed

import com.cyrirel.words.payment_flow_presentation.PaymentFlowActivity

/**
 * captured must be the type the chosen kind casts it to, and p1 to p4 must match that kind's casts
 * too; a mismatch ends in a ClassCastException from the cast, not a fallback. kind never changes
 * after construction.
 */
class ScreenContentLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Kinds 3, 4, 5 and the default read p1, and the rest read p2 instead; kinds 4 and 5 never
     * read p2. Every kind treats p3 as the d27 composer and p4 as the Int flag mask.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Read once before the dispatch; kinds 1, 3, 6, 7 and the default start their modifier
        // chains from it.
        val modifierCompanion = tgb.a
        when (kind) {
            0 -> {
                // state supplies both the content texts and the entered code.
                val state = captured as GiftOtpState
                val content = state.content
                val isFormVisible = p2 as Boolean
                val composer = p3 as d27
                var changed = p4 as Int
                // Bits 4 and 5 (0x30) hold isFormVisible's change state, and when both are clear
                // composer.g decides between 32 and 16. The 0x91 mask then keeps bits 0, 4 and 7,
                // and composer.U gets false as its second argument only when that result equals
                // 144. Example: changed 0 with g false becomes 16, and 16 and 0x91 is 16, so the
                // second argument is true.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.g(isFormVisible)) 32 else 16
                }
                // Skips the body when the composer reports that nothing relevant changed.
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    if (isFormVisible) {
                        composer.e0(471463581)
                        val form = content.form
                        // Title, subtitle, hint, button and error texts come from content.form,
                        // while the code comes from state itself.
                        GiftOtpViews.otpForm(
                            form.title, form.subtitle, form.hint, form.buttonText, state.code, form.errorText,
                            tjh.O0(eqh.c, 20.0f), composer, 1572864
                        )
                        composer.q(false)
                    } else {
                        composer.e0(472065198)
                        // When the form is hidden, only content.message.text is shown.
                        GiftOtpViews.messageText(content.message.text, eqh.c, composer, 48)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
            1 -> {
                // The activity is used only to build the offer actions below.
                val activity = captured as PaymentFlowActivity
                val paymentFlow = p2 as PaymentFlowData
                val composer = p3 as d27
                var changed = p4 as Int
                // Same 32/16 rule as kind 0, but bit 6 (0x40) chooses the comparison: when it is
                // clear composer.f(paymentFlow) is used, and when it is set
                // composer.h(paymentFlow) is used.
                if ((changed and 0x30) == 0) {
                    changed = changed or
                        if (if ((changed and 0x40) == 0) composer.f(paymentFlow) else composer.h(paymentFlow)) 32 else 16
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    val screen = paymentFlow.screen
                    // Screen types are tested in this order: LoadingState, Paywall, Downsell,
                    // OfferScreen, then null. Each branch opens its own e0 key and closes it with
                    // q(false).
                    if (screen is LoadingState) {
                        composer.e0(1925637633)
                        val boxModifier = n32.h(eqh.c, AppColors.screenBackground, n32.e)
                        val measurePolicy = n02.c(m2g.i, false)
                        // The key hash comes from composer.T and the local map from composer.l(),
                        // and both are read before i0 is called.
                        val compositeKeyHash = composer.T.hashCode()
                        val localMap = composer.l()
                        val materialized = tjh.M0(composer, boxModifier)
                        // From i0 to the last fkj.j the order is fixed, and kind 7 repeats it.
                        // composer.S picks k(xy8.y0) or r0(), and then the policy, local map, key
                        // hash, an fkj.h call and the materialized modifier are written. The
                        // animation call follows, and q(true) then q(false) close the two levels
                        // this branch opened.
                        composer.i0()
                        if (composer.S) {
                            composer.k(xy8.y0)
                        } else {
                            composer.r0()
                        }
                        fkj.j(composer, measurePolicy, iq7.f)
                        fkj.j(composer, localMap, iq7.e)
                        fkj.j(composer, compositeKeyHash, iq7.i)
                        fkj.h(composer)
                        fkj.j(composer, materialized, iq7.d_2)
                        AnimationViews.rawAnimation(
                            2131886091, a83.g(modifierCompanion, (composer.j(mfh.a) as jfh).a), Int.MAX_VALUE, null,
                            false, false, 0.0f, null, null, composer, 384, 504
                        )
                        composer.q(true)
                        composer.q(false)
                    } else {
                        // Comparing the result of P() with of3.a tells the branches below whether
                        // a stored action exists.
                        val empty = of3.a
                        if (screen is Paywall) {
                            composer.e0(1926461210)
                            val data = screen.data
                            // The action is kept between calls through P() and o0(). A new
                            // PaymentActionLambda with kind 1 is built only when
                            // composer.h(activity) reports a change or nothing is stored.
                            // Otherwise the stored instance is passed on, so offerScreen receives
                            // the same function object each time.
                            val activityChanged = composer.h(activity)
                            var action = composer.P()
                            if (activityChanged || action == empty) {
                                action = PaymentActionLambda(activity, 1)
                                composer.o0(action)
                            }
                            PaymentOfferViews.offerScreen(data, action as Function1<Any?, Unit>, composer, 8)
                            composer.q(false)
                        } else if (screen is Downsell) {
                            composer.e0(1926890715)
                            val data = screen.data
                            // Same caching as the paywall branch, but the action is built with
                            // kind 2.
                            val activityChanged = composer.h(activity)
                            var action = composer.P()
                            if (activityChanged || action == empty) {
                                action = PaymentActionLambda(activity, 2)
                                composer.o0(action)
                            }
                            PaymentOfferViews.offerScreen(data, action as Function1<Any?, Unit>, composer, 8)
                            composer.q(false)
                        } else if (screen is OfferScreen) {
                            composer.e0(1927321305)
                            val data = screen.data
                            // Same caching again, with kind 3.
                            val activityChanged = composer.h(activity)
                            var action = composer.P()
                            if (activityChanged || action == empty) {
                                action = PaymentActionLambda(activity, 3)
                                composer.o0(action)
                            }
                            PaymentOfferViews.offerScreen(data, action as Function1<Any?, Unit>, composer, 8)
                            composer.q(false)
                        } else {
                            // A null screen falls through to the n02.a call below; any other
                            // non-null screen type throws what q8j.r returns.
                            if (screen != null) {
                                throw q8j.r(-2016093901, composer, false)
                            }
                            composer.e0(-2016025634)
                            n02.a(eqh.c, composer, 6)
                            composer.q(false)
                        }
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
            2 -> {
                val event = captured as ResetEvent
                // Only the page decides what is shown; event supplies the content and actions for
                // every page.
                val page = p2 as ResetPage
                val composer = p3 as d27
                var changed = p4 as Int
                // Change bits come from the page's ordinal through composer.d, not from the page
                // object.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.d(page.ordinal)) 32 else 16
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    // Ordinals 0 and 3 receive the whole content plus the actions, while 1 and 2
                    // receive only content.progress or content.result. Any ordinal above 3 throws.
                    when (page.ordinal) {
                        0 -> {
                            composer.e0(-617762210)
                            ResetIntroPage.content(null, event.content, event.actions, composer, 0)
                            composer.q(false)
                        }
                        1 -> {
                            composer.e0(-617408717)
                            ResetProgressPage.content(event.content.progress, null, composer, 0)
                            composer.q(false)
                        }
                        2 -> {
                            composer.e0(-617107087)
                            ResetResultPage.content(event.content.result, null, composer, 0)
                            composer.q(false)
                        }
                        3 -> {
                            composer.e0(-616803876)
                            ResetFinalPage.content(null, event.content, event.actions, composer, 0)
                            composer.q(false)
                        }
                        else -> throw q8j.r(1365544030, composer, false)
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
            3 -> {
                val state = captured as GoalsStepState
                // isCollapsed may be null and is passed unchanged to stepHeader.
                val isCollapsed = p1 as Boolean?
                val topPadding = p2 as m95
                val composer = p3 as d27
                val changed = p4 as Int
                // Bits 1 and 2 (mask 6) track isCollapsed and bits 4 and 5 track topPadding.a, and
                // each pair is filled only when the caller left it clear. Example: changed 0 with
                // f false and c false gives 2 or 16 = 18, and 18 and 0x93 is 18, not 146, so
                // composer.U gets true. Bits 4 and 5 are tested on changed, which matches dirty
                // there because only bits 1 and 2 were added.
                var dirty = if ((changed and 6) == 0) {
                    (if (!composer.f(isCollapsed)) 2 else 4) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.c(topPadding.a)) 32 else 16
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    val headerMode = state.headerMode
                    val profile = state.profile
                    // TitleHeader shows a title and a subtitle, ToolbarHeader shows stepHeader,
                    // and any other headerMode throws.
                    if (headerMode == TitleHeader) {
                        composer.e0(1409828604)
                        val titleModifier = ff3.d0(modifierCompanion, "OnboardingBaseFlowGoalsTitleText")
                        // The title resource is formatted with one argument: the label resolved
                        // for the profile.
                        val title = um4.W(
                            2131952790,
                            arrayOf<Any?>(LabelTexts.resolveLabel(OnboardingHeaderViews.labelFor(profile), profile, composer)),
                            composer
                        )
                        val colors = AppColors.LocalAppColors
                        val textColor = (composer.j(colors) as AppColorScheme).primary
                        val typography = AppTypography.LocalAppTypography
                        eij.a(
                            title, titleModifier, textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.j(typography) as AppTextStyles).title, composer, 48, 0, 131064
                        )
                        // jy8.g receives modifierCompanion twice, along with 10.0f and the
                        // subtitle identifier string.
                        val subtitleModifier = jy8.g(
                            modifierCompanion, 10.0f, composer, modifierCompanion, "OnboardingBaseFlowGoalsSubtitleText"
                        )
                        // The subtitle uses the same string resource as the skills subtitle in the
                        // default branch.
                        eij.a(
                            um4.V(2131952847, composer), subtitleModifier, (composer.j(colors) as AppColorScheme).primary,
                            null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.j(typography) as AppTextStyles).body, composer, 48, 0, 131064
                        )
                        composer.q(false)
                    } else {
                        if (headerMode != ToolbarHeader) {
                            throw q8j.r(45476733, composer, false)
                        }
                        composer.e0(1410991910)
                        // (dirty shl 15) and 0x3f0000 moves dirty bits 1 to 6 into bits 16 to 21.
                        // Example: dirty 18 becomes 0x90000, so the isCollapsed bit lands on
                        // 0x10000 and the topPadding bit on 0x80000.
                        OnboardingHeaderViews.stepHeader(
                            um4.V(2131952791, composer), null, null, null, isCollapsed, topPadding.a, composer,
                            (dirty shl 15) and 0x3f0000, 28
                        )
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
            4 -> {
                // The scope arrives as p1 and p2 is ignored; bits 1 and 2 of the mask track the
                // scope.
                val itemContent = captured as zb3
                val itemScope = p1 as u09
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.f(itemScope)) 2 else 4
                }
                // Mask 0x83 keeps bits 0, 1 and 7, and the second argument is false only when the
                // result is 130. The content receives changed and 0xe, which is bits 1 to 3.
                // Example: changed 0 with f true gives 4, so 4 is passed on.
                if (composer.U(changed and 1, (changed and 0x83) != 130)) {
                    itemContent.invoke(itemScope, composer, changed and 0xe)
                } else {
                    composer.X()
                }
                return Unit
            }
            5 -> {
                // Same wrapper as kind 4, but the content is a plain Function3 and the scope is a
                // p19.
                val itemContent = captured as Function3<Any?, Any?, Any?, Any?>
                val itemScope = p1 as p19
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.f(itemScope)) 2 else 4
                }
                if (composer.U(changed and 1, (changed and 0x83) != 130)) {
                    itemContent.invoke(itemScope, composer, changed and 0xe)
                } else {
                    composer.X()
                }
                return Unit
            }
            6 -> {
                // The captured lessonStep supplies only the mode; title, index, count and progress
                // all come from step in p2.
                val lessonStep = captured as LessonStep
                val step = p2 as LessonStep
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.f(step)) 32 else 16
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    // Transition, completed, review and retry steps keep the full 1.0.
                    var progress = 1.0f
                    if (step is LearningExerciseState) {
                        if (lessonStep.info.mode == ProgressMode.DIRECT) {
                            progress = step.progress
                        } else {
                            // Example: exercise index 2 of 5 gives 2 / 5 = 0.4. The division is
                            // done on Float, so an empty exercises list gives NaN or Infinity
                            // rather than an exception.
                            progress = step.currentExercise.index.toFloat() / step.exercises.size
                        }
                    } else if (step !is StepTransition && step !is LessonCompleted && step !is LessonReview &&
                        step !is LessonRetry
                    ) {
                        // Any other step type stops here with null, before the header is emitted.
                        g92.b()
                        return null
                    }
                    val headerModifier = eqh.e(modifierCompanion, 60.0f)
                    val title = step.info.title ?: ""
                    // The counter is one-based: index 2 with count 5 passes 3 and 5 to the string
                    // resource.
                    val counter = um4.W(2131953517, arrayOf<Any?>(step.index + 1, step.count), composer)
                    // The header shows the mode from lessonStep and the progress computed above.
                    CommonViews.progressHeader(headerModifier, title, lessonStep.info.mode, counter, progress, composer, 6)
                } else {
                    composer.X()
                }
                return Unit
            }
            7 -> {
                val session = captured as SessionState
                // status alone selects the content; session is read only for its participant.
                val status = p2 as CallStatus
                val composer = p3 as d27
                var changed = p4 as Int
                // Same 0x40 choice between composer.f and composer.h as in kind 1.
                if ((changed and 0x30) == 0) {
                    changed = changed or
                        if (if ((changed and 0x40) == 0) composer.f(status) else composer.h(status)) 32 else 16
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    // Waiting shows a card with an animation and text, Connected shows the
                    // visualizer, Ended emits an empty group, and any other status throws.
                    if (status == Waiting) {
                        composer.e0(1049903878)
                        val cardModifier = ez3.g(
                            15.0f, eqh.e(eqh.d(modifierCompanion, 1.0f), 161.0f), AppColors.cardBackground, 15.0f
                        )
                        val verticalAlignment = m2g.U
                        // The card repeats kind 1's fixed sequence from i0 to the last fkj.j, here
                        // with a policy from c73.a.
                        val measurePolicy = c73.a(fw0.e, verticalAlignment, composer, 54)
                        val compositeKeyHash = composer.T.hashCode()
                        val localMap = composer.l()
                        val materialized = tjh.M0(composer, cardModifier)
                        composer.i0()
                        if (composer.S) {
                            composer.k(xy8.y0)
                        } else {
                            composer.r0()
                        }
                        fkj.j(composer, measurePolicy, iq7.f)
                        fkj.j(composer, localMap, iq7.e)
                        fkj.j(composer, compositeKeyHash, iq7.i)
                        fkj.h(composer)
                        fkj.j(composer, materialized, iq7.d_2)
                        AnimationViews.rawAnimation(
                            2131886105,
                            eqh.k(ff3.d0(modifierCompanion, "PlacementTestCallScreenWaitingAnimation"), 100.0f), 0,
                            null, false, false, 0.0f, null, null, composer, 48, 508
                        )
                        val textModifier = ff3.d0(modifierCompanion, "PlacementTestCallScreenWaitingText")
                        eij.a(
                            um4.V(2131952152, composer), textModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0,
                            0, null, (composer.j(AppTypography.LocalAppTypography) as AppTextStyles).body, composer,
                            48, 0, 131068
                        )
                        composer.q(true)
                        composer.q(false)
                    } else if (status == Connected) {
                        composer.e0(1051407192)
                        var participant = session.participant
                        val sources = listOf(asj.MICROPHONE)
                        // Three nested groups open here. f0(72277850) closes right after the
                        // participant fallback, f0(-1126954581) closes once the flow is stored,
                        // and f0(-1206799782) closes at the second q(false) after the flow.
                        composer.f0(-1206799782)
                        val options = bm5.a
                        composer.f0(72277850)
                        // When the session has no participant, the value read from
                        // composer.j(c3d.a) is used instead.
                        if (participant == null) {
                            participant = composer.j(c3d.a) as p2d
                        }
                        composer.q(false)
                        composer.f0(-1126954581)
                        // Kotlin's or on Boolean evaluates both sides, unlike ||, so all four
                        // composer calls run every time.
                        val inputsChanged = composer.f(participant) or composer.f(sources) or composer.f(options) or
                            composer.g(true)
                        var tracksFlow = composer.P()
                        // The flow chain is rebuilt only when an input changed or nothing is
                        // stored; otherwise the stored flow is reused.
                        if (inputsChanged || tracksFlow == of3.a) {
                            // Flow of the participant's track publications filtered down to the requested sources.
                            val publications = wk6.b(
                                wq0.P(
                                    t09(
                                        0, participant, p2d::class.java, "trackPublications",
                                        "getTrackPublications()Ljava/util/Map;", 11
                                    )
                                ),
                                b2d(3, null, 2)
                            )
                            // Each wk6.b stage feeds the next: first the publications, then
                            // transform, then uy3 with the participant, sources and options.
                            val transform = a20(2, null, 23)
                            val transformed = wk6.b(publications, vk6(0, null, transform))
                            val tracks = uy3(participant, sources, options, null, 7)
                            tracksFlow = wk6.b(transformed, vk6(0, null, tracks))
                            composer.o0(tracksFlow)
                        }
                        val flow = tracksFlow as fi6
                        composer.q(false)
                        // tb5.q takes the stored flow plus a value from jtb.s, built over the
                        // participant's current e().values, sources and options. Its value is read
                        // as a list below.
                        val tracksState = tb5.q(
                            flow, jtb.s(participant, participant.e().values, sources, options), null, composer, 72, 2
                        )
                        composer.q(false)
                        // Only the first track is used, and an empty list gives null.
                        val track = (tracksState.value as List<*>).firstOrNull() as zsj?
                        val windowSize = (composer.j(eh3.u) as c4l as a69).a()
                        // The upper 32 bits of the windowSize value go through j0, then 5 is
                        // added, the sum is divided by 11 and the result is truncated. Example: j0
                        // returning 360.0 gives 365 / 11 = 33.18, so barCount is 33.
                        val barCount = (((composer.j(eh3.h) as zy4).j0((windowSize shr 32).toInt()) + 5.0f) / 11.0f).toInt()
                        CommonViews.audioVisualizer(
                            track,
                            eqh.e(eqh.d(ff3.d0(modifierCompanion, "PlacementTestCallScreenAudioVisualizer"), 1.0f), 26.0f),
                            barCount, g1i((composer.j(AppColors.LocalAppColors) as AppColorScheme).primary), composer,
                            113246264
                        )
                        composer.q(false)
                    } else {
                        // Ended passes this check and opens and closes an empty group; any other
                        // status throws.
                        if (status != Ended) {
                            throw q8j.r(1142245568, composer, false)
                        }
                        composer.e0(1142340654)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
            8 -> {
                val panel = captured as MessagePanelState
                // message may be null, and bit 6 picks composer.f or composer.h for its change
                // check, as in kind 1.
                val message = p2 as Message?
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or
                        if (if ((changed and 0x40) == 0) composer.f(message) else composer.h(message)) 32 else 16
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    // A null message still opens and closes its own keyed group, which leaves the
                    // panel empty.
                    if (message == null) {
                        composer.e0(-2107385490)
                        composer.q(false)
                    } else {
                        composer.e0(-904400572)
                        val text = message.text
                        // The panel's style is captured, so only the text changes from one message
                        // to the next.
                        MessageViews.messageText(panel.style, 0, composer, text)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
            9 -> {
                // The captured modifier is the base of the layout; only screenState changes from
                // call to call.
                val modifier = captured as wgb
                val screenState = p2 as ScreenState
                val composer = p3 as d27
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or
                        if (if ((changed and 0x40) == 0) composer.f(screenState) else composer.h(screenState)) 32 else 16
                }
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    // eqh.s with 3 wraps the captured modifier, and a12.a.b then combines it with
                    // center (m2g.i).
                    val wrapped = eqh.s(modifier, 3)
                    val center = m2g.i
                    // (changed shr 3) and 0xe moves screenState's bits 4 to 6 down to bits 1 to 3.
                    // Example: changed 32 becomes 4.
                    StateViews.stateContent(screenState, a12.a.b(wrapped, center), composer, (changed shr 3) and 0xe)
                } else {
                    composer.X()
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 9 lands here and is treated as the skills step; the bit
                // handling matches kind 3 exactly.
                val state = captured as SkillsStepState
                val isCollapsed = p1 as Boolean?
                val topPadding = p2 as m95
                val composer = p3 as d27
                val changed = p4 as Int
                var dirty = if ((changed and 6) == 0) {
                    (if (!composer.f(isCollapsed)) 2 else 4) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.c(topPadding.a)) 32 else 16
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    val headerMode = state.headerMode
                    // Unlike kind 3, the title is a plain resource with no profile argument, and
                    // ToolbarHeader uses its own title resource.
                    if (headerMode == TitleHeader) {
                        composer.e0(1715759383)
                        val titleModifier = ff3.d0(modifierCompanion, "OnboardingBaseFlowSkillsTitleText")
                        val title = um4.V(2131952848, composer)
                        val colors = AppColors.LocalAppColors
                        val textColor = (composer.j(colors) as AppColorScheme).primary
                        val typography = AppTypography.LocalAppTypography
                        eij.a(
                            title, titleModifier, textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.j(typography) as AppTextStyles).title, composer, 48, 0, 131064
                        )
                        val subtitleModifier = jy8.g(
                            modifierCompanion, 10.0f, composer, modifierCompanion, "OnboardingBaseFlowSkillsSubtitleText"
                        )
                        eij.a(
                            um4.V(2131952847, composer), subtitleModifier, (composer.j(colors) as AppColorScheme).primary,
                            null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.j(typography) as AppTextStyles).body, composer, 48, 0, 131064
                        )
                        composer.q(false)
                    } else {
                        // Any headerMode other than the two handled above throws.
                        if (headerMode != ToolbarHeader) {
                            throw q8j.r(-1884317192, composer, false)
                        }
                        composer.e0(1716701349)
                        // The same shift as in kind 3 carries the isCollapsed and topPadding flags
                        // into bits 16 to 21.
                        OnboardingHeaderViews.stepHeader(
                            um4.V(2131952849, composer), null, null, null, isCollapsed, topPadding.a, composer,
                            (dirty shl 15) and 0x3f0000, 28
                        )
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
        }
    }
}
