/*
 * Runs many small screen, layout and content bodies behind one three-argument function, and the
 * index given at construction picks which one runs. Route branches all follow the same path. They
 * build a function from the route and look up an assisted factory by view-model class. Both go
 * into a t18 builder, through vf or rc3, and wjj.f then gets the view model from the owner. Its
 * state is read, and a postEvent reference is handed to the screen function. Branches 5 to 12 take
 * a scope, a measurable and constraints and return the s4b.v0 result; the others emit content and
 * return Unit, or null when the owner or factory is missing. Every cached slot is rebuilt only
 * when its inputs report a change, where it has any, or when it holds the empty marker.
 */
package unnamed

import android.os.Build

/**
 * Each instance is fixed to one branch by index, and the argument types depend on that branch. An
 * argument of the wrong type fails its cast with ClassCastException. Any index outside 0 to 28,
 * negative ones included, runs the final else branch.
 */
class ContentLambda2(val index: Int) : Function3<Any?, Any?, Any?, Any?> {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		// Both values are read once per call and shared by all branches. modifier is the base
		// handed to the modifier helpers, and empty is the marker each cached slot is compared
		// with by identity.
		val modifier = tgb.a
		val empty = of3.a
		when (index) {
			0 -> {
				val route = p1
				val composer = p2 as d27
				var changed = p3 as Int
				// The route is checked here only when bits 2 and 4 of changed are both clear, and
				// bit 8 picks f or h for that check. Example: changed = 0 with a true check gives
				// 0 or 4 = 4; a false check gives 2.
				if ((changed and 6) == 0) {
					changed = changed or if (if ((changed and 8) == 0) composer.f(route) else composer.h(route)) 4 else 2
				}
				// The second argument is false only when the masked bits equal 18 exactly.
				// Example: changed = 2 gives 2 != 18, so true; changed = 18 gives false. The else
				// branch runs X whenever U returns false.
				if (composer.U(changed and 1, (changed and 0x13) != 18)) {
					// routeChanged is true when the masked bits are exactly 4, the value set above
					// for a true check, or when bit 8 is set and h(route) is true. With changed =
					// 2 it is false, so the cached function is kept.
					val routeChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.h(route))
					var remembered = composer.P()
					// The route function is rebuilt only when routeChanged is true or the slot
					// still holds the empty marker, so a later call with the same route keeps the
					// earlier object.
					if (routeChanged || remembered === empty) {
						remembered = ac3(route, 13)
						composer.o0(remembered)
					}
					val createViewModel = remembered as Function1<Any?, Any?>
					val owner = gda.a(composer)
					// Without an owner the branch stops after sc5.p. If that call returns, invoke
					// yields null instead of Unit and nothing else in the branch runs.
					if (owner == null) {
						sc5.p("No ViewModelStoreOwner in composition")
						return null
					}
					// The view model is built through the Metro assisted factory bound for its class.
					val provider = d32.i(composer).a()[GradientScreenViewModel::class]
					// A missing map entry leaves provider and created null, and an entry of
					// another type makes the as? cast null. Both cases end at the same message
					// below.
					val created = provider?.invoke()
					val assistedFactory = created as? GradientScreenViewModelFactory
					if (assistedFactory == null) {
						sc5.p("No Metro assisted factory bound for ${GradientScreenViewModel::class.simpleName}. Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(${GradientScreenViewModel::class.simpleName}::class) val ${GradientScreenViewModel::class.simpleName}.Factory.bind: Any }")
						return null
					}
					// The builder gets one entry keyed by the view-model class, with an
					// initializer holding both the route function and the assisted factory. c()
					// then yields the factory that wjj.f receives together with the owner's
					// extras.
					val builder = t18(0)
					val initializer = vf(27, createViewModel, assistedFactory)
					builder.a(GradientScreenViewModel::class, initializer)
					val viewModelFactory = builder.c()
					val extras = ulj.c(owner)
					val viewModel = wjj.f(GradientScreenViewModel::class, owner, viewModelFactory, extras, composer)
					val uiState = kr0.w(viewModel.state, composer)
					// The background modifier is not cached, so it is built again on every call
					// that passes the U check.
					val background = n32.h(a83.g(eqh.c, tb5.X(composer)), y63.d0, n32.e)
					val value = uiState.value
					// The bound postEvent reference is rebuilt only when h(viewModel) reports true
					// or the slot is empty. This keeps the same reference object reaching co0.i
					// while the view model is unchanged.
					val viewModelChanged = composer.h(viewModel)
					var onEvent = composer.P()
					if (viewModelChanged || onEvent === empty) {
						onEvent = viewModel::postEvent
						composer.o0(onEvent)
					}
					co0.i(background, value, onEvent as Function1<Any?, Any?>, composer, 64)
				} else {
					composer.X()
				}
				return Unit
			}
			1 -> {
				val composer = p2 as d27
				val changed = p3 as Int
				// Branches that take no route test 0x11 against 16 instead of 0x13 against 18,
				// because they never add a route bit. changed = 16 makes the second argument
				// false, and changed = 0 makes it true.
				if (composer.U(changed and 1, (changed and 0x11) != 16)) {
					val fillMax = eqh.c
					tb5.c(cc0.F(R.drawable.ic_hugeicons_tick_double_02_stroke_rounded, 0, composer), null, fillMax, null, null, 0.0f, null, composer, 440, 120)
				} else {
					composer.X()
				}
				return Unit
			}
			2 -> {
				// The card check uses f only: a true result adds 4 and a false one adds 2, so
				// changed = 0 becomes 4 or 2.
				val card = p1 as InterestCard
				val composer = p2 as d27
				var changed = p3 as Int
				if ((changed and 6) == 0) {
					changed = changed or if (!composer.f(card)) 2 else 4
				}
				if (composer.U(changed and 1, (changed and 0x13) != 18)) {
					val fillMax = eqh.c
					val alignment = m2g.U
					// From here to composer.q(true) the calls run in a fixed order. First the
					// measure policy, key hash, locals and materialized modifier are read. Then
					// come i0, then k or r0 depending on composer.S, then the fkj calls, and the
					// children last. Case 3 repeats this sequence with its own policy and
					// modifier.
					val measurePolicy = c73.a(fw0.f, alignment, composer, 54)
					val keyHash = composer.T.hashCode()
					val locals = composer.l()
					val materialized = tjh.M0(composer, fillMax)
					composer.i0()
					if (composer.S) {
						composer.k(xy8.y0)
					} else {
						composer.r0()
					}
					fkj.j(composer, measurePolicy, iq7.f)
					fkj.j(composer, locals, iq7.e)
					fkj.j(composer, keyHash, iq7.i)
					fkj.h(composer)
					fkj.j(composer, materialized, iq7.d_2)
					// The image takes card.image and the text takes card.titleRes, and each
					// modifier passes through ff3.d0 with a fixed tag string.
					laj.K(ff3.d0(eqh.e(modifier, 236.0f), "OnboardingBaseFlowInterestsCardImage"), card.image, null, null, null,
						null, composer, 6, 60)
					val textModifier = ff3.d0(modifier, "OnboardingBaseFlowInterestsCardText")
					val text = um4.V(card.titleRes, composer)
					val typography = b4k.b
					val style = tjj.a(composer.j(typography).f, 0L, 0L, null, null, 0L, null, null, 3, 0L, null, null,
						16744447)
					// The two colors come from different entries, f and h, of the same typography
					// local. They reach cd1 in swapped order, second then first, together with
					// fkj.e(3).
					val firstColor = composer.j(typography).f.a.b
					val secondColor = composer.j(typography).h.a.b
					val textUnit = fkj.e(3)
					eij.a(text, textModifier, 0L, cd1(secondColor, firstColor, textUnit), 0L, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer,
						48, 24576, 114676)
					composer.q(true)
				} else {
					composer.X()
				}
				return Unit
			}
			3 -> {
				val route = p1
				val composer = p2 as d27
				var changed = p3 as Int
				if ((changed and 6) == 0) {
					changed = changed or if (if ((changed and 8) == 0) composer.f(route) else composer.h(route)) 4 else 2
				}
				if (composer.U(changed and 1, (changed and 0x13) != 18)) {
					val routeChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.h(route))
					var remembered = composer.P()
					if (routeChanged || remembered === empty) {
						remembered = ac3(route, 28)
						composer.o0(remembered)
					}
					val createViewModel = remembered as Function1<Any?, Any?>
					val owner = gda.a(composer)
					if (owner == null) {
						sc5.p("No ViewModelStoreOwner in composition")
						return null
					}
					val provider = d32.i(composer).a()[LessonViewModel::class]
					val created = provider?.invoke()
					val assistedFactory = created as? LessonViewModelFactory
					if (assistedFactory == null) {
						sc5.p("No Metro assisted factory bound for ${LessonViewModel::class.simpleName}. Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(${LessonViewModel::class.simpleName}::class) val ${LessonViewModel::class.simpleName}.Factory.bind: Any }")
						return null
					}
					val builder = t18(0)
					// This branch builds its initializer with rc3 rather than vf, and the argument
					// order is swapped: assisted factory first, then the route function.
					val initializer = rc3(6, assistedFactory, createViewModel)
					builder.a(LessonViewModel::class, initializer)
					val viewModelFactory = builder.c()
					val extras = ulj.c(owner)
					val viewModel = wjj.f(LessonViewModel::class, owner, viewModelFactory, extras, composer)
					// focusManager is read before the effects so ed3 can capture it. The focus
					// effect is rebuilt only when h(focusManager) reports true or the slot is
					// empty.
					val focusManager = composer.j(wg3.a)
					val viewModelChanged = composer.h(viewModel)
					var callback = composer.P()
					if (viewModelChanged || callback === empty) {
						callback = dd3(viewModel, 0)
						composer.o0(callback)
					}
					val launcher = sth.U(callback as Function1<Any?, Any?>, composer, 0)
					val focusChanged = composer.h(focusManager)
					var focusEffect = composer.P()
					if (focusChanged || focusEffect === empty) {
						focusEffect = ed3(focusManager, null, 0)
						composer.o0(focusEffect)
					}
					// Both l31.j calls pass Unit as their key argument, so only the cached
					// function object differs from call to call.
					l31.j(composer, Unit, focusEffect as Function2<Any?, Any?, Any?>)
					// The collector is rebuilt when either the view model or the launcher reports
					// a change. The non-short-circuit or makes both checks run on every call.
					val effectChanged = composer.h(viewModel) or composer.f(launcher)
					var effectsCollector = composer.P()
					if (effectChanged || effectsCollector === empty) {
						effectsCollector = w81(viewModel, launcher, null, 22)
						composer.o0(effectsCollector)
					}
					l31.j(composer, Unit, effectsCollector as Function2<Any?, Any?, Any?>)
					// This branch reads state with tb5.r, while the other route branches use
					// kr0.w.
					val uiState = tb5.r(viewModel.state, composer)
					val background = n32.h(eqh.c, y63.d0, n32.e)
					val measurePolicy = n02.c(m2g.c, false)
					val keyHash = composer.T.hashCode()
					val locals = composer.l()
					val materialized = tjh.M0(composer, background)
					composer.i0()
					if (composer.S) {
						composer.k(xy8.y0)
					} else {
						composer.r0()
					}
					fkj.j(composer, measurePolicy, iq7.f)
					fkj.j(composer, locals, iq7.e)
					fkj.j(composer, keyHash, iq7.i)
					fkj.h(composer)
					fkj.j(composer, materialized, iq7.d_2)
					// onBack captures both uiState and viewModel, so it is rebuilt when either one
					// reports a change.
					val backChanged = composer.f(uiState) or composer.h(viewModel)
					var onBack = composer.P()
					if (backChanged || onBack === empty) {
						onBack = s8(29, viewModel, uiState)
						composer.o0(onBack)
					}
					wx0.d(0, 1, composer, onBack as Function0<Any?>, false)
					val value = uiState.value
					// content starts as LoadingContent and is replaced only if the when expression
					// finishes without throwing.
					var content: LessonContent = LoadingContent
					val item = value.item
					// Missing required data leaves the loading content in place.
					try {
						val stage = value.stage
						// LoadingStage maps to the current content, which is still LoadingContent
						// at that point. StartStage and ExitStage map to fixed objects and need no
						// item.
						content = when (stage) {
							StartStage -> StartContent
							LoadingStage -> content
							ExitStage -> ExitContent
							MediaStage -> {
								// requireNotNull throws IllegalArgumentException on null, and the
								// catch below leaves the loading content in place. Example:
								// MediaStage with item == null shows LoadingContent.
								val current = requireNotNull(item)
								val title = current.title
								val position = current.position
								val total = current.total
								val media = current.details.media
								val progress = value.progress()
								MediaContent(title, position, total, progress, media)
							}
							TimedStage -> {
								val current = requireNotNull(item)
								val title = current.title
								val position = current.position
								val total = current.total
								val duration = current.duration
								val progress = value.progress()
								TimedContent(title, position, total, progress, duration)
							}
							QuestionStage -> {
								val current = requireNotNull(item)
								val title = current.title
								val position = current.position
								val total = current.total
								val question = current.question
								val isAnswered = current.isAnswered
								val score = current.score
								val options = current.options
								val selectedOption = current.selectedOption
								val progress = value.progress()
								QuestionContent(title, position, total, progress, question, isAnswered, score, options, selectedOption)
							}
							AttachmentStage -> {
								val current = requireNotNull(item)
								// AttachmentStage also needs details.attachment to be non-null,
								// and DialogStage needs item.dialog. Either one being null falls
								// back to LoadingContent in the same way.
								val attachment = requireNotNull(current.details.attachment)
								val title = current.title
								val position = current.position
								val total = current.total
								val progress = value.progress()
								AttachmentContent(title, position, total, progress, attachment)
							}
							DialogStage -> {
								val current = requireNotNull(item)
								val dialog = requireNotNull(current.dialog)
								val title = current.title
								val position = current.position
								val total = current.total
								val details = current.details
								val progress = value.progress()
								DialogContent(title, position, total, progress, details, dialog)
							}
							// SummaryContent reads value.summary directly and never touches item,
							// so a null item cannot block it.
							SummaryStage -> SummaryContent(value.summary)
						}
					} catch (e: IllegalArgumentException) {
					}
					// header is read from uiState.value again, not from the value captured above.
					val header = uiState.value.header
					val eventChanged = composer.h(viewModel)
					var onEvent = composer.P()
					if (eventChanged || onEvent === empty) {
						onEvent = viewModel::postEvent
						composer.o0(onEvent)
					}
					lel.i(content, header, onEvent as Function1<Any?, Any?>, composer, 0)
					composer.q(true)
				} else {
					composer.X()
				}
				return Unit
			}
			4 -> {
				val composer = p2 as d27
				val changed = p3 as Int
				if (composer.U(changed and 1, (changed and 0x11) != 16)) {
					kqb.m(48, 12, 0L, composer, sr2.a.value, eqh.c, null)
				} else {
					composer.X()
				}
				return Unit
			}
			5 -> {
				val scope = p1 as s4b
				val measurable = p2 as l4b
				val constraints = p3 as do3
				// The child is measured with constraints from fo3.i(doubledPadding, 0, ...), and
				// the reported width is the child's width minus doubledPadding. The height is kept
				// as is. Example: padding 25 gives 50, so a child 300 wide is reported 250 wide.
				val padding = scope.J0(10.0f)
				val constraintsValue = constraints.a
				val doubledPadding = padding * 2
				val placeable = measurable.t(fo3.i(doubledPadding, 0, constraintsValue))
				val height = placeable.b
				return s4b.v0(scope, placeable.a - doubledPadding, height, j7(placeable, padding, 0))
			}
			6 -> {
				val scope = p1 as s4b
				val measurable = p2 as l4b
				val constraints = p3 as do3
				val padding = scope.J0(10.0f)
				val constraintsValue = constraints.a
				val doubledPadding = padding * 2
				// This is the vertical counterpart of case 5, and j7 gets 1 instead of 0. Example:
				// padding 25 and a child 120 tall give a reported height of 70, while the width is
				// kept.
				val placeable = measurable.t(fo3.i(0, doubledPadding, constraintsValue))
				val height = placeable.b - doubledPadding
				return s4b.v0(scope, placeable.a, height, j7(placeable, padding, 1))
			}
			7 -> {
				val scope = p1 as s4b
				val measurable = p2 as l4b
				val constraints = p3 as do3
				// The child is measured against constraints built from constraints.a with
				// Integer.MAX_VALUE passed in. The result reports the child's own width and
				// height.
				val placeable = measurable.t(do3.b(constraints.a, 0, 0, 0, Integer.MAX_VALUE, 7))
				return s4b.v0(scope, placeable.a, placeable.b, o1(placeable, 1))
			}
			8 -> {
				val scope = p1 as s4b
				val measurable = p2 as l4b
				val constraints = p3 as do3
				val placeable = measurable.t(do3.b(constraints.a, 0, 0, 0, Integer.MAX_VALUE, 7))
				// The height is capped at do3.h(constraints.a). With h = 400, a child 650 tall
				// gives 400 and a child 300 tall stays 300. Cases 9 to 12 repeat this, passing 1
				// to 4 to rz.
				val height = Math.min(do3.h(constraints.a), placeable.b)
				return s4b.v0(scope, placeable.a, height, rz(placeable, constraints, 0))
			}
			9 -> {
				val scope = p1 as s4b
				val measurable = p2 as l4b
				val constraints = p3 as do3
				val placeable = measurable.t(do3.b(constraints.a, 0, 0, 0, Integer.MAX_VALUE, 7))
				val height = Math.min(do3.h(constraints.a), placeable.b)
				return s4b.v0(scope, placeable.a, height, rz(placeable, constraints, 1))
			}
			10 -> {
				val scope = p1 as s4b
				val measurable = p2 as l4b
				val constraints = p3 as do3
				val placeable = measurable.t(do3.b(constraints.a, 0, 0, 0, Integer.MAX_VALUE, 7))
				val height = Math.min(do3.h(constraints.a), placeable.b)
				return s4b.v0(scope, placeable.a, height, rz(placeable, constraints, 2))
			}
			11 -> {
				val scope = p1 as s4b
				val measurable = p2 as l4b
				val constraints = p3 as do3
				val placeable = measurable.t(do3.b(constraints.a, 0, 0, 0, Integer.MAX_VALUE, 7))
				val height = Math.min(do3.h(constraints.a), placeable.b)
				return s4b.v0(scope, placeable.a, height, rz(placeable, constraints, 3))
			}
			12 -> {
				val scope = p1 as s4b
				val measurable = p2 as l4b
				val constraints = p3 as do3
				val placeable = measurable.t(do3.b(constraints.a, 0, 0, 0, Integer.MAX_VALUE, 7))
				val height = Math.min(do3.h(constraints.a), placeable.b)
				return s4b.v0(scope, placeable.a, height, rz(placeable, constraints, 4))
			}
			13 -> {
				val target = p1 as wgb
				val composer = p2 as d27
				// In both outcomes e0 and q(false) are called as a pair around the direction read.
				// Any direction other than Rtl returns the target itself.
				composer.e0(-1647384082)
				// Mirrors horizontally in right-to-left layouts.
				val mirrored = if (composer.j(eh3.n) == cy8.Rtl) ktb.c0(target, -1.0f, 1.0f) else target
				composer.q(false)
				return mirrored
			}
			14 -> {
				val composer = p2 as d27
				val changed = p3 as Int
				if (composer.U(changed and 1, (changed and 0x11) != 16)) {
					fmm.a(null, composer, 0)
				} else {
					composer.X()
				}
				return Unit
			}
			15 -> {
				val scope = p1 as SelectionScope
				val composer = p2 as d27
				var changed = p3 as Int
				if ((changed and 6) == 0) {
					// The scope check uses f only, adding 4 when true and 2 when false, as in case
					// 2.
					changed = changed or if (!composer.f(scope)) 2 else 4
				}
				if (composer.U(1 and changed, (changed and 0x13) != 18)) {
					// The label is formatted with scope.selection.label as its one argument. Case
					// 17 does the same with the rating string, and case 16 uses a resource with no
					// argument.
					val text = um4.W(R.string.booking_driver_filters_lang_label, arrayOf<Any?>(scope.selection.label), composer)
					osb.b(text, composer, 0)
				} else {
					composer.X()
				}
				return Unit
			}
			16 -> {
				val composer = p2 as d27
				val changed = p3 as Int
				if (composer.U(changed and 1, (changed and 0x11) != 16)) {
					val text = um4.V(R.string.booking_driver_filters_vehicle_type_label, composer)
					osb.b(text, composer, 0)
				} else {
					composer.X()
				}
				return Unit
			}
			17 -> {
				val scope = p1 as SelectionScope
				val composer = p2 as d27
				var changed = p3 as Int
				if ((changed and 6) == 0) {
					changed = changed or if (!composer.f(scope)) 2 else 4
				}
				if (composer.U(1 and changed, (changed and 0x13) != 18)) {
					val text = um4.W(R.string.booking_driver_filters_rating_label, arrayOf<Any?>(scope.selection.label), composer)
					osb.b(text, composer, 0)
				} else {
					composer.X()
				}
				return Unit
			}
			18 -> {
				val route = p1
				val composer = p2 as d27
				var changed = p3 as Int
				if ((changed and 6) == 0) {
					changed = changed or if (if ((changed and 8) == 0) composer.f(route) else composer.h(route)) 4 else 2
				}
				if (composer.U(changed and 1, (changed and 0x13) != 18)) {
					val routeChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.h(route))
					var remembered = composer.P()
					if (routeChanged || remembered === empty) {
						// This branch builds its route function with k1 rather than ac3; the rest
						// of the lookup matches case 0.
						remembered = k1(route, 28)
						composer.o0(remembered)
					}
					val createViewModel = remembered as Function1<Any?, Any?>
					val owner = gda.a(composer)
					if (owner == null) {
						sc5.p("No ViewModelStoreOwner in composition")
						return null
					}
					val provider = d32.i(composer).a()[LauncherViewModel::class]
					val created = provider?.invoke()
					val assistedFactory = created as? LauncherViewModelFactory
					if (assistedFactory == null) {
						sc5.p("No Metro assisted factory bound for ${LauncherViewModel::class.simpleName}. Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(${LauncherViewModel::class.simpleName}::class) val ${LauncherViewModel::class.simpleName}.Factory.bind: Any }")
						return null
					}
					val builder = t18(0)
					val initializer = vf(16, createViewModel, assistedFactory)
					builder.a(LauncherViewModel::class, initializer)
					val viewModelFactory = builder.c()
					val extras = ulj.c(owner)
					val viewModel = wjj.f(LauncherViewModel::class, owner, viewModelFactory, extras, composer)
					// callback and onBack are created only while the slot holds the empty marker,
					// with no change check. nt2(10) and n03(19) are built from constants alone and
					// capture nothing from this call.
					var callback = composer.P()
					if (callback === empty) {
						callback = nt2(10)
						composer.o0(callback)
					}
					val launcher = sth.U(callback as Function1<Any?, Any?>, composer, 6)
					var onBack = composer.P()
					if (onBack === empty) {
						onBack = n03(19)
						composer.o0(onBack)
					}
					wx0.d(48, 1, composer, onBack as Function0<Any?>, false)
					val effects = viewModel.effects
					// The handler captures both the launcher and the view model, and the
					// non-short-circuit or runs both checks on every call.
					val handlerChanged = composer.f(launcher) or composer.h(viewModel)
					var effectHandler = composer.P()
					if (handlerChanged || effectHandler === empty) {
						effectHandler = a1(22, launcher, viewModel)
						composer.o0(effectHandler)
					}
					// Effects go to gj1.f with the cached handler, and state is read only after
					// that.
					gj1.f(effects, effectHandler as Function1<Any?, Any?>, composer, 0)
					val value = kr0.w(viewModel.state, composer).value
					val viewModelChanged = composer.h(viewModel)
					var onEvent = composer.P()
					if (viewModelChanged || onEvent === empty) {
						onEvent = viewModel::postEvent
						composer.o0(onEvent)
					}
					g6g.a(value, onEvent as Function1<Any?, Any?>, composer, 0)
				} else {
					composer.X()
				}
				return Unit
			}
			19 -> {
				val composer = p2 as d27
				val changed = p3 as Int
				if (composer.U(changed and 1, (changed and 0x11) != 16)) {
					tjh.Q(composer, cc0.a0(eqh.e(modifier, 108.0f), cc0.t))
				} else {
					composer.X()
				}
				return Unit
			}
			20 -> {
				val route = p1
				val composer = p2 as d27
				var changed = p3 as Int
				if ((changed and 6) == 0) {
					changed = changed or if (if ((changed and 8) == 0) composer.f(route) else composer.h(route)) 4 else 2
				}
				if (composer.U(changed and 1, (changed and 0x13) != 18)) {
					val routeChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.h(route))
					var remembered = composer.P()
					if (routeChanged || remembered === empty) {
						remembered = k1(route, 29)
						composer.o0(remembered)
					}
					val createViewModel = remembered as Function1<Any?, Any?>
					val owner = gda.a(composer)
					if (owner == null) {
						sc5.p("No ViewModelStoreOwner in composition")
						return null
					}
					val provider = d32.i(composer).a()[NotificationPromptViewModel::class]
					val created = provider?.invoke()
					val assistedFactory = created as? NotificationPromptViewModelFactory
					if (assistedFactory == null) {
						sc5.p("No Metro assisted factory bound for ${NotificationPromptViewModel::class.simpleName}. Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(${NotificationPromptViewModel::class.simpleName}::class) val ${NotificationPromptViewModel::class.simpleName}.Factory.bind: Any }")
						return null
					}
					val builder = t18(0)
					val initializer = vf(17, createViewModel, assistedFactory)
					builder.a(NotificationPromptViewModel::class, initializer)
					val viewModelFactory = builder.c()
					val extras = ulj.c(owner)
					val viewModel = wjj.f(NotificationPromptViewModel::class, owner, viewModelFactory, extras, composer)
					val uiState = kr0.w(viewModel.state, composer)
					// The activity read from laa.a is wrapped in c30, and the wrapper is rebuilt
					// when h(activity) reports true.
					val activity = composer.j(laa.a)
					val activityChanged = composer.h(activity)
					var activityAction = composer.P()
					if (activityChanged || activityAction === empty) {
						activityAction = c30(activity, 1)
						composer.o0(activityAction)
					}
					val activityCallback = activityAction as Function0<Any?>
					var callback = composer.P()
					if (callback === empty) {
						callback = nt2(11)
						composer.o0(callback)
					}
					val launcher = sth.U(callback as Function1<Any?, Any?>, composer, 6)
					// POST_NOTIFICATIONS is a runtime permission only from API level 33, so older
					// versions build no permission state and pass null on. Each branch calls e0
					// with its own key and then q(false), so both paths make the same pair of
					// calls.
					val notificationPermissionState = if (Build.VERSION.SDK_INT >= 33) {
						composer.e0(1452302646)
						val viewModelChanged = composer.h(viewModel)
						var onResult = composer.P()
						if (viewModelChanged || onResult === empty) {
							onResult = ac3(viewModel, 0)
							composer.o0(onResult)
						}
						val permissionState = jqb.P("android.permission.POST_NOTIFICATIONS", onResult as Function1<Any?, Any?>, composer, 6)
						composer.q(false)
						permissionState
					} else {
						composer.e0(1452628766)
						composer.q(false)
						null
					}
					val effects = viewModel.effects
					// The rm handler captures five values and is rebuilt if any one reports a
					// change. On older API levels f is still called with the null permission
					// state.
					val handlerChanged = composer.f(launcher) or composer.f(activityCallback) or composer.h(viewModel) or
						composer.f(notificationPermissionState) or composer.h(activity)
					var effectHandler = composer.P()
					if (handlerChanged || effectHandler === empty) {
						val handler = rm(launcher, activityCallback, viewModel, notificationPermissionState, activity, 7)
						composer.o0(handler)
						effectHandler = handler
					}
					gj1.f(effects, effectHandler as Function1<Any?, Any?>, composer, 0)
					val value = uiState.value
					val eventChanged = composer.h(viewModel)
					var onEvent = composer.P()
					if (eventChanged || onEvent === empty) {
						onEvent = viewModel::postEvent
						composer.o0(onEvent)
					}
					hal.a(value, onEvent as Function1<Any?, Any?>, composer, 0)
				} else {
					composer.X()
				}
				return Unit
			}
			21 -> {
				val item = p1 as ContentItem
				val composer = p2 as d27
				var changed = p3 as Int
				if ((changed and 6) == 0) {
					// The item check uses f only: a true result adds 4 and a false one adds 2.
					changed = changed or if (composer.f(item)) 4 else 2
				}
				if (composer.U(changed and 1, (changed and 0x13) != 18)) {
					// The item bits are forwarded as (changed and 0xe) or 0x30. Example: changed =
					// 4 gives 52, and changed = 2 gives 50.
					pwi.c(item, tjh.Q0(modifier, 20.0f, 0.0f, 2), null, null, null, null, 0.0f, false, composer, (changed and 0xe) or 0x30,
						254)
				} else {
					composer.X()
				}
				return Unit
			}
			22 -> {
				val route = p1
				val composer = p2 as d27
				var changed = p3 as Int
				if ((changed and 6) == 0) {
					changed = changed or if (if ((changed and 8) == 0) composer.f(route) else composer.h(route)) 4 else 2
				}
				if (composer.U(changed and 1, (changed and 0x13) != 18)) {
					val routeChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.h(route))
					var remembered = composer.P()
					if (routeChanged || remembered === empty) {
						remembered = ac3(route, 1)
						composer.o0(remembered)
					}
					val createViewModel = remembered as Function1<Any?, Any?>
					val owner = gda.a(composer)
					if (owner == null) {
						sc5.p("No ViewModelStoreOwner in composition")
						return null
					}
					val provider = d32.i(composer).a()[ExternalActionViewModel::class]
					val created = provider?.invoke()
					val assistedFactory = created as? ExternalActionViewModelFactory
					if (assistedFactory == null) {
						sc5.p("No Metro assisted factory bound for ${ExternalActionViewModel::class.simpleName}. Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(${ExternalActionViewModel::class.simpleName}::class) val ${ExternalActionViewModel::class.simpleName}.Factory.bind: Any }")
						return null
					}
					val builder = t18(0)
					val initializer = vf(18, createViewModel, assistedFactory)
					builder.a(ExternalActionViewModel::class, initializer)
					val viewModelFactory = builder.c()
					val extras = ulj.c(owner)
					val viewModel = wjj.f(ExternalActionViewModel::class, owner, viewModelFactory, extras, composer)
					val uiState = kr0.w(viewModel.state, composer)
					val viewModelChanged = composer.h(viewModel)
					var callback = composer.P()
					if (viewModelChanged || callback === empty) {
						// The launcher callback ac3(viewModel, 2) depends on the view model. The
						// handler hn2(7, launcher) depends only on the launcher and is rebuilt
						// when f(launcher) reports true.
						callback = ac3(viewModel, 2)
						composer.o0(callback)
					}
					val launcher = sth.U(callback as Function1<Any?, Any?>, composer, 0)
					val effects = viewModel.effects
					val launcherChanged = composer.f(launcher)
					var effectHandler = composer.P()
					if (launcherChanged || effectHandler === empty) {
						effectHandler = hn2(7, launcher)
						composer.o0(effectHandler)
					}
					gj1.f(effects, effectHandler as Function1<Any?, Any?>, composer, 0)
					val value = uiState.value
					val eventChanged = composer.h(viewModel)
					var onEvent = composer.P()
					if (eventChanged || onEvent === empty) {
						onEvent = viewModel::postEvent
						composer.o0(onEvent)
					}
					bw.b(value, onEvent as Function1<Any?, Any?>, composer, 8)
				} else {
					composer.X()
				}
				return Unit
			}
			23 -> {
				val composer = p2 as d27
				val changed = p3 as Int
				if (composer.U(changed and 1, (changed and 0x11) != 16)) {
					q5i.a(ff3.d0(modifier, "AiTutorConversationSpeakHintBubble"), composer, 6)
				} else {
					composer.X()
				}
				return Unit
			}
			24 -> {
				val route = p1
				val composer = p2 as d27
				var changed = p3 as Int
				if ((changed and 6) == 0) {
					changed = changed or if (if ((changed and 8) == 0) composer.f(route) else composer.h(route)) 4 else 2
				}
				if (composer.U(changed and 1, (changed and 0x13) != 18)) {
					val routeChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.h(route))
					var remembered = composer.P()
					if (routeChanged || remembered === empty) {
						remembered = ac3(route, 3)
						composer.o0(remembered)
					}
					val createViewModel = remembered as Function1<Any?, Any?>
					val owner = gda.a(composer)
					if (owner == null) {
						sc5.p("No ViewModelStoreOwner in composition")
						return null
					}
					val provider = d32.i(composer).a()[StateScreenViewModel::class]
					val created = provider?.invoke()
					val assistedFactory = created as? StateScreenViewModelFactory
					if (assistedFactory == null) {
						sc5.p("No Metro assisted factory bound for ${StateScreenViewModel::class.simpleName}. Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(${StateScreenViewModel::class.simpleName}::class) val ${StateScreenViewModel::class.simpleName}.Factory.bind: Any }")
						return null
					}
					val builder = t18(0)
					val initializer = vf(19, createViewModel, assistedFactory)
					builder.a(StateScreenViewModel::class, initializer)
					val viewModelFactory = builder.c()
					val extras = ulj.c(owner)
					val viewModel = wjj.f(StateScreenViewModel::class, owner, viewModelFactory, extras, composer)
					// This branch has no launcher and no effect handler, so only the state value
					// and the event reference reach u3m.c.
					val value = kr0.w(viewModel.state, composer).value
					val viewModelChanged = composer.h(viewModel)
					var onEvent = composer.P()
					if (viewModelChanged || onEvent === empty) {
						onEvent = viewModel::postEvent
						composer.o0(onEvent)
					}
					u3m.c(value, onEvent as Function1<Any?, Any?>, null, composer, 8)
				} else {
					composer.X()
				}
				return Unit
			}
			25 -> {
				val route = p1
				val composer = p2 as d27
				var changed = p3 as Int
				if ((changed and 6) == 0) {
					changed = changed or if (if ((changed and 8) == 0) composer.f(route) else composer.h(route)) 4 else 2
				}
				if (composer.U(changed and 1, (changed and 0x13) != 18)) {
					val routeChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.h(route))
					var remembered = composer.P()
					if (routeChanged || remembered === empty) {
						remembered = ac3(route, 4)
						composer.o0(remembered)
					}
					val createViewModel = remembered as Function1<Any?, Any?>
					val owner = gda.a(composer)
					if (owner == null) {
						sc5.p("No ViewModelStoreOwner in composition")
						return null
					}
					val provider = d32.i(composer).a()[EffectScreenViewModel::class]
					val created = provider?.invoke()
					val assistedFactory = created as? EffectScreenViewModelFactory
					if (assistedFactory == null) {
						sc5.p("No Metro assisted factory bound for ${EffectScreenViewModel::class.simpleName}. Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(${EffectScreenViewModel::class.simpleName}::class) val ${EffectScreenViewModel::class.simpleName}.Factory.bind: Any }")
						return null
					}
					val builder = t18(0)
					val initializer = vf(20, createViewModel, assistedFactory)
					builder.a(EffectScreenViewModel::class, initializer)
					val viewModelFactory = builder.c()
					val extras = ulj.c(owner)
					val viewModel = wjj.f(EffectScreenViewModel::class, owner, viewModelFactory, extras, composer)
					val viewModelChanged = composer.h(viewModel)
					var callback = composer.P()
					if (viewModelChanged || callback === empty) {
						// Case 25 reads no state. Besides its launcher and effect handler, only
						// the cached postEvent reference reaches fmm.c.
						callback = ac3(viewModel, 5)
						composer.o0(callback)
					}
					val launcher = sth.U(callback as Function1<Any?, Any?>, composer, 0)
					val effects = viewModel.effects
					val launcherChanged = composer.f(launcher)
					var effectHandler = composer.P()
					if (launcherChanged || effectHandler === empty) {
						effectHandler = hn2(8, launcher)
						composer.o0(effectHandler)
					}
					gj1.f(effects, effectHandler as Function1<Any?, Any?>, composer, 0)
					val eventChanged = composer.h(viewModel)
					var onEvent = composer.P()
					if (eventChanged || onEvent === empty) {
						onEvent = viewModel::postEvent
						composer.o0(onEvent)
					}
					fmm.c(0, composer, null, onEvent as Function1<Any?, Any?>)
				} else {
					composer.X()
				}
				return Unit
			}
			26 -> {
				val composer = p2 as d27
				val changed = p3 as Int
				if (composer.U(changed and 1, (changed and 0x11) != 16)) {
					fmm.b(tjh.S0(modifier, 0.0f, 20.0f, 0.0f, 10.0f, 5), composer, 6)
				} else {
					composer.X()
				}
				return Unit
			}
			27 -> {
				val composer = p2 as d27
				val changed = p3 as Int
				if (composer.U(changed and 1, (changed and 0x11) != 16)) {
					val text = um4.V(R.string.rate_driver_trip_duration_title, composer)
					val textStyle = composer.j(b4k.b).f
					eij.a(text, ff3.d0(tjh.S0(modifier, 0.0f, 15.0f, 0.0f, 20.0f, 5), "AiTutorChooseTopicTitleText"), 0L, null, 0L,
						0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131068)
				} else {
					composer.X()
				}
				return Unit
			}
			28 -> {
				val composer = p2 as d27
				val changed = p3 as Int
				if (composer.U(changed and 1, (changed and 0x11) != 16)) {
					fmm.b(tjh.S0(modifier, 0.0f, 0.0f, 0.0f, 10.0f, 7), composer, 6)
				} else {
					composer.X()
				}
				return Unit
			}
			else -> {
				// This branch takes no route and uses no assisted factory. Its factory comes from
				// d32.i(composer).b() and goes straight to wjj.f for NotificationOptInViewModel.
				val composer = p2 as d27
				val changed = p3 as Int
				if (composer.U(changed and 1, (changed and 0x11) != 16)) {
					val owner = gda.a(composer)
					if (owner == null) {
						sc5.p("No ViewModelStoreOwner in composition")
						return null
					}
					val viewModelFactory = d32.i(composer).b()
					val extras = ulj.c(owner)
					val viewModel = wjj.f(NotificationOptInViewModel::class, owner, viewModelFactory, extras, composer)
					val uiState = kr0.w(viewModel.state, composer)
					val activity = composer.j(laa.a)
					val activityChanged = composer.h(activity)
					var activityAction = composer.P()
					if (activityChanged || activityAction === empty) {
						activityAction = c30(activity, 2)
						composer.o0(activityAction)
					}
					val activityCallback = activityAction as Function0<Any?>
					val viewModelChanged = composer.h(viewModel)
					var callback = composer.P()
					if (viewModelChanged || callback === empty) {
						// The launcher callback and the permission result function are both bc3
						// objects over the same view model, told apart by 0 and 1.
						callback = bc3(viewModel, 0)
						composer.o0(callback)
					}
					val launcher = sth.U(callback as Function1<Any?, Any?>, composer, 0)
					val notificationPermissionState = if (Build.VERSION.SDK_INT >= 33) {
						composer.e0(-360763448)
						val resultChanged = composer.h(viewModel)
						var onResult = composer.P()
						if (resultChanged || onResult === empty) {
							onResult = bc3(viewModel, 1)
							composer.o0(onResult)
						}
						val permissionState = jqb.P("android.permission.POST_NOTIFICATIONS", onResult as Function1<Any?, Any?>, composer, 6)
						composer.q(false)
						permissionState
					} else {
						composer.e0(-360441172)
						composer.q(false)
						null
					}
					val effects = viewModel.effects
					val handlerChanged = composer.f(launcher) or composer.f(activityCallback) or composer.h(viewModel) or
						composer.f(notificationPermissionState) or composer.h(activity)
					var effectHandler = composer.P()
					if (handlerChanged || effectHandler === empty) {
						// The handler is built as in case 20 but with rm index 8, and it is
						// rebuilt if any of its five inputs reports a change.
						effectHandler = rm(launcher, activityCallback, viewModel, notificationPermissionState, activity, 8)
						composer.o0(effectHandler)
					}
					gj1.f(effects, effectHandler as Function1<Any?, Any?>, composer, 0)
					val value = uiState.value
					val eventChanged = composer.h(viewModel)
					var onEvent = composer.P()
					if (eventChanged || onEvent === empty) {
						onEvent = viewModel::postEvent
						composer.o0(onEvent)
					}
					ewm.c(value, onEvent as Function1<Any?, Any?>, composer, 0)
				} else {
					composer.X()
				}
				return Unit
			}
		}
	}
}
