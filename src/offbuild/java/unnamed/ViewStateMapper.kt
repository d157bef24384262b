/*
 * Packs many unrelated one-argument functions into one class and picks one by the kind given at
 * construction; kinds 0 through 28 are explicit and any other kind tests an OverlayState. Most
 * kinds take a ContentTransitionScope and return a combined enter and exit transition pair, some
 * choosing it from the scope's initial or target state. Others update a graphics layer, pack an
 * offset, encode screen arguments to JSON, run an action or read a label.
 */
package unnamed

/**
 * The caller must pass the type each kind casts to, or a ClassCastException is thrown.
 */
class ViewStateMapper(val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (kind) {
        // Ignores the scope's states and returns the same pair on every call.
        0 -> {
            o as ContentTransitionScope
            TransitionPairs.combine(
                EnterExitTransitions.enter(LayoutApplier.tweenSpec(200, 200, null, 4), 2),
                EnterExitTransitions.exit(LayoutApplier.tweenSpec(100, 0, null, 6), 2)
            )
        }
        // Returns Unit because the function type requires a value.
        1 -> {
            SemanticsActions.configure(o as SemanticsScope)
            Unit
        }
        // Animates only when the screen goes from hidden to shown; any other change, shown to
        // hidden included, swaps with no transition.
        2 -> {
            val segment = o as ContentTransitionScope
            if (!(segment.initialState() as ScreenState).isShown() && (segment.targetState() as ScreenState).isShown()) {
                TransitionPairs.combine(EnterExitTransitions.enter(null, 3), EnterExitTransitions.exit(null, 3))
            } else {
                TransitionPairs.combine(EnterTransitions.NONE, ExitTransitions.NONE)
            }
        }
        3 -> (o as ScreenState).isShown()
        // Kind 5 decodes target keys with the same format and serializer, so these strings are
        // what it expects.
        4 -> {
            val args = o as ScreenArgs
            JsonFormat.instance.encode(ScreenArgs.serializer(), args)
        }
        5 -> {
            val offset = SlideOffsets.ENTER
            val scope = o as ContentTransitionScope
            val json = JsonFormat.instance
            // The target state's key must be a String holding encoded ScreenArgs, or the cast or
            // decode throws.
            val key = (scope.targetState() as KeyedEntry).getKey() as String
            // fromStart chooses slide direction 0 instead of 2; the old content leaves with no
            // exit animation.
            if ((json.decode(key, ScreenArgs.serializer()) as ScreenArgs).params.fromStart) {
                TransitionPairs.combine(scope.slideInto(0, LayoutApplier.tweenSpec(600, 0, null, 6), offset), ExitTransitions.NONE)
            } else {
                TransitionPairs.combine(scope.slideInto(2, LayoutApplier.tweenSpec(600, 0, null, 6), offset), ExitTransitions.NONE)
            }
        }
        6 -> {
            val scope = o as ContentTransitionScope
            TransitionPairs.combine(EnterTransitions.NONE, scope.slideOut(3, LayoutApplier.tweenSpec(600, 0, null, 6), SlideOffsets.EXIT))
        }
        // A StillPage swaps instantly; the three entering page kinds get the 600 spec with
        // TransformFunctions(11); any other page state uses the default mode 3 pair.
        7 -> {
            val segment = o as ContentTransitionScope
            val state = segment.targetState() as PageState
            if (state is StillPage) {
                TransitionPairs.combine(EnterTransitions.NONE, ExitTransitions.NONE)
            } else if (state !is EnteringPage && state !is EnteringDetailPage && state !is EnteringOverlayPage) {
                TransitionPairs.combine(EnterExitTransitions.enter(null, 3), EnterExitTransitions.exit(null, 3))
            } else {
                TransitionPairs.combine(
                    EnterExitTransitions.enterWith(LayoutApplier.tweenSpec(600, 0, null, 6), TransformFunctions(11)),
                    EnterExitTransitions.exit(LayoutApplier.tweenSpec(600, 0, null, 6), 2)
                )
            }
        }
        // Each property is written only when it differs, and each write sets its own bit in
        // dirtyFlags (0x20 elevation, 2 shape, 0x1000 shadow, 0x40 spread), so an unchanged layer
        // stays clean.
        8 -> {
            val layer = o as LayerScope
            if (!DpValues.same(36.0f, layer.elevation)) {
                layer.dirtyFlags = layer.dirtyFlags or 0x20
                layer.elevation = 36.0f
            }
            val currentShape = layer.shape
            val rect = DefaultLayerShape.INSTANCE
            if (rect != currentShape) {
                layer.shape = rect
                layer.dirtyFlags = layer.dirtyFlags or 2
            }
            val brush = ColorSources.defaultBrush
            // Two float pairs packed into longs: first value in the high 32 bits, second in the low 32 bits
            val l = 0.0f.toRawBits().toLong()
            val start = (0.0f.toRawBits().toLong() and 0xffffffffL) or (l shl 32)
            // Packs 0 in the high half and the bits of positive infinity in the low half, while
            // start holds 0 in both.
            val end = (0.0f.toRawBits().toLong() shl 32) or (0xffffffffL and Float.POSITIVE_INFINITY.toRawBits().toLong())
            val style = ShadowStyle(brush, start, end)
            if (style != layer.shadowStyle) {
                layer.dirtyFlags = layer.dirtyFlags or 0x1000
                layer.shadowStyle = style
            }
            if (0.0f != layer.spread) {
                layer.dirtyFlags = layer.dirtyFlags or 0x40
                layer.spread = 0.0f
            }
            Unit
        }
        // Kinds 9 through 12 only check the argument's type and return Unit.
        9 -> {
            o as ActionPayload
            Unit
        }
        10 -> {
            o as ActionPayload
            Unit
        }
        11 -> {
            o as UiSignal
            Unit
        }
        12 -> {
            o as UiSignal
            Unit
        }
        // Kinds 13, 17 and 21 are identical, as are 14, 18 and 22, then 15 and 19, then 16 and 20,
        // so changing one leaves its copies as they were.
        13 -> {
            val scope = o as ContentTransitionScope
            TransitionPairs.combine(scope.slideInto(0, LayoutApplier.tweenSpec(600, 0, null, 6), SlideOffsets.ENTER), ExitTransitions.NONE)
        }
        14 -> {
            val scope = o as ContentTransitionScope
            // Exits use the 400 spec here and in 18 and 22, against 600 for every slide-in.
            TransitionPairs.combine(EnterTransitions.NONE, scope.slideOut(1, LayoutApplier.tweenSpec(400, 0, null, 6), SlideOffsets.EXIT))
        }
        15 -> {
            val scope = o as ContentTransitionScope
            TransitionPairs.combine(scope.slideInto(2, LayoutApplier.tweenSpec(600, 0, null, 6), SlideOffsets.ENTER), ExitTransitions.NONE)
        }
        16 -> {
            val scope = o as ContentTransitionScope
            TransitionPairs.combine(EnterTransitions.NONE, scope.slideOut(3, LayoutApplier.tweenSpec(600, 0, null, 6), SlideOffsets.EXIT))
        }
        17 -> {
            val scope = o as ContentTransitionScope
            TransitionPairs.combine(scope.slideInto(0, LayoutApplier.tweenSpec(600, 0, null, 6), SlideOffsets.ENTER), ExitTransitions.NONE)
        }
        18 -> {
            val scope = o as ContentTransitionScope
            TransitionPairs.combine(EnterTransitions.NONE, scope.slideOut(1, LayoutApplier.tweenSpec(400, 0, null, 6), SlideOffsets.EXIT))
        }
        19 -> {
            val scope = o as ContentTransitionScope
            TransitionPairs.combine(scope.slideInto(2, LayoutApplier.tweenSpec(600, 0, null, 6), SlideOffsets.ENTER), ExitTransitions.NONE)
        }
        20 -> {
            val scope = o as ContentTransitionScope
            TransitionPairs.combine(EnterTransitions.NONE, scope.slideOut(3, LayoutApplier.tweenSpec(600, 0, null, 6), SlideOffsets.EXIT))
        }
        21 -> {
            val scope = o as ContentTransitionScope
            TransitionPairs.combine(scope.slideInto(0, LayoutApplier.tweenSpec(600, 0, null, 6), SlideOffsets.ENTER), ExitTransitions.NONE)
        }
        22 -> {
            val scope = o as ContentTransitionScope
            TransitionPairs.combine(EnterTransitions.NONE, scope.slideOut(1, LayoutApplier.tweenSpec(400, 0, null, 6), SlideOffsets.EXIT))
        }
        // Same pairing as kind 0 but built with 90 in place of 200 and 100.
        23 -> {
            o as ContentTransitionScope
            TransitionPairs.combine(
                EnterExitTransitions.enter(LayoutApplier.tweenSpec(200, 90, null, 4), 2),
                EnterExitTransitions.exit(LayoutApplier.tweenSpec(90, 0, null, 6), 2)
            )
        }
        // The converted values are cut to whole numbers by toLong; if toPixels gave 12 and -12,
        // the high half holds 12 and the low half 0xFFFFFFF4.
        24 -> {
            val density = o as PixelDensity
            val x = density.toPixels(6.0f)
            // x in the high 32 bits, y in the low 32 bits
            val packed = (density.toPixels(-6.0f).toLong() and 0xffffffffL) or (x.toLong() shl 32)
            PackedOffset(packed)
        }
        // A null item yields null instead of throwing.
        25 -> (o as NamedItem?)?.label
        26 -> {
            o as ContentTransitionScope
            TransitionPairs.combine(
                EnterExitTransitions.enter(LayoutApplier.tweenSpec(250, 0, null, 6), 2),
                EnterExitTransitions.exit(LayoutApplier.tweenSpec(250, 0, null, 6), 2)
            )
        }
        // Runs the action for its effect and returns Unit.
        27 -> {
            (o as PendingAction).perform()
            Unit
        }
        // Same rule as kind 2, applied to OverlayState instead of ScreenState.
        28 -> {
            val segment = o as ContentTransitionScope
            if (!(segment.initialState() as OverlayState).isShown() && (segment.targetState() as OverlayState).isShown()) {
                TransitionPairs.combine(EnterExitTransitions.enter(null, 3), EnterExitTransitions.exit(null, 3))
            } else {
                TransitionPairs.combine(EnterTransitions.NONE, ExitTransitions.NONE)
            }
        }
        else -> (o as OverlayState).isShown()
    }

}
