/*
 * Bundles many unrelated two-argument functions into one Function2. The kind fixed at construction
 * selects a branch of invoke, and that branch casts captured, p1 and p2 to the types it needs.
 * Several branches draw UI through a d27 passed as p1, gated by its U check on the low flag bits.
 * Others react to change sets under a lock, fold coroutine context elements into a count, copy
 * headers, or turn a packed size into a packed offset. kind and captured are vals, so an instance
 * keeps one behaviour for its whole life. A kind paired with the wrong captured type fails at the
 * first cast.
 */
package unnamed

import android.content.Intent
import android.os.Parcelable
import com.cyrirel.words.onboarding_presentation.OnboardingActivity
import kotlin.coroutines.CoroutineContext

/**
 * Implements Function2 directly, so an instance can be passed wherever a two-argument function
 * over Any? is expected.
 */
class LambdaDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Picks the invoke branch. Branches exist for 0 through 17, and any other value falls into the
     * final else branch, which expects captured to be an e60.
     */
    val kind: Int

    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    // Always dispatches as kind 1; the second argument is ignored.
    constructor(captured: if3, @Suppress("UNUSED_PARAMETER") ignored: Int) {
        kind = 1
        this.captured = captured
    }

    /**
     * Declared after the constructors but assigned in each of them. Because it is a val, it stays
     * fixed for the life of the instance.
     */
    val captured: Any?

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val content = captured as n1
                val composer = p1 as d27
                val flags = p2 as Int
                // Bit 0 of flags is passed as is, and the second argument is true unless the low
                // two bits are exactly binary 10. For example, flags 2 gives (0, false), flags 3
                // gives (1, true) and flags 6 gives (0, false). When U returns false, X runs and
                // content is not called.
                if (composer.U(
                        flags and 1,
                        (flags and 3) != 2
                    )
                ) content.a(0, composer) else composer.X()
                return Unit
            }

            1 -> {
                val content = captured as if3
                val composer = p1 as d27
                // Unlike kind 0, there is no flag check, so content.a runs on every call. p2 is
                // cast only as a type check, so a non-Int still fails.
                p2 as Int
                content.a(gj1.K(1), composer)
                return Unit
            }

            2 -> {
                val composer = captured as d27
                val modifier = p1 as wgb
                val element = p2 as ugb
                // If element is an nf3, its b is called with tgb.a, composer and 0, and the
                // result, cast to wgb, passes through tjh.L0 before reaching M. Any other element
                // goes to M unchanged. The branch returns whatever M returns, not Unit.
                return modifier.M(
                    if (element is nf3) tjh.L0(
                        composer,
                        (element.b as Function3<Any?, Any?, Any?, Any?>).invoke(tgb.a, composer, 0) as wgb
                    ) else element
                )
            }

            3 -> {
                val holder = captured as oj
                p1 as Int
                // The three type checks are separate ifs, not else-ifs, so a value matching more
                // than one type is handled by each matching block in turn.
                if (p2 is ne3) {
                    // holder.h is created on the first ne3 and stored back, so later calls reuse
                    // the same vnb.
                    var tracked = holder.h as vnb?
                    if (tracked == null) {
                        aog.a
                        tracked = vnb()
                        holder.h = tracked
                    }
                    tracked.l(p2)
                    (holder.f as lob).b(p2)
                }
                if (p2 is i27) {
                    holder.e(p2)
                }
                if (p2 is prf) {
                    p2.d()
                }
                return Unit
            }

            4 -> {
                // The value is cast to jvc but typed as dog. Kind 5 reaches getContent the same
                // way with a plain dog cast.
                val owner: dog = captured as jvc
                val composer = p1 as d27
                val flags = p2 as Int
                if (composer.U(
                        flags and 1,
                        (flags and 3) != 2
                    )
                ) owner.getContent().invoke(composer, 0) else composer.X()
                return Unit
            }

            5 -> {
                val owner = captured as dog
                val composer = p1 as d27
                val flags = p2 as Int
                if (composer.U(
                        flags and 1,
                        (flags and 3) != 2
                    )
                ) owner.getContent().invoke(composer, 0) else composer.X()
                return Unit
            }

            6 -> {
                val activity = captured as OnboardingActivity
                val composer = p1 as d27
                val flags = p2 as Int
                OnboardingActivity.w
                // P's result is compared by identity with of3.a to tell an empty slot from a
                // stored value.
                val emptySlot = of3.a
                if (composer.U(
                        flags and 1,
                        (flags and 3) != 2
                    )
                ) {
                    val intent: Intent = activity.getIntent()
                    // Reads the onboarding_source extra as vpc. When l31.J yields null,
                    // vpc.f.value is used instead, so source is never null below.
                    var source =
                        l31.J(intent, "onboarding_source", vpc::class.java) as Parcelable? as vpc?
                    if (source == null) {
                        source = vpc.f.value as vpc
                    }
                    // The single starting back-stack entry depends on source.a: true gives
                    // fnc(cf9(source)) and false gives voc(source).
                    val backStack = tjh.U0(
                        arrayOf<l7c>(
                            if (source.a) fnc(cf9(source)) else voc(source)
                        ), composer
                    )
                    val state = tb5.r(activity.k().c_2, composer)
                    // Kotlin's or does not short-circuit, so h is called on both backStack and
                    // activity every time. Writing || instead would skip the second call whenever
                    // the first returns true.
                    val changed = composer.h(backStack) or composer.h(activity)
                    var effect = composer.P()
                    // A new a70 is built and saved with o0 only when an input changed or the slot
                    // is still empty. Otherwise the effect object stored earlier is reused.
                    if (changed || effect === emptySlot) {
                        effect = a70(backStack, activity, null, 25)
                        composer.o0(effect)
                    }
                    l31.j(composer, backStack, effect as Function2<*, *, *>)
                    val events = activity.k().f
                    val activityChanged = composer.h(activity)
                    var onEvent = composer.P()
                    // Uses the same reuse rule as the effect above, but it is keyed on activity
                    // alone.
                    if (activityChanged || onEvent === emptySlot) {
                        onEvent = p72(activity, 27)
                        composer.o0(onEvent)
                    }
                    // Passes the events from activity.k().f, together with the cached onEvent, to
                    // gj1.f.
                    gj1.f(events, onEvent as Function1<*, *>, composer, 0)
                    // slc captures activity, state and backStack, and kdg.c0 wraps it with a fixed
                    // key before mhh.a receives it.
                    mhh.a(null, kdg.c0(-1676701648, slc(activity, state, backStack), composer), composer, 48)
                } else composer.X()
                return Unit
            }

            7 -> {
                val recomposer = captured as wrf
                val set = p1 as Set<Any?>
                p2 as tyh
                var continuation: Any? = null
                // The state check and every update to recomposer.i happen while recomposer.d_2 is
                // held.
                synchronized(recomposer.d_2) {
                    // Anything is recorded only when compareTo against trf.Idle is zero or more.
                    // Otherwise the set is ignored and nothing is resumed.
                    if ((recomposer.v.value as trf).compareTo(trf.Idle) >= 0) {
                        val invalidated = recomposer.i
                        // A bog gets the slot-by-slot walk over its backing arrays. Any other Set
                        // is iterated normally with the same nki filter.
                        if (set is bog) {
                            // Walk the scatter set's metadata groups and visit every full slot.
                            val scatter = set.a
                            val elements = scatter.b
                            val metadata = scatter.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    // Each metadata Long covers eight slots, one byte per slot,
                                    // with slot i in byte i. Elements for group g start at index
                                    // g*8, so group 2, slot 3 reads elements[19].
                                    var slots = metadata[group]
                                    // A group that fails this mask test is skipped whole, and the
                                    // loop moves on to the next group.
                                    if (slots.inv() shl 7 and slots and -9187201950435737472L != -9187201950435737472L) {
                                        // count is 8 for every group before lastIndex and 7 at
                                        // lastIndex. With lastIndex 2, group 0 gives (-2).inv() =
                                        // 1, which ushr 31 turns into 0, so count is 8. Group 2
                                        // gives 0.inv() = -1, which ushr 31 turns into 1, so count
                                        // is 7.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            // A low byte under 128 marks a full slot. The shift by
                                            // 8 after each slot brings the next slot's byte down
                                            // to the low position.
                                            if ((slots and 0xffL) < 128L) {
                                                val element = elements[(group shl 3) + slot]
                                                // nki elements are added only when i(1) returns
                                                // true, while every other element is added.
                                                if (element !is nki || element.i(1)) {
                                                    invalidated.e(element)
                                                }
                                            }
                                            slots = slots shr 8
                                        }
                                        // Only the group at lastIndex has a count of 7, so this
                                        // break ends the walk right after it.
                                        if (count != 8) break
                                    }
                                    // Reached after a group that was skipped by the mask test or
                                    // had a count of 8.
                                    if (group == lastIndex) break
                                    group += 1
                                }
                            }
                        } else {
                            // Same filter as the slot walk: an nki is skipped when i(1) returns
                            // false.
                            for (element in set) {
                                if (element is nki && !element.i(1)) {
                                    continue
                                }
                                invalidated.e(element)
                            }
                        }
                        // C is called inside the lock, but any continuation it returns is resumed
                        // after the lock is released. resumeWith therefore never runs while d_2 is
                        // held.
                        continuation = recomposer.C()
                    }
                }
                if (continuation != null) {
                    (continuation as hh2<Unit>).resumeWith(Result.success(Unit))
                }
                return Unit
            }

            8 -> {
                // Folds over coroutine context elements: p1 is the running count, p2 is the next
                // element, and the returned Int is the new count.
                val collector = captured as gkg
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // Looks up the element stored under the same key in collector.b, which may be
                // null.
                val collectedElement = collector.b.get(key)
                // Under the tj7.c key the elements are checked by ancestry rather than by
                // identity.
                if (key === tj7.c) {
                    val expectedJob = collectedElement as fg8?
                    var job = element as fg8?
                    var emitter: fg8? = null
                    // Walks up from the element's job and stops at expectedJob or at the first job
                    // that is not a bpg. A bpg is passed through to the parent read via
                    // ee3.a.getObjectVolatile at vg8.b. If no parent handle is found, emitter ends
                    // as null.
                    while (job != null) {
                        if (job === expectedJob || job !is bpg) {
                            emitter = job
                            break
                        }
                        val parentHandle = ee3.a.getObjectVolatile(job, vg8.b) as cu2?
                        if (parentHandle != null) {
                            job = parentHandle.parent
                            continue
                        }
                        job = null
                    }
                    // Throws unless the walk ended exactly at expectedJob. When both are null,
                    // nothing is thrown.
                    if (emitter !== expectedJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitter + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // With no expected job, nothing is counted even though the check passed.
                    if (expectedJob != null) {
                        count++
                    }
                } else if (element !== collectedElement) {
                    // A mismatch sets count to Int.MIN_VALUE, and later matches add only one each,
                    // so the result stays far below zero. For example, match, mismatch, match
                    // gives 1, then MIN_VALUE, then MIN_VALUE + 1.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }

            9 -> {
                val holder = captured as qoh
                val composer = p1 as d27
                val flags = p2 as Int
                if (composer.U(
                        flags and 1,
                        (flags and 3) != 2
                    )
                ) holder.b.a(0, composer) else composer.X()
                return Unit
            }

            10 -> {
                val observer = captured as aph
                val set = p1 as Set<Any?>
                p2 as tyh
                var channel: rxg? = null
                // The tracked-state reads happen under observer.a, but the send on channel happens
                // only after the lock is released.
                synchronized(observer.a) {
                    val tracked = observer.d
                    // With no tracked set, only observer.b is looked up in the change set.
                    if (tracked == null) {
                        if (set.contains(observer.b)) {
                            channel = observer.f
                        }
                    } else {
                        // Stop at the first tracked element that the change set contains.
                        val elements = tracked.b
                        val metadata = tracked.a
                        val lastIndex = metadata.size - 2
                        // Uses the same group walk as kind 7. Here a labelled break leaves both
                        // loops at the first tracked element found in set, so at most one signal
                        // is sent per call.
                        if (lastIndex >= 0) {
                            var group = 0
                            scan@ while (true) {
                                var slots = metadata[group]
                                if (slots.inv() shl 7 and slots and -9187201950435737472L != -9187201950435737472L) {
                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (slot in 0 until count) {
                                        // The full-slot test comes first, so empty slots are never
                                        // looked up in set.
                                        if ((slots and 0xffL) < 128L && set.contains(elements[(group shl 3) + slot])) {
                                            channel = observer.f
                                            break@scan
                                        }
                                        slots = slots shr 8
                                    }
                                    if (count != 8) break
                                }
                                if (group == lastIndex) break
                                group++
                            }
                        }
                    }
                }
                // channel stays null when nothing matched, and then nothing is sent.
                channel?.i(Unit)
                return Unit
            }

            11 -> {
                val slide = captured as t0l
                // page selects both the texts and the animation below. Values outside 1..5 get an
                // empty text branch.
                val page = slide.f
                val composer = p1 as d27
                val flags = p2 as Int
                if (composer.U(
                        flags and 1,
                        (flags and 3) != 2
                    )
                ) {
                    val alignment = m2g.U
                    val arrangement = fw0.e
                    val modifier = tgb.a
                    // The outer block's policy, local map, composite key and materialized modifier
                    // are all gathered before its node is started with i0.
                    val columnPolicy = c73.a(arrangement, alignment, composer, 54)
                    val compositeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = tjh.M0(composer, modifier)
                    val nodeFactory = xy8.y0
                    composer.i0()
                    // S chooses between k with xy8.y0 and r0. Either way, the same setters then
                    // run with the values gathered just before.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.r0()
                    }
                    val setMeasurePolicy = iq7.f
                    fkj.j(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = iq7.e
                    fkj.j(composer, localMap, setLocalMap)
                    val setCompositeKey = iq7.i
                    fkj.j(composer, compositeKey, setCompositeKey)
                    fkj.h(composer)
                    val setModifier = iq7.d_2
                    fkj.j(composer, materialized, setModifier)
                    // The text block and the animation block pass 0.47 and 0.53 to f73.a, which
                    // add up to 1.
                    val textModifier = tjh.Q0(eqh.d(f73.a(modifier, 0.47f), 1.0f), 20f, 0.0f, 2)
                    val textPolicy = c73.a(fw0.d, alignment, composer, 54)
                    val textKey = composer.T.hashCode()
                    val textLocalMap = composer.l()
                    val textMaterialized = tjh.M0(composer, textModifier)
                    composer.i0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, textPolicy, setMeasurePolicy)
                    fkj.j(composer, textLocalMap, setLocalMap)
                    dp2.w(textKey, composer, setCompositeKey, composer)
                    fkj.j(composer, textMaterialized, setModifier)
                    // Each branch opens with e0 under its own key and closes with q(false), so
                    // even the else branch emits an empty pair.
                    when (page) {
                        // Page 1 calls tb5.b with e12.a.value and "Wordly" before its title. Pages
                        // 1 and 5 show only a title, while pages 2 to 4 add a subtitle.
                        1 -> {
                            composer.e0(-576617116)
                            val logoModifier = eqh.o(
                                eqh.e(eqh.d(ff3.d0(modifier, "OnboardingWelcomeSlide1Logo"), 1.0f), 26.0f), 96.0f
                            )
                            tb5.b(e12.a.value as tv7, "Wordly", logoModifier, null, null, composer, 432, 120)
                            val titleModifier = eqh.d(
                                jy8.g(modifier, 20f, composer, modifier, "OnboardingWelcomeSlide1Title"),
                                1.0f
                            )
                            val title = um4.V(2131952760, composer)
                            // Titles take field c of the w3k read through composer.j(b4k.b), and
                            // the subtitles on pages 2 to 4 take field l.
                            val titleStyle = (composer.j(b4k.b) as w3k).c
                            eij.a(
                                title, titleModifier, 0L, null, 0L, 0L, null, fbj(3),
                                0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044
                            )
                            composer.q(false)
                        }

                        2 -> {
                            composer.e0(-575509176)
                            val titleModifier = eqh.d(ff3.d0(modifier, "OnboardingWelcomeSlide2Title"), 1.0f)
                            val title = um4.V(2131952763, composer)
                            val typography = b4k.b
                            val titleStyle = (composer.j(typography) as w3k).c
                            eij.a(
                                title, titleModifier, 0L, null, 0L, 0L, null, fbj(3),
                                0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044
                            )
                            val subtitleModifier = eqh.d(
                                jy8.g(modifier, 15f, composer, modifier, "OnboardingWelcomeSlide2Subtitle"),
                                1.0f
                            )
                            val subtitle = um4.V(2131952764, composer)
                            val subtitleStyle = (composer.j(typography) as w3k).l
                            eij.a(
                                subtitle, subtitleModifier, 0L, null, 0L, 0L, null, fbj(3),
                                0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 130044
                            )
                            composer.q(false)
                        }

                        3 -> {
                            composer.e0(-574404956)
                            val titleModifier = eqh.d(ff3.d0(modifier, "OnboardingWelcomeSlide3Title"), 1.0f)
                            val title = um4.V(2131952761, composer)
                            val typography = b4k.b
                            val titleStyle = (composer.j(typography) as w3k).c
                            eij.a(
                                title, titleModifier, 0L, null, 0L, 0L, null, fbj(3),
                                0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044
                            )
                            val subtitleModifier = eqh.d(
                                jy8.g(modifier, 15f, composer, modifier, "OnboardingWelcomeSlide3Subtitle"),
                                1.0f
                            )
                            val subtitle = um4.V(2131952762, composer)
                            val subtitleStyle = (composer.j(typography) as w3k).l
                            eij.a(
                                subtitle, subtitleModifier, 0L, null, 0L, 0L, null, fbj(3),
                                0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 130044
                            )
                            composer.q(false)
                        }

                        4 -> {
                            composer.e0(-573296954)
                            val titleModifier = eqh.d(ff3.d0(modifier, "OnboardingWelcomeSlide4Title"), 1.0f)
                            val title = um4.V(2131952758, composer)
                            val typography = b4k.b
                            val titleStyle = (composer.j(typography) as w3k).c
                            eij.a(
                                title, titleModifier, 0L, null, 0L, 0L, null, fbj(3),
                                0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044
                            )
                            val subtitleModifier = eqh.d(
                                jy8.g(modifier, 15f, composer, modifier, "OnboardingWelcomeSlide4Subtitle"),
                                1.0f
                            )
                            val subtitle = um4.V(2131952759, composer)
                            val subtitleStyle = (composer.j(typography) as w3k).l
                            eij.a(
                                subtitle, subtitleModifier, 0L, null, 0L, 0L, null, fbj(3),
                                0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 130044
                            )
                            composer.q(false)
                        }

                        5 -> {
                            composer.e0(-572180582)
                            val titleModifier = eqh.d(ff3.d0(modifier, "OnboardingWelcomeSlide5Title"), 1.0f)
                            val title = um4.V(2131952757, composer)
                            val titleStyle = (composer.j(b4k.b) as w3k).c
                            eij.a(
                                title, titleModifier, 0L, null, 0L, 0L, null, fbj(3),
                                0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044
                            )
                            composer.q(false)
                        }

                        else -> {
                            composer.e0(-571694750)
                            composer.q(false)
                        }
                    }
                    jy8.y(modifier, 20f, composer, true)
                    val animationModifier = eqh.d(f73.a(modifier, 0.53f), 1.0f)
                    val animationPolicy = c73.a(arrangement, alignment, composer, 54)
                    val animationKey = composer.T.hashCode()
                    val animationLocalMap = composer.l()
                    val animationMaterialized = tjh.M0(composer, animationModifier)
                    composer.i0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.r0()
                    }
                    fkj.j(composer, animationPolicy, setMeasurePolicy)
                    fkj.j(composer, animationLocalMap, setLocalMap)
                    dp2.w(animationKey, composer, setCompositeKey, composer)
                    fkj.j(composer, animationMaterialized, setModifier)
                    // Unlike the text when above, this else branch also covers page 5 and every
                    // out-of-range page, so those pages all get the slide-5 animation.
                    when (page) {
                        1 -> {
                            composer.e0(-1309426663)
                            // Every animation call receives slide.d and false, and only the ids,
                            // the test tag and the two trailing ints vary by page.
                            dvl.c(
                                tjh.Q0(
                                    ff3.d0(modifier, "OnboardingWelcomeSlide1Animation"),
                                    20f,
                                    0.0f,
                                    2
                                ), 2131886113, 2131231446, slide.d, false, composer, 6, 16
                            )
                            composer.q(false)
                        }

                        2 -> {
                            composer.e0(-1309410775)
                            dvl.c(
                                tjh.Q0(
                                    ff3.d0(modifier, "OnboardingWelcomeSlide2Animation"),
                                    20f,
                                    0.0f,
                                    2
                                ), 2131886115, 2131231448, slide.d, false, composer, 24582, 0
                            )
                            composer.q(false)
                        }

                        3 -> {
                            composer.e0(-1309393401)
                            dvl.c(
                                tjh.Q0(
                                    ff3.d0(modifier, "OnboardingWelcomeSlide3Animation"),
                                    20f,
                                    0.0f,
                                    2
                                ), 2131886118, 2131231449, slide.d, false, composer, 24582, 0
                            )
                            composer.q(false)
                        }

                        4 -> {
                            composer.e0(-1309376137)
                            dvl.c(
                                tjh.Q0(
                                    ff3.d0(modifier, "OnboardingWelcomeSlide4Animation"),
                                    20f,
                                    0.0f,
                                    2
                                ), 2131886114, 2131231447, slide.d, false, composer, 6, 16
                            )
                            composer.q(false)
                        }

                        else -> {
                            composer.e0(-1309360263)
                            dvl.c(
                                tjh.Q0(
                                    ff3.d0(modifier, "OnboardingWelcomeSlide5Animation"),
                                    20f,
                                    0.0f,
                                    2
                                ), 2131886112, 2131231445, slide.d, false, composer, 6, 16
                            )
                            composer.q(false)
                        }
                    }
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }

            12 -> {
                val observer = captured as rzh
                val set = p1 as Set<Any?>
                p2 as tyh
                // observer.b holds pending notifications in one of three shapes: null, a single
                // Set, or a List of Sets. Each call adds one set to it.
                val pending = observer.b
                retry@ while (true) {
                    val current = pending.get()
                    // For example, null becomes set, a stored set A becomes [A, set], and a stored
                    // list [A, B] becomes [A, B, set].
                    val next: Any = if (current == null) {
                        set
                    } else if (current is Set<*>) {
                        listOf(current, set)
                    } else if (current is List<*>) {
                        current + listOf(set)
                    } else {
                        // Any other stored value sends the message to uf3.b and calls uo3.c, then
                        // returns null without changing observer.b.
                        uf3.b("Unexpected notification")
                        uo3.c()
                        return null
                    }
                    // A failed compareAndSet is retried with the same next while the stored value
                    // is still current. If another thread replaced it, the outer loop rebuilds
                    // next from the new value, so no set is lost.
                    while (!pending.compareAndSet(current, next)) {
                        if (pending.get() !== current) {
                            continue@retry
                        }
                    }
                    // observer.a receives xlg(observer, 8) only when c() returns true, but the set
                    // is stored either way.
                    if (observer.c()) {
                        observer.a.invoke(xlg(observer, 8))
                    }
                    return Unit
                }
            }

            13 -> {
                val headers = captured as wm0
                val name = p1 as String
                val values = p2 as List<*>
                // Each call hands one name and its whole value list to headers.C.
                headers.C(name, values)
                return Unit
            }

            14 -> {
                // Adapts a one-argument function: p1 goes to action, and p2 must be Unit or the
                // cast fails. The action's result is dropped.
                val action = captured as Function1<Any?, Any?>
                p2 as Unit
                action.invoke(p1)
                return Unit
            }

            15 -> {
                val sink = captured as pjc
                val name = p1 as String
                val values = p2 as List<String>
                // Content-Length and Content-Type are dropped entirely, and every other name
                // reaches sink.
                if ("Content-Length" == name) {
                    // not copied
                } else if ("Content-Type" == name) {
                    // not copied
                } else {
                    // Names in bgk.a get one sink call per value. Other names get a single call
                    // with the values joined by "; " for Cookie and by "," otherwise, so [a, b]
                    // gives "a; b" for Cookie and "a,b" for any other name.
                    if (bgk.a.contains(name)) {
                        for (value in values) {
                            sink.invoke(name, value)
                        }
                    } else {
                        sink.invoke(name, values.joinToString(if ("Cookie" == name) "; " else ","))
                    }
                }
                return Unit
            }

            16 -> {
                // This and the next two branches compute an offset from a size packed into j68.a
                // and wrap it in a68.
                val alignment = captured as rp1
                val size = p1 as j68
                val direction = p2 as cy8
                // Only the high 32 bits of size.a go to alignment.a, and the result is shifted
                // back into the high half with the low half left at 0. For example, a high half of
                // 100 with a result of 50 gives 50 shl 32.
                val offset = alignment.a(0, (size.a shr 32).toInt(), direction).toLong() shl 32
                return a68(offset)
            }

            17 -> {
                val alignment = captured as sp1
                val size = p1 as j68
                // p2 is not used here, but it is still cast and must be a cy8.
                p2 as cy8
                // Only the low 32 bits of size.a are used, and the mask keeps the result in the
                // low half with the high half at 0. A result of -5 therefore becomes 0xFFFFFFFB
                // rather than a sign-extended Long.
                val offset = alignment.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL
                return a68(offset)
            }

            else -> {
                val alignment = captured as e60
                val size = p1 as j68
                val direction = p2 as cy8
                // The whole packed size is passed, and the Long that alignment.a returns is
                // wrapped as is.
                val offset = alignment.a(0L, size.a, direction)
                return a68(offset)
            }
        }
    }
}
