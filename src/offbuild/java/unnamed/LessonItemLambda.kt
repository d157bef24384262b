/*
 * Builds one list row for four kinds of lesson item and, in a separate case, finishes one pending
 * RPC call; which of these runs depends on the caseIndex given to the constructor. Each instance
 * holds six untyped constructor values, and every case casts them to the types it needs. The four
 * row cases all follow the same order: an early-exit check, then reference setup, then image, type
 * label, title, optional subtitle and optional action button. Each child's constraint lambda is
 * read back with P and rebuilt only when a value it captures has changed. The RPC case reads a
 * registry of pending acks, cancels one or two jobs, and then completes or fails a continuation.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * A two-argument function (arity 2 is passed to Lambda) whose fields mean different things in each
 * case. In the row cases, visibleState is cast to bob, scope to ModifierFactory2, item to that
 * case's state class and onClick to Function1. In case 2, visibleState is a PendingAckRegistry,
 * scope is the call id String, item and secondaryJob are HpoIdleCheck jobs and onClick is a
 * Continuation3. Only case 2 reads secondaryJob. A field that does not match the type its case
 * expects causes a ClassCastException when invoke runs.
 */
class LessonItemLambda(
    @JvmField val visibleState: Any?,
    @JvmField val scope: Any?,
    @JvmField val secondaryJob: Any?,
    @JvmField val item: Any?,
    @JvmField val onClick: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Dispatches on caseIndex and always returns Unit when it completes. In the row cases p1 is
     * the d27 instance and p2 a Number holding change bits; in case 2 p1 is an error String? and
     * p2 an RpcResponse?.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every P() result below is compared with this object by identity (===), never by equals,
        // to decide whether a new lambda must be built and passed to o0.
        val empty = ComposableSingletons.empty
        // caseIndex 0 renders a Grammar, 1 a ScreenStateB and 3 a ScreenStateC; 2 handles an RPC
        // result. Any other value, including negative numbers or 4 and above, falls through to the
        // ScreenStateE row.
        return when (caseIndex) {
            0 -> {
                val composer = p1 as d27
                // p2 must be a Number; only its two lowest bits are tested below.
                val changed = (p2 as Number).toInt()
                val onClick = this.onClick as Function1<*, *>
                val hn = this.scope as ModifierFactory2
                // item is cast to Grammar here, so this case must only be built with a Grammar.
                val grammar = this.item as Grammar

                // Worked example: changed = 6 gives 6 and 3 = 2, so if E() also returns true, only
                // X() runs and nothing below executes. Changed = 7 gives 3 and changed = 0 gives
                // 0, so the full body runs whatever E() returns.
                if ((changed and 3) == 2 && composer.E()) {
                    composer.X()
                } else {
                    (visibleState as bob).setValue(Unit)
                    // reset on the scope runs before createRefs, so each pass of the body starts
                    // from a reset scope and then takes five new references in the same fixed
                    // order.
                    hn.reset()
                    // Opens the outermost e0/q pair of this case. Every e0 inside this branch is
                    // matched by a q(false) on the same path, and this one is closed by the last
                    // q(false) of the branch.
                    composer.e0(289825049)
                    // One reference per constrained child
                    val refs = hn.createRefs().scope as ModifierFactory2
                    val typeRef = refs.createRef()
                    val titleRef = refs.createRef()
                    val subtitleRef = refs.createRef()
                    val imageRef = refs.createRef()
                    // The five references feed the constraint lambdas below. The title lambda
                    // captures four of them, so the references must exist before any child is
                    // placed.
                    val actionRef = refs.createRef()

                    val imageUrl = grammar.imageUrl
                    val count = grammar.count
                    val showAction = grammar.showAction
                    val id = grammar.id
                    // tgb.a is passed as the first modifier argument of every chain in this
                    // branch. The item's fields are read once here and reused by the sections
                    // below.
                    val base = tgb.a

                    // Image
                    if (imageUrl != null && imageUrl.length != 0) {
                        // Reached only when imageUrl is non-null and its length is nonzero. A null
                        // or zero-length URL takes the painter branch instead.
                        composer.e0(289762614)
                        // The height argument depends on showAction: true gives 130 by 130, and
                        // false gives 130 by 115. The padding call then adds 20 and 0 with the
                        // flag value 2.
                        val imageModifier = PaddingModifiers.padding(
                            SizeModifiers.size(base, 130.0f, if (showAction) 130.0f else 115.0f), 20.0f, 0.0f, 2
                        )
                        // Kotlin's Boolean or does not short-circuit, so both h(grammar) and
                        // f(actionRef) run on every pass even when the first returns true.
                        val invalid = composer.h(grammar) or composer.f(actionRef)
                        var block = composer.P()
                        if (invalid || block === empty) {
                            // The new lambda captures grammar and actionRef, which is why exactly
                            // those two values are checked. The integer 0 differs from the 1 used
                            // in the fallback branch.
                            block = ActionLambda(grammar, actionRef, 0)
                            composer.o0(block)
                        }
                        // The image constraints are attached to imageRef through constrain and
                        // then drawn.
                        ComposeSurface.draw(ModifierFactory2.constrain(imageModifier, imageRef, block as Function1<*, *>), composer, 0)
                        composer.q(false)
                    } else {
                        composer.e0(290496973)
                        // The painter comes from a fixed integer constant, not from the item, so
                        // every item without an image URL shows the same painter.
                        val painter = ModifierFactory.painter(2131231156, 0, composer)
                        // The fallback image gets only padding (22 and 0 with flag 2) and no
                        // explicit size, unlike the URL branch.
                        val imageModifier = PaddingModifiers.padding(base, 22.0f, 0.0f, 2)
                        val invalid = composer.h(grammar) or composer.f(actionRef)
                        var block = composer.P()
                        if (invalid || block === empty) {
                            block = ActionLambda(grammar, actionRef, 1)
                            composer.o0(block)
                        }
                        // The painter is drawn through DividerComposable.image with null in the
                        // second position and the constrained modifier. The trailing 56 and 120
                        // are passed through unchanged.
                        DividerComposable.image(painter, null, ModifierFactory2.constrain(imageModifier, imageRef, block as Function1<*, *>), null, null, 0.0f, null, composer, 56, 120)
                        composer.q(false)
                    }

                    // Icon/Type display
                    val type = grammar.type
                    // ScreenTypeOne, Two and Three take the else branch and show a type label.
                    // ScreenTypeFour opens and closes an empty pair and shows nothing. Any other
                    // type throws the value built by invalidState before any pair in this section
                    // opens.
                    if (type != ScreenTypeOne && type != ScreenTypeTwo && type != ScreenTypeThree) {
                        if (type != ScreenTypeFour) {
                            // invalidState returns a throwable that is thrown here, so an unknown
                            // type ends the whole invoke and the outer pair opened at the start is
                            // never closed.
                            throw SingletonsCpp.invalidState(-1098987064, composer, false)
                        }
                        composer.e0(-1098924179)
                        composer.q(false)
                    } else {
                        composer.e0(291280839)
                        // A non-null count picks the icon form; a null count picks the plain text
                        // form. Both are attached to typeRef.
                        if (count != null) {
                            composer.e0(291291596)
                            // This constraint lambda captures only imageRef, so only f(imageRef)
                            // decides whether it is rebuilt; changes to the item alone do not
                            // rebuild it.
                            val invalid = composer.f(imageRef)
                            var block = composer.P()
                            if (invalid || block === empty) {
                                block = TypographyLambda(imageRef, 6)
                                composer.o0(block)
                            }
                            // The icon receives the string for a fixed constant, the count, the
                            // item id and 0L. The text branch uses the same constant for its
                            // label.
                            LessonTypeIcon.show(ModifierFactory2.constrain(base, typeRef, block as Function1<*, *>), PaintPool.string(2131952374, composer), count, grammar.id, 0L, composer, 0, 16)
                            composer.q(false)
                        } else {
                            composer.e0(292103176)
                            // The test tag is the prefix followed by the id's string form; for
                            // example, id 42 gives "LessonTypeText_42".
                            val tagged = ColorFactory.testTag(base, "LessonTypeText_$id")
                            val invalid = composer.f(imageRef)
                            var block = composer.P()
                            if (invalid || block === empty) {
                                block = TypographyLambda(imageRef, 7)
                                composer.o0(block)
                            }
                            // Constraints are applied after the test tag, so the chain is base,
                            // then tag, then constrain to typeRef.
                            val typeModifier = ModifierFactory2.constrain(tagged, typeRef, block as Function1<*, *>)
                            // The same string as in the icon branch is passed through formatLabel
                            // before it is shown.
                            val label = ColorFactory.formatLabel(PaintPool.string(2131952374, composer), composer)
                            // The style comes from the object that j returns for
                            // LocalTypography.typography, cast to ThemeTypography. Each text
                            // section reads its own style field from that object.
                            val typeStyle = (composer.j(LocalTypography.typography) as ThemeTypography).typeStyle
                            // The text call gets the label, the constrained modifier, the text
                            // color from ThemeValues and the type style. All other arguments are
                            // the same placeholder constants used by every text call in this
                            // class.
                            BasicText.text(label, typeModifier, (composer.j(AlignmentSpecs.colors) as ThemeValues).textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, typeStyle, composer, 0, 0, 131064)
                            composer.q(false)
                        }
                        // Closes the pair opened for the One/Two/Three branch, after whichever
                        // inner pair ran has already closed.
                        composer.q(false)
                    }

                    // Title
                    val title = grammar.title
                    // typography and colors are kept in locals because the subtitle section below
                    // reads them again.
                    val typography = LocalTypography.typography
                    val titleStyle = (composer.j(typography) as ThemeTypography).titleStyle
                    val colors = AlignmentSpecs.colors
                    val titleColor = (composer.j(colors) as ThemeValues).textColor
                    // Unlike the type label, the title's tag is built by taggedModifier from the
                    // id, the "LessonTitle_" prefix and the base modifier.
                    val titleModifier = PathSegments.taggedModifier(id, "LessonTitle_", base)
                    // The title lambda captures grammar and all four other references, so any one
                    // of these five checks returning true rebuilds it. All five calls always run
                    // because or does not short-circuit.
                    val invalidTitle = composer.h(grammar) or composer.f(typeRef) or composer.f(subtitleRef) or composer.f(actionRef) or composer.f(imageRef)
                    var titleBlock = composer.P()
                    if (invalidTitle || titleBlock === empty) {
                        // The title's constraints are expressed relative to the type, subtitle,
                        // action and image children, so this lambda must be built after all five
                        // references exist.
                        titleBlock = SpreadStyleApplier(grammar, typeRef, subtitleRef, actionRef, imageRef, 0)
                        composer.o0(titleBlock)
                    }
                    // The title is always drawn, whatever the subtitle, image or action state.
                    BasicText.text(title, ModifierFactory2.constrain(titleModifier, titleRef, titleBlock as Function1<*, *>), titleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064)

                    // Subtitle
                    if (grammar.subtitle == null) {
                        // With no subtitle, only an empty pair is opened and closed, so no text is
                        // drawn and subtitleRef is never attached to a child.
                        composer.e0(294680050)
                        composer.q(false)
                    } else {
                        // The non-null branch opens a pair whose integer is one greater than the
                        // null branch's, so the two paths use different values.
                        composer.e0(294680051)
                        // subtitle is read again inside the branch rather than reused from the
                        // null check above.
                        val subtitle = grammar.subtitle
                        val subtitleStyle = (composer.j(typography) as ThemeTypography).subtitleStyle
                        val subtitleColor = (composer.j(colors) as ThemeValues).textColor
                        val subtitleModifier = PathSegments.taggedModifier(id, "LessonSubtitle_", base)
                        // The subtitle lambda captures grammar, actionRef and imageRef, so these
                        // three checks decide whether it is rebuilt.
                        val invalidSubtitle = composer.h(grammar) or composer.f(actionRef) or composer.f(imageRef)
                        var subtitleBlock = composer.P()
                        if (invalidSubtitle || subtitleBlock === empty) {
                            // The trailing integer 1 differs from the values used for the subtitle
                            // lambdas in the other cases.
                            subtitleBlock = SubtitleLambda(grammar, actionRef, imageRef, 1)
                            composer.o0(subtitleBlock)
                        }
                        BasicText.text(subtitle, ModifierFactory2.constrain(subtitleModifier, subtitleRef, subtitleBlock as Function1<*, *>), subtitleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131064)
                        composer.q(false)
                    }

                    // Review button
                    if (showAction) {
                        // The action button appears only when showAction is true; in that case the
                        // image height above is 130 instead of 115.
                        composer.e0(295595853)
                        val action = grammar.action
                        // The click lambda captures onClick and grammar, so a new onClick or a
                        // changed grammar rebuilds it; otherwise the instance returned by P is
                        // reused.
                        val invalidClick = composer.f(onClick) or composer.h(grammar)
                        var clickBlock = composer.P()
                        if (invalidClick || clickBlock === empty) {
                            // The lambda built here wraps onClick together with grammar and is
                            // passed to the button as a no-argument callback.
                            clickBlock = ActionLambdaFactory(4, onClick, grammar)
                            composer.o0(clickBlock)
                        }
                        val onActionClick = clickBlock as Function0<*>
                        // The id's string form is passed to the button, for example "42" for id
                        // 42.
                        val idText = id.toString()
                        // The button gets padding from EdgePaddings with values 0, 10, 0, 0 and
                        // flag 13 before its constraints are applied.
                        val actionModifier = EdgePaddings.padding(base, 0.0f, 10.0f, 0.0f, 0.0f, 13)
                        var actionBlock = composer.P()
                        // Only the identity check with empty is made here, with no change check,
                        // because the stored value is the same static field on every pass and
                        // takes nothing from this call.
                        if (actionBlock === empty) {
                            actionBlock = GrammarItemLambdas.actionConstraints
                            composer.o0(actionBlock)
                        }
                        // The button receives the item's action, the click callback, the id text
                        // and the constrained modifier. The null and 0, 16 arguments are fixed.
                        ReviewScreenComposable.actionButton(action, onActionClick, idText, ModifierFactory2.constrain(actionModifier, actionRef, actionBlock as Function1<*, *>), null, composer, 0, 16)
                        composer.q(false)
                    } else {
                        // When showAction is false, only an empty pair runs and actionRef is never
                        // attached to a child, although the title and subtitle lambdas still
                        // capture it.
                        composer.e0(296160921)
                        composer.q(false)
                    }

                    // Closes the outermost pair opened after createRefs, so every row path that
                    // does not throw ends balanced.
                    composer.q(false)
                }
                // The row case returns Unit both after a full pass and after the early X() exit.
                Unit
            }

            // Follows the same steps as case 0 for a ScreenStateB item. It differs only in its
            // pair integers, the fallback painter constant, the type label string, the lambda
            // classes and integers, and the static action constraints.
            1 -> {
                val composer = p1 as d27
                val changed = (p2 as Number).toInt()
                val onClick = this.onClick as Function1<*, *>
                val hn = this.scope as ModifierFactory2
                val screenState = this.item as ScreenStateB

                // The same two-bit test as in case 0: changed values of 2, 6 or 10 combined with
                // E() returning true run only X().
                if ((changed and 3) == 2 && composer.E()) {
                    composer.X()
                } else {
                    (visibleState as bob).setValue(Unit)
                    hn.reset()
                    composer.e0(1069752030)
                    // References are taken in the same five-step order as in case 0.
                    val refs = hn.createRefs().scope as ModifierFactory2
                    val typeRef = refs.createRef()
                    val titleRef = refs.createRef()
                    val subtitleRef = refs.createRef()
                    val imageRef = refs.createRef()
                    val actionRef = refs.createRef()

                    val imageUrl = screenState.imageUrl
                    val count = screenState.count
                    val showAction = screenState.showAction
                    val id = screenState.id
                    val base = tgb.a

                    // Image
                    if (imageUrl != null && imageUrl.length != 0) {
                        composer.e0(1069689595)
                        val imageModifier = PaddingModifiers.padding(
                            SizeModifiers.size(base, 130.0f, if (showAction) 130.0f else 115.0f), 20.0f, 0.0f, 2
                        )
                        // Both checks run on every pass; the lambda captures screenState and
                        // actionRef.
                        val invalid = composer.h(screenState) or composer.f(actionRef)
                        var block = composer.P()
                        if (invalid || block === empty) {
                            // TypeImageLambda replaces case 0's ActionLambda, with 0 for the URL
                            // branch and 1 for the painter branch.
                            block = TypeImageLambda(screenState, actionRef, 0)
                            composer.o0(block)
                        }
                        ComposeSurface.draw(ModifierFactory2.constrain(imageModifier, imageRef, block as Function1<*, *>), composer, 0)
                        composer.q(false)
                    } else {
                        composer.e0(1070423954)
                        // This fallback painter uses a different constant from case 0, so the two
                        // item kinds show different placeholder painters.
                        val painter = ModifierFactory.painter(2131231252, 0, composer)
                        val imageModifier = PaddingModifiers.padding(base, 22.0f, 0.0f, 2)
                        val invalid = composer.h(screenState) or composer.f(actionRef)
                        var block = composer.P()
                        if (invalid || block === empty) {
                            block = TypeImageLambda(screenState, actionRef, 1)
                            composer.o0(block)
                        }
                        DividerComposable.image(painter, null, ModifierFactory2.constrain(imageModifier, imageRef, block as Function1<*, *>), null, null, 0.0f, null, composer, 56, 120)
                        composer.q(false)
                    }

                    // Type section
                    val type = screenState.type
                    // The same type rule as in case 0: three types show a label, ScreenTypeFour
                    // shows nothing and any other type throws.
                    if (type != ScreenTypeOne && type != ScreenTypeTwo && type != ScreenTypeThree) {
                        if (type != ScreenTypeFour) {
                            throw SingletonsCpp.invalidState(-935280797, composer, false)
                        }
                        composer.e0(-935217912)
                        composer.q(false)
                    } else {
                        composer.e0(1071207820)
                        if (count != null) {
                            composer.e0(1071218577)
                            val invalid = composer.f(imageRef)
                            var block = composer.P()
                            if (invalid || block === empty) {
                                // Both type-label lambdas in this case capture only imageRef and
                                // are rebuilt only when f(imageRef) returns true.
                                block = TypographyLambda(imageRef, 10)
                                composer.o0(block)
                            }
                            // The icon and the text form in this case share one string constant,
                            // which differs from the one used in case 0.
                            LessonTypeIcon.show(ModifierFactory2.constrain(base, typeRef, block as Function1<*, *>), PaintPool.string(2131952375, composer), count, screenState.id, 0L, composer, 0, 16)
                            composer.q(false)
                        } else {
                            composer.e0(1072030157)
                            // The tag format is the same as in case 0, so a ScreenStateB with id 7
                            // gets "LessonTypeText_7".
                            val tagged = ColorFactory.testTag(base, "LessonTypeText_$id")
                            val invalid = composer.f(imageRef)
                            var block = composer.P()
                            if (invalid || block === empty) {
                                block = TypographyLambda(imageRef, 11)
                                composer.o0(block)
                            }
                            val typeModifier = ModifierFactory2.constrain(tagged, typeRef, block as Function1<*, *>)
                            val label = ColorFactory.formatLabel(PaintPool.string(2131952375, composer), composer)
                            val typeStyle = (composer.j(LocalTypography.typography) as ThemeTypography).typeStyle
                            BasicText.text(label, typeModifier, (composer.j(AlignmentSpecs.colors) as ThemeValues).textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, typeStyle, composer, 0, 0, 131064)
                            composer.q(false)
                        }
                        composer.q(false)
                    }

                    // Title
                    val title = screenState.title
                    val typography = LocalTypography.typography
                    val titleStyle = (composer.j(typography) as ThemeTypography).titleStyle
                    val colors = AlignmentSpecs.colors
                    val titleColor = (composer.j(colors) as ThemeValues).textColor
                    val titleModifier = PathSegments.taggedModifier(id, "LessonTitle_", base)
                    // Five checks, as in case 0: the state object and the four references the
                    // title lambda captures.
                    val invalidTitle = composer.h(screenState) or composer.f(typeRef) or composer.f(subtitleRef) or composer.f(actionRef) or composer.f(imageRef)
                    var titleBlock = composer.P()
                    if (invalidTitle || titleBlock === empty) {
                        // SpreadStyleApplier is shared with the other row cases; the trailing
                        // integer 1 is what distinguishes this case's instance.
                        titleBlock = SpreadStyleApplier(screenState, typeRef, subtitleRef, actionRef, imageRef, 1)
                        composer.o0(titleBlock)
                    }
                    BasicText.text(title, ModifierFactory2.constrain(titleModifier, titleRef, titleBlock as Function1<*, *>), titleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064)

                    // Subtitle
                    if (screenState.subtitle == null) {
                        composer.e0(1074607031)
                        composer.q(false)
                    } else {
                        composer.e0(1074607032)
                        val subtitle = screenState.subtitle
                        val subtitleStyle = (composer.j(typography) as ThemeTypography).subtitleStyle
                        val subtitleColor = (composer.j(colors) as ThemeValues).textColor
                        val subtitleModifier = PathSegments.taggedModifier(id, "LessonSubtitle_", base)
                        // The subtitle lambda captures screenState, actionRef and imageRef,
                        // matching these three checks.
                        val invalidSubtitle = composer.h(screenState) or composer.f(actionRef) or composer.f(imageRef)
                        var subtitleBlock = composer.P()
                        if (invalidSubtitle || subtitleBlock === empty) {
                            subtitleBlock = SubtitleLambda(screenState, actionRef, imageRef, 3)
                            composer.o0(subtitleBlock)
                        }
                        BasicText.text(subtitle, ModifierFactory2.constrain(subtitleModifier, subtitleRef, subtitleBlock as Function1<*, *>), subtitleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131064)
                        composer.q(false)
                    }

                    // Review button
                    if (showAction) {
                        composer.e0(1075522834)
                        val action = screenState.action
                        // A new onClick or a changed screenState rebuilds the callback; otherwise
                        // the stored one is reused.
                        val invalidClick = composer.f(onClick) or composer.h(screenState)
                        var clickBlock = composer.P()
                        if (invalidClick || clickBlock === empty) {
                            clickBlock = ActionLambdaFactory(8, onClick, screenState)
                            composer.o0(clickBlock)
                        }
                        val onActionClick = clickBlock as Function0<*>
                        val idText = id.toString()
                        val actionModifier = EdgePaddings.padding(base, 0.0f, 10.0f, 0.0f, 0.0f, 13)
                        var actionBlock = composer.P()
                        // The static constraints for the B button are stored only when P() returns
                        // the sentinel.
                        if (actionBlock === empty) {
                            actionBlock = ItemLambdas.screenBActionConstraints
                            composer.o0(actionBlock)
                        }
                        // Same argument layout as case 0; only the state and the static
                        // constraints differ.
                        ReviewScreenComposable.actionButton(action, onActionClick, idText, ModifierFactory2.constrain(actionModifier, actionRef, actionBlock as Function1<*, *>), null, composer, 0, 16)
                        composer.q(false)
                    } else {
                        composer.e0(1076087902)
                        composer.q(false)
                    }

                    // Closes the outermost pair of case 1.
                    composer.q(false)
                }
                Unit
            }

            // Handles the result of one RPC call, identified by the String in scope, and shares no
            // steps with the row cases.
            2 -> {
                // p1 is the error text and may be null; p2 is the response and may also be null.
                val error = p1 as String?
                val response = p2 as RpcResponse?
                val pendingAcks = (visibleState as PendingAckRegistry).pendingAcks
                // The call id is the key used both for the pending-ack map and in the log line.
                val callId = this.scope as String

                // A response that arrives before its ack clears the pending ack
                if (pendingAcks.remove(callId) != null) {
                    // The log line is written only when INFO compares at or above
                    // NtStatus.minLevel.
                    val level = LogLevel.INFO
                    // Worked example: if minLevel is above INFO, compareTo is negative and nothing
                    // is logged, but secondaryJob is still cancelled.
                    if (level.compareTo(NtStatus.minLevel) >= 0) {
                        ReviewScreenComposable.log(level, null, "RPC response received before ack, id: $callId")
                    }
                    (secondaryJob as HpoIdleCheck).cancel(null)
                }

                (item as HpoIdleCheck).cancel(null)

                // Handle response or failure
                val continuation = onClick as Continuation3
                // A non-null response completes the continuation even if error is also set; error
                // is used only when response is null.
                if (response != null) {
                    continuation.complete(response)
                } else {
                    // A null error is passed on as an empty String, so fail always receives a
                    // non-null argument.
                    continuation.fail(error ?: "")
                }
                // The RPC case returns Unit after completing or failing the continuation.
                Unit
            }

            // Renders a ScreenStateC row. Unlike cases 0 and 1, it always draws the surface image
            // and never checks an image URL or uses a fallback painter.
            3 -> {
                val composer = p1 as d27
                val changed = (p2 as Number).toInt()
                val onClick = this.onClick as Function1<*, *>
                val hn = this.scope as ModifierFactory2
                val screenState = this.item as ScreenStateC
                // showAction is read before the skip check, but it is used only in the body below.
                val showAction = screenState.showAction

                // The same skip rule as in the other row cases applies.
                if ((changed and 3) == 2 && composer.E()) {
                    composer.X()
                } else {
                    (visibleState as bob).setValue(Unit)
                    hn.reset()
                    composer.e0(-1072218059)
                    val refs = hn.createRefs().scope as ModifierFactory2
                    val typeRef = refs.createRef()
                    val titleRef = refs.createRef()
                    val subtitleRef = refs.createRef()
                    val imageRef = refs.createRef()
                    val actionRef = refs.createRef()

                    val count = screenState.count
                    val id = screenState.id
                    // Worked example: showAction true gives a height of 130 and false gives 115;
                    // the width is fixed at 130.
                    val height = if (showAction) 130.0f else 115.0f
                    val base = tgb.a
                    // Height is set first, then width, then padding of 20 and 0 with flag 2.
                    val imageModifier = PaddingModifiers.padding(SizeModifiers.width(SizeModifiers.height(base, height), 130.0f), 20.0f, 0.0f, 2)
                    // Both checks run; the lambda captures screenState and actionRef.
                    val invalid = composer.h(screenState) or composer.f(actionRef)
                    var block = composer.P()
                    if (invalid || block === empty) {
                        block = FactoryCreator(9, screenState, actionRef)
                        composer.o0(block)
                    }
                    // The image is drawn outside any e0/q pair of its own, inside the outer pair
                    // opened after reset.
                    ComposeSurface.draw(ModifierFactory2.constrain(imageModifier, imageRef, block as Function1<*, *>), composer, 0)

                    // Icon/Type display
                    val type = screenState.type
                    // Same type rule: three types show a label, ScreenTypeFour shows nothing and
                    // any other type throws from invalidState.
                    if (type != ScreenTypeOne && type != ScreenTypeTwo && type != ScreenTypeThree) {
                        if (type != ScreenTypeFour) {
                            throw SingletonsCpp.invalidState(1489452393, composer, false)
                        }
                        composer.e0(1489520114)
                        composer.q(false)
                    } else {
                        composer.e0(-1071474618)
                        if (count != null) {
                            composer.e0(-1071466186)
                            // Only imageRef is captured, so only f(imageRef) can rebuild the type
                            // lambda.
                            val invalidType = composer.f(imageRef)
                            var typeBlock = composer.P()
                            if (invalidType || typeBlock === empty) {
                                typeBlock = TypographyLambda(imageRef, 12)
                                composer.o0(typeBlock)
                            }
                            // This case's string constant feeds both the icon and the text form of
                            // the type label.
                            LessonTypeIcon.show(ModifierFactory2.constrain(base, typeRef, typeBlock as Function1<*, *>), PaintPool.string(2131952671, composer), count, screenState.id, 0L, composer, 0, 16)
                            composer.q(false)
                        } else {
                            composer.e0(-1070574440)
                            // For example, id 5 gives the tag "LessonTypeText_5".
                            val tagged = ColorFactory.testTag(base, "LessonTypeText_$id")
                            val invalidType = composer.f(imageRef)
                            var typeBlock = composer.P()
                            if (invalidType || typeBlock === empty) {
                                typeBlock = TypographyLambda(imageRef, 13)
                                composer.o0(typeBlock)
                            }
                            val typeModifier = ModifierFactory2.constrain(tagged, typeRef, typeBlock as Function1<*, *>)
                            val label = ColorFactory.formatLabel(PaintPool.string(2131952671, composer), composer)
                            val typeStyle = (composer.j(LocalTypography.typography) as ThemeTypography).typeStyle
                            BasicText.text(label, typeModifier, (composer.j(AlignmentSpecs.colors) as ThemeValues).textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, typeStyle, composer, 0, 0, 131064)
                            composer.q(false)
                        }
                        composer.q(false)
                    }

                    // Title
                    val title = screenState.title
                    val typography = LocalTypography.typography
                    val titleStyle = (composer.j(typography) as ThemeTypography).titleStyle
                    val colors = AlignmentSpecs.colors
                    val titleColor = (composer.j(colors) as ThemeValues).textColor
                    val titleModifier = PathSegments.taggedModifier(id, "LessonTitle_", base)
                    // The title lambda captures screenState and all four other references, so it
                    // is rebuilt if any of these five checks returns true.
                    val invalidTitle = composer.h(screenState) or composer.f(typeRef) or composer.f(subtitleRef) or composer.f(actionRef) or composer.f(imageRef)
                    var titleBlock = composer.P()
                    if (invalidTitle || titleBlock === empty) {
                        // The trailing integer 2 distinguishes this case's title lambda from those
                        // of cases 0, 1 and the default case.
                        titleBlock = SpreadStyleApplier(screenState, typeRef, subtitleRef, actionRef, imageRef, 2)
                        composer.o0(titleBlock)
                    }
                    BasicText.text(title, ModifierFactory2.constrain(titleModifier, titleRef, titleBlock as Function1<*, *>), titleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064)

                    // Subtitle
                    if (screenState.subtitle == null) {
                        composer.e0(-1067733043)
                        composer.q(false)
                    } else {
                        composer.e0(-1067733042)
                        val subtitle = screenState.subtitle
                        val subtitleStyle = (composer.j(typography) as ThemeTypography).subtitleStyle
                        val subtitleColor = (composer.j(colors) as ThemeValues).textColor
                        val subtitleModifier = PathSegments.taggedModifier(id, "LessonSubtitle_", base)
                        // The subtitle lambda depends on screenState, actionRef and imageRef.
                        val invalidSubtitle = composer.h(screenState) or composer.f(actionRef) or composer.f(imageRef)
                        var subtitleBlock = composer.P()
                        if (invalidSubtitle || subtitleBlock === empty) {
                            subtitleBlock = SubtitleLambda(screenState, actionRef, imageRef, 6)
                            composer.o0(subtitleBlock)
                        }
                        BasicText.text(subtitle, ModifierFactory2.constrain(subtitleModifier, subtitleRef, subtitleBlock as Function1<*, *>), subtitleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131064)
                        composer.q(false)
                    }

                    // Review button
                    if (showAction) {
                        composer.e0(-1066817240)
                        val action = screenState.action
                        // The click callback is rebuilt when onClick or screenState changes.
                        val invalidClick = composer.f(onClick) or composer.h(screenState)
                        var clickBlock = composer.P()
                        if (invalidClick || clickBlock === empty) {
                            clickBlock = ActionLambdaFactory(9, onClick, screenState)
                            composer.o0(clickBlock)
                        }
                        val onActionClick = clickBlock as Function0<*>
                        val idText = id.toString()
                        val actionModifier = EdgePaddings.padding(base, 0.0f, 10.0f, 0.0f, 0.0f, 13)
                        var actionBlock = composer.P()
                        // The C button's static constraints are stored only when P() returns the
                        // sentinel.
                        if (actionBlock === empty) {
                            actionBlock = ItemLambdas.screenCActionConstraints
                            composer.o0(actionBlock)
                        }
                        ReviewScreenComposable.actionButton(action, onActionClick, idText, ModifierFactory2.constrain(actionModifier, actionRef, actionBlock as Function1<*, *>), null, composer, 0, 16)
                        composer.q(false)
                    } else {
                        composer.e0(-1066252172)
                        composer.q(false)
                    }

                    // Closes the outermost pair of case 3.
                    composer.q(false)
                }
                Unit
            }

            else -> {
                // Default case for every caseIndex other than 0 to 3. It renders a ScreenStateE
                // row with the same layout as case 3.
                val composer = p1 as d27
                val changed = (p2 as Number).toInt()
                val onClick = this.onClick as Function1<*, *>
                val hn = this.scope as ModifierFactory2
                val screenState = this.item as ScreenStateE
                val showAction = screenState.showAction

                // Same skip rule: the low two bits equal to 2 combined with E() returning true run
                // only X().
                if ((changed and 3) == 2 && composer.E()) {
                    composer.X()
                } else {
                    (visibleState as bob).setValue(Unit)
                    hn.reset()
                    composer.e0(378849879)
                    val refs = hn.createRefs().scope as ModifierFactory2
                    val typeRef = refs.createRef()
                    val titleRef = refs.createRef()
                    val subtitleRef = refs.createRef()
                    val imageRef = refs.createRef()
                    val actionRef = refs.createRef()

                    val count = screenState.count
                    val id = screenState.id
                    // The image height is 130 with an action button and 115 without; the width
                    // stays 130.
                    val height = if (showAction) 130.0f else 115.0f
                    val base = tgb.a
                    val imageModifier = PaddingModifiers.padding(SizeModifiers.width(SizeModifiers.height(base, height), 130.0f), 20.0f, 0.0f, 2)
                    val invalid = composer.h(screenState) or composer.f(actionRef)
                    var block = composer.P()
                    if (invalid || block === empty) {
                        // FactoryCreator is built with 23 here instead of case 3's 9, and it
                        // captures screenState and actionRef.
                        block = FactoryCreator(23, screenState, actionRef)
                        composer.o0(block)
                    }
                    // As in case 3, the image is always drawn and is not wrapped in a pair of its
                    // own.
                    ComposeSurface.draw(ModifierFactory2.constrain(imageModifier, imageRef, block as Function1<*, *>), composer, 0)

                    // Icon/Type display
                    val type = screenState.type
                    // Same type rule: an unknown type throws, ScreenTypeFour draws nothing and the
                    // other three show a label.
                    if (type != ScreenTypeOne && type != ScreenTypeTwo && type != ScreenTypeThree) {
                        if (type != ScreenTypeFour) {
                            throw SingletonsCpp.invalidState(289335047, composer, false)
                        }
                        composer.e0(289399513)
                        composer.q(false)
                    } else {
                        composer.e0(379593320)
                        if (count != null) {
                            composer.e0(379604356)
                            val invalidType = composer.f(imageRef)
                            var typeBlock = composer.P()
                            if (invalidType || typeBlock === empty) {
                                // This case uses ActionLambdaFactory2 instead of TypographyLambda
                                // for the type constraints, still capturing only imageRef.
                                typeBlock = ActionLambdaFactory2(imageRef, 9)
                                composer.o0(typeBlock)
                            }
                            // The type label string in this case comes from its own constant,
                            // shared by the icon and text forms.
                            LessonTypeIcon.show(ModifierFactory2.constrain(base, typeRef, typeBlock as Function1<*, *>), PaintPool.string(2131953285, composer), count, screenState.id, 0L, composer, 0, 16)
                            composer.q(false)
                        } else {
                            composer.e0(380473317)
                            val tagged = ColorFactory.testTag(base, "LessonTypeText_$id")
                            val invalidType = composer.f(imageRef)
                            var typeBlock = composer.P()
                            if (invalidType || typeBlock === empty) {
                                typeBlock = ActionLambdaFactory2(imageRef, 10)
                                composer.o0(typeBlock)
                            }
                            val typeModifier = ModifierFactory2.constrain(tagged, typeRef, typeBlock as Function1<*, *>)
                            val label = ColorFactory.formatLabel(PaintPool.string(2131953285, composer), composer)
                            val typeStyle = (composer.j(LocalTypography.typography) as ThemeTypography).typeStyle
                            BasicText.text(label, typeModifier, (composer.j(AlignmentSpecs.colors) as ThemeValues).textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, typeStyle, composer, 0, 0, 131064)
                            composer.q(false)
                        }
                        composer.q(false)
                    }

                    // Title
                    val title = screenState.title
                    val typography = LocalTypography.typography
                    val titleStyle = (composer.j(typography) as ThemeTypography).titleStyle
                    val colors = AlignmentSpecs.colors
                    val titleColor = (composer.j(colors) as ThemeValues).textColor
                    val titleModifier = PathSegments.taggedModifier(id, "LessonTitle_", base)
                    // Five checks guard the title lambda, which captures screenState and the four
                    // other references.
                    val invalidTitle = composer.h(screenState) or composer.f(typeRef) or composer.f(subtitleRef) or composer.f(actionRef) or composer.f(imageRef)
                    var titleBlock = composer.P()
                    if (invalidTitle || titleBlock === empty) {
                        // The trailing integer 4 selects this case's SpreadStyleApplier instance.
                        titleBlock = SpreadStyleApplier(screenState, typeRef, subtitleRef, actionRef, imageRef, 4)
                        composer.o0(titleBlock)
                    }
                    BasicText.text(title, ModifierFactory2.constrain(titleModifier, titleRef, titleBlock as Function1<*, *>), titleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064)

                    // Subtitle
                    if (screenState.subtitle == null) {
                        composer.e0(383233990)
                        composer.q(false)
                    } else {
                        composer.e0(383233991)
                        val subtitle = screenState.subtitle
                        val subtitleStyle = (composer.j(typography) as ThemeTypography).subtitleStyle
                        val subtitleColor = (composer.j(colors) as ThemeValues).textColor
                        val subtitleModifier = PathSegments.taggedModifier(id, "LessonSubtitle_", base)
                        // Three checks match the three values the subtitle lambda captures.
                        val invalidSubtitle = composer.h(screenState) or composer.f(actionRef) or composer.f(imageRef)
                        var subtitleBlock = composer.P()
                        if (invalidSubtitle || subtitleBlock === empty) {
                            subtitleBlock = SubtitleLambda(screenState, actionRef, imageRef, 7)
                            composer.o0(subtitleBlock)
                        }
                        BasicText.text(subtitle, ModifierFactory2.constrain(subtitleModifier, subtitleRef, subtitleBlock as Function1<*, *>), subtitleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131064)
                        composer.q(false)
                    }

                    // Review button
                    if (showAction) {
                        composer.e0(384149793)
                        val action = screenState.action
                        // The click lambda wraps onClick with screenState and is rebuilt when
                        // either changes.
                        val invalidClick = composer.f(onClick) or composer.h(screenState)
                        var clickBlock = composer.P()
                        if (invalidClick || clickBlock === empty) {
                            clickBlock = ActionLambdaFactory(12, onClick, screenState)
                            composer.o0(clickBlock)
                        }
                        val onActionClick = clickBlock as Function0<*>
                        val idText = id.toString()
                        val actionModifier = EdgePaddings.padding(base, 0.0f, 10.0f, 0.0f, 0.0f, 13)
                        var actionBlock = composer.P()
                        if (actionBlock === empty) {
                            // The E button's static constraints are stored only when P() returns
                            // the sentinel.
                            actionBlock = ScreenEItemLambdas.actionConstraints
                            composer.o0(actionBlock)
                        }
                        ReviewScreenComposable.actionButton(action, onActionClick, idText, ModifierFactory2.constrain(actionModifier, actionRef, actionBlock as Function1<*, *>), null, composer, 0, 16)
                        composer.q(false)
                    } else {
                        composer.e0(384714861)
                        composer.q(false)
                    }

                    // Closes the outermost pair opened for the ScreenStateE row.
                    composer.q(false)
                }
                // The default case returns Unit like every other case.
                Unit
            }
        }
    }
}
