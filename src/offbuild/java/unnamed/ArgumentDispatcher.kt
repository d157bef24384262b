/*
 * Implements a one-argument function whose behaviour is picked by the integer kind given at
 * construction. invoke casts the argument to the type that kind expects, then does one of four
 * things: reads a property, wraps a value, mutates the argument and returns Unit, or builds an
 * enter/exit transition pair joined by EffectRunner.combine. Kinds 6, 9 and 10 create further
 * instances of this class (kinds 7 and 11) to pass on as function arguments. An argument of the
 * wrong type fails with ClassCastException, and any kind outside 0 to 28 runs the keyframe branch
 * at the end.
 */
package unnamed

import android.view.View
import android.webkit.WebView

class ArgumentDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0, 2, 15, 22 and 26 each just return one property of the cast argument.
                val block = arg as DateBlock
                return block.value
            }

            1 -> {
                // EXIT and ENTER are read once and passed as the offset argument to every slideOut
                // and slideIn in this kind.
                val exitOffset = ValueConverter.EXIT
                val enterOffset = ValueConverter.ENTER
                val scope = arg as TransitionScope
                // Conditions are tested in order, so a popup appearing wins over a page change:
                // going from no popup to a popup gives the fade pair even if pageIndex also
                // changed.
                return when {
                    (scope.initialState() as RabbitSubsV3State).popup() == null &&
                            (scope.targetState() as RabbitSubsV3State).popup() != null -> {
                        Anim.fadeEnter(null, 3).let { slideInVerticallyFadeIn ->
                            Anim.fadeExit(null, 3).let { slideOutVerticallyFadeOut ->
                                EffectRunner.combine(slideInVerticallyFadeIn, slideOutVerticallyFadeOut)
                            }
                        }
                    }

                    (scope.initialState() as RabbitSubsV3State).pageIndex <
                            (scope.targetState() as RabbitSubsV3State).pageIndex -> {
                        // Example: pageIndex 1 to 2 lands here; enter and exit share the same
                        // timed(400, 0, null, 6) spec and direction 0.
                        scope.slideIn(
                            0,
                            AnimationSpecsKt.timed(400, 0, null, 6),
                            enterOffset
                        )
                            .let { slideInVerticallyFadeIn ->
                                scope.slideOut(
                                    0,
                                    AnimationSpecsKt.timed(400, 0, null, 6),
                                    exitOffset
                                )
                                    .let { slideOutVerticallyFadeOut ->
                                        EffectRunner.combine(
                                            slideInVerticallyFadeIn,
                                            slideOutVerticallyFadeOut
                                        )
                                    }
                            }
                    }

                    (scope.initialState() as RabbitSubsV3State).pageIndex >
                            (scope.targetState() as RabbitSubsV3State).pageIndex -> {
                        // Example: pageIndex 2 to 1 lands here; it matches the branch above except
                        // for direction 1.
                        scope.slideIn(
                            1,
                            AnimationSpecsKt.timed(400, 0, null, 6),
                            enterOffset
                        )
                            .let { slideInVerticallyFadeIn ->
                                scope.slideOut(
                                    1,
                                    AnimationSpecsKt.timed(400, 0, null, 6),
                                    exitOffset
                                )
                                    .let { slideOutVerticallyFadeOut ->
                                        EffectRunner.combine(
                                            slideInVerticallyFadeIn,
                                            slideOutVerticallyFadeOut
                                        )
                                    }
                            }
                    }

                    else -> {
                        // Reached when pageIndex is unchanged and no popup appears, which includes
                        // a popup closing on the same page.
                        EnterAnimation.NONE.let { fadeIn ->
                            ExitAnimation.NONE.let { fadeOut ->
                                EffectRunner.combine(fadeIn, fadeOut)
                            }
                        }
                    }
                }
            }

            2 -> {
                val state = arg as RabbitSubsV3State
                return state.pageIndex
            }

            3 -> {
                // Sets primary, tertiary and quaternary and clears secondary, whatever they held
                // before.
                val flags = arg as OptionFlags
                flags.quaternary = true
                flags.tertiary = true
                flags.primary = true
                flags.secondary = false
                return Unit
            }

            4 -> {
                // Typed as View because only View methods are called: both scroll bars are hidden
                // and the view no longer counts as a scroll container.
                val view: View = arg as WebView
                view.setVerticalScrollBarEnabled(false)
                view.setHorizontalScrollBarEnabled(false)
                view.setScrollContainer(false)
                return Unit
            }

            5 -> {
                // Only checks the argument type: a LayoutCanvas returns Unit and anything else
                // throws ClassCastException.
                arg as LayoutCanvas
                return Unit
            }

            6 -> {
                val scope = arg as TransitionScope
                // Kind 7 returns its Float unchanged, so the curve handed to CurveSpec is the
                // identity function on Float.
                val curve = ArgumentDispatcher(7)
                // Enter scales in using CurveSpec(curve, 250, 100, 2) and 0.0f; exit is plainExit
                // with a timed(300, 0, null, 6) spec.
                return Anim.scaleEnter(
                    AnimationSpecsKt.fromCurve(
                        CurveSpec(
                            curve,
                            250,
                            100,
                            2
                        )
                    ), 0.0f, 6
                )
                    .let { slideInVerticallyFadeIn ->
                        Anim.plainExit(AnimationSpecsKt.timed(300, 0, null, 6), 6)
                            .let { slideOutVerticallyFadeOut ->
                                EffectRunner.combine(slideInVerticallyFadeIn, slideOutVerticallyFadeOut)
                            }
                    }
            }

            7 -> {
                // Identity on Float, used as the curve by kind 6.
                val f = arg as Float
                return f
            }

            8 -> {
                val scope = arg as TransitionScope
                // Kinds 8 and 12 build the same fade pair, with timed(300, 0, null, 6) and the
                // argument 2 on both halves.
                return Anim.fadeEnter(AnimationSpecsKt.timed(300, 0, null, 6), 2)
                    .let { slideInHorizontallyFadeIn ->
                        Anim.fadeExit(AnimationSpecsKt.timed(300, 0, null, 6), 2)
                            .let { slideOutHorizontallyFadeOut ->
                                EffectRunner.combine(slideInHorizontallyFadeIn, slideOutHorizontallyFadeOut)
                            }
                    }
            }

            9 -> {
                val scope = arg as TransitionScope
                // Enter expands with timed(600, 0, null, 6), taking kind 11 (which returns its Int
                // unchanged) as the function argument.
                return Anim.expandEnter(AnimationSpecsKt.timed(600, 0, null, 6), ArgumentDispatcher(11))
                    .let { verticalZoomIn ->
                        ExitAnimation.NONE
                        // The exit half is whatever this scope's defaultExit() yields, so it
                        // follows the scope rather than a fixed value.
                        scope.defaultExit().let { verticalZoomOut ->
                            EffectRunner.combine(verticalZoomIn, verticalZoomOut)
                        }
                    }
            }

            10 -> {
                val scope = arg as TransitionScope
                // No enter effect; the exit shrinks with the same timed(600, 0, null, 6) spec and
                // kind 11 function that kind 9 uses for its expand.
                return EnterAnimation.NONE.let { scaleIn ->
                    Anim.shrinkExit(AnimationSpecsKt.timed(600, 0, null, 6), ArgumentDispatcher(11))
                        .let { scaleOut ->
                            EffectRunner.combine(scaleIn, scaleOut)
                        }
                }
            }

            11 -> {
                // Identity on Int, passed as a function by kinds 9 and 10.
                val integer = arg as Int
                return integer
            }

            12 -> {
                val scope = arg as TransitionScope
                // Builds the same fade pair as kind 8, with identical arguments.
                return Anim.fadeEnter(AnimationSpecsKt.timed(300, 0, null, 6), 2)
                    .let { slideInHorizontallyFadeIn ->
                        Anim.fadeExit(AnimationSpecsKt.timed(300, 0, null, 6), 2)
                            .let { slideOutHorizontallyFadeOut ->
                                EffectRunner.combine(slideInHorizontallyFadeIn, slideOutHorizontallyFadeOut)
                            }
                    }
            }

            13 -> {
                val config = arg as ConfigScope
                // Delegates to ConfigDefaults.applyDefaults on the passed config; the Unit return
                // carries no result.
                ConfigDefaults.applyDefaults(config)
                return Unit
            }

            14 -> {
                val transform = arg as LayerTransform
                // Writes rotation -7.0f and scale 1.04f on every call, whatever the transform held
                // before.
                transform.setRotation(-7.0f)
                transform.setScale(1.04f)
                return Unit
            }

            15 -> {
                val uri = arg as ResourceUri
                return uri.value
            }

            16 -> {
                val holder = arg as ValueHolder
                // Touches FlagsHolder so that it is initialized
                FlagsHolder.DEFAULT
                // The holder's value is returned only after passing through EffectRunner.wrap.
                return EffectRunner.wrap(holder.value)
            }

            17 -> {
                // Restores an IndexedFlag from a two-element saved list, where [0] is the flag and
                // [1] the saved index. A null flag, a null or false [1], or a restore that yields
                // null makes a !! throw NullPointerException. Otherwise, for example, [true, s]
                // gives IndexedFlag(restored value of s, true).
                val values = arg as List<*>
                val flag = (values[0] as Boolean?)!!
                val element1 = values[1]
                val saver = ComposeScreensKt2.indexSaver
                var index: IndexValue? = null
                // false is skipped just like null, so only other values reach indexSaver.restore.
                if (element1 != false && element1 != null) {
                    @Suppress("UNCHECKED_CAST")
                    index = (saver.restore as (Any?) -> Any?).invoke(element1) as IndexValue?
                }
                return IndexedFlag(index!!.value, flag)
            }

            18 -> {
                // Kinds 18, 19, 21 and 24 each wrap a bare Int in its value type; for example, 3
                // becomes IndexValue(3) here.
                val integer = arg as Int
                return IndexValue(integer)
            }

            19 -> {
                val integer = arg as Int
                return CountValue(integer)
            }

            20 -> {
                // Uses the reverse layout of kind 17: [0] is the saved level, restored through
                // levelSaver unless it is false or null, and [1] is the flag. A missing level or
                // flag throws NullPointerException at the !!.
                val values = arg as List<*>
                val element0 = values[0]
                val saver = ComposeScreensKt2.levelSaver
                val level: LevelValue? = if (element0 == false || element0 == null) {
                    null
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (saver.restore as (Any?) -> Any?).invoke(element0) as LevelValue?
                }
                val levelValue = level!!.value
                val flag = (values[1] as Boolean?)!!
                return LevelState(levelValue, flag)
            }

            21 -> {
                val integer = arg as Int
                return LevelValue(integer)
            }

            22 -> {
                val entry = arg as PageEntry
                return entry.key
            }

            23 -> {
                val entry = arg as PageEntry
                // Calls resolve() on the entry's content each time this kind runs and returns its
                // result.
                return entry.content.resolve()
            }

            24 -> {
                val integer = arg as Int
                return PageNumber(integer)
            }

            25 -> {
                val exitOffset = ValueConverter.EXIT
                val enterOffset = ValueConverter.ENTER
                val scope = arg as TransitionScope
                // Branches are tested top to bottom, so the exact step pairs come before the
                // target-only ResultStep and EndStep cases. Example: EndStep to ResultStep hits
                // the sixth branch (direction 1 with timed(400, 0, null, 6)) and never reaches the
                // later ResultStep branch (direction 0 with timed(400, 200, null, 4)). The chosen
                // pair is then wrapped by withSize with sizeMode(2).
                return scope.withSize(
                    when {
                        (scope.targetState() as ScreenState).step is MainStep &&
                                (scope.initialState() as ScreenState).step is DetailStep -> {
                            // DetailStep to MainStep uses direction 1 with timed(400, 200, null,
                            // 4); MainStep to DetailStep below uses direction 0.
                            scope.slideIn(
                                1,
                                AnimationSpecsKt.timed(400, 200, null, 4),
                                enterOffset
                            )
                                .let { slideInVerticallyFadeIn ->
                                    scope.slideOut(
                                        1,
                                        AnimationSpecsKt.timed(400, 200, null, 4),
                                        exitOffset
                                    )
                                        .let { slideOutVerticallyFadeOut ->
                                            EffectRunner.combine(
                                                slideInVerticallyFadeIn,
                                                slideOutVerticallyFadeOut
                                            )
                                        }
                                }
                        }

                        (scope.targetState() as ScreenState).step is StartStep &&
                                (scope.initialState() as ScreenState).step is MainStep -> {
                            // MainStep to StartStep uses direction 0, while StartStep to MainStep
                            // uses 1, so each pair of opposite moves gets opposite directions.
                            scope.slideIn(
                                0,
                                AnimationSpecsKt.timed(400, 200, null, 4),
                                enterOffset
                            )
                                .let { slideInVerticallyFadeIn ->
                                    scope.slideOut(
                                        0,
                                        AnimationSpecsKt.timed(400, 200, null, 4),
                                        exitOffset
                                    )
                                        .let { slideOutVerticallyFadeOut ->
                                            EffectRunner.combine(
                                                slideInVerticallyFadeIn,
                                                slideOutVerticallyFadeOut
                                            )
                                        }
                                }
                        }

                        (scope.targetState() as ScreenState).step is MainStep &&
                                (scope.initialState() as ScreenState).step is StartStep -> {
                            scope.slideIn(
                                1,
                                AnimationSpecsKt.timed(400, 200, null, 4),
                                enterOffset
                            )
                                .let { slideInVerticallyFadeIn ->
                                    scope.slideOut(
                                        1,
                                        AnimationSpecsKt.timed(400, 200, null, 4),
                                        exitOffset
                                    )
                                        .let { slideOutVerticallyFadeOut ->
                                            EffectRunner.combine(
                                                slideInVerticallyFadeIn,
                                                slideOutVerticallyFadeOut
                                            )
                                        }
                                }
                        }

                        (scope.targetState() as ScreenState).step is DetailStep &&
                                (scope.initialState() as ScreenState).step is MainStep -> {
                            scope.slideIn(
                                0,
                                AnimationSpecsKt.timed(400, 200, null, 4),
                                enterOffset
                            )
                                .let { slideInVerticallyFadeIn ->
                                    scope.slideOut(
                                        0,
                                        AnimationSpecsKt.timed(400, 200, null, 4),
                                        exitOffset
                                    )
                                        .let { slideOutVerticallyFadeOut ->
                                            EffectRunner.combine(
                                                slideInVerticallyFadeIn,
                                                slideOutVerticallyFadeOut
                                            )
                                        }
                                }
                        }

                        (scope.targetState() as ScreenState).step is DetailStep &&
                                (scope.initialState() as ScreenState).step is ResultStep -> {
                            // ResultStep to DetailStep and EndStep to ResultStep are the only
                            // pairs here that use timed(400, 0, null, 6), the spec kind 1 also
                            // uses, instead of timed(400, 200, null, 4).
                            scope.slideIn(
                                1,
                                AnimationSpecsKt.timed(400, 0, null, 6),
                                enterOffset
                            )
                                .let { slideInVerticallyFadeIn ->
                                    scope.slideOut(
                                        1,
                                        AnimationSpecsKt.timed(400, 0, null, 6),
                                        exitOffset
                                    )
                                        .let { slideOutVerticallyFadeOut ->
                                            EffectRunner.combine(
                                                slideInVerticallyFadeIn,
                                                slideOutVerticallyFadeOut
                                            )
                                        }
                                }
                        }

                        (scope.targetState() as ScreenState).step is ResultStep &&
                                (scope.initialState() as ScreenState).step is EndStep -> {
                            scope.slideIn(
                                1,
                                AnimationSpecsKt.timed(400, 0, null, 6),
                                enterOffset
                            )
                                .let { slideInVerticallyFadeIn ->
                                    scope.slideOut(
                                        1,
                                        AnimationSpecsKt.timed(400, 0, null, 6),
                                        exitOffset
                                    )
                                        .let { slideOutVerticallyFadeOut ->
                                            EffectRunner.combine(
                                                slideInVerticallyFadeIn,
                                                slideOutVerticallyFadeOut
                                            )
                                        }
                                }
                        }

                        (scope.targetState() as ScreenState).step is ResultStep -> {
                            // Any other move into ResultStep, for example from MainStep, uses
                            // direction 0.
                            scope.slideIn(
                                0,
                                AnimationSpecsKt.timed(400, 200, null, 4),
                                enterOffset
                            )
                                .let { slideInVerticallyFadeIn ->
                                    scope.slideOut(
                                        0,
                                        AnimationSpecsKt.timed(400, 200, null, 4),
                                        exitOffset
                                    )
                                        .let { slideOutVerticallyFadeOut ->
                                            EffectRunner.combine(
                                                slideInVerticallyFadeIn,
                                                slideOutVerticallyFadeOut
                                            )
                                        }
                                }
                        }

                        (scope.targetState() as ScreenState).step is EndStep -> {
                            // Any move into EndStep uses direction 0, since no earlier branch
                            // names EndStep as the target.
                            scope.slideIn(
                                0,
                                AnimationSpecsKt.timed(400, 200, null, 4),
                                enterOffset
                            )
                                .let { slideInVerticallyFadeIn ->
                                    scope.slideOut(
                                        0,
                                        AnimationSpecsKt.timed(400, 200, null, 4),
                                        exitOffset
                                    )
                                        .let { slideOutVerticallyFadeOut ->
                                            EffectRunner.combine(
                                                slideInVerticallyFadeIn,
                                                slideOutVerticallyFadeOut
                                            )
                                        }
                                }
                        }

                        else -> {
                            // Remaining moves, such as DetailStep to StartStep or MainStep to
                            // MainStep, get NONE for both halves.
                            EnterAnimation.NONE.let { fadeIn ->
                                ExitAnimation.NONE.let { fadeOut ->
                                    EffectRunner.combine(fadeIn, fadeOut)
                                }
                            }
                        }
                    },
                    EffectRunner.sizeMode(2)
                )
            }

            26 -> {
                val state = arg as ScreenState
                return state.step
            }

            27 -> {
                val timestamp = arg as TimestampValue
                // The mask clears both sign bits, so the value counts as unspecified only when
                // both halves at once equal 0x7fc00000, the canonical float NaN pattern, with
                // either sign.
                val value = timestamp.packed
                // Two floats packed into one long; the reserved bit pattern marks "unspecified"
                return if ((0x7fffffff7fffffffL and value) != 0x7fc000007fc00000L) {
                    // Example: packed 0x3f80000040000000 gives x = 1.0f from the high half and y =
                    // 2.0f from the low half; toInt keeps only the low 32 bits after the shift.
                    val x = java.lang.Float.intBitsToFloat((value shr 32).toInt())
                    val y = java.lang.Float.intBitsToFloat((timestamp.packed and 0xffffffffL).toInt())
                    PointValue(x, y)
                } else {
                    PointDefaults.UNSPECIFIED
                }
            }

            28 -> {
                val point = arg as PointValue
                // Raw bits are used so that each float's exact bit pattern, including NaN payloads
                // and the sign of -0.0f, is stored.
                val xBits = java.lang.Float.floatToRawIntBits(point.x).toLong()
                // The mask is needed because toLong sign-extends: y = -1.0f has bits 0xbf800000,
                // which would otherwise set all 32 high bits and wipe out x in the or below.
                val yBits = java.lang.Float.floatToRawIntBits(point.y).toLong() and 0xffffffffL
                // x goes into the high 32 bits, y into the low 32 bits
                return TimestampValue((xBits shl 32) or yBits)
            }

            else -> {
                // Keyframes alternate Spacing 0 and 10 at 0, 200, 400, 600 and 800 and end back at
                // 0; durationMillis 800 matches the last keyframe.
                val builder = arg as KeyframeBuilder
                builder.at(0, Spacing(0.0f))
                builder.at(200, Spacing(10.0f))
                builder.at(400, Spacing(0.0f))
                builder.at(600, Spacing(10.0f))
                builder.at(800, Spacing(0.0f))
                builder.durationMillis = 800
                return Unit
            }
        }
    }
}
