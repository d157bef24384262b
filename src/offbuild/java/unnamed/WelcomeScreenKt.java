/*
 * Groups unrelated static helpers. renderWelcome emits through the d27 composer a padded column
 * with a rounded background coloured from an animatable, a row with one indicator per WelcomeItem
 * and an animated slides area. When composer.u() returns non-null, it stores a
 * WelcomeRecomposeBlock holding its arguments. The ks8/doh helpers rebuild a type with a new
 * argument list or annotations and return the input itself when nothing differs. getLongProperty
 * and getIntProperty read system properties with a default and an inclusive range check.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class WelcomeScreenKt {
    public static final void renderWelcome(Modifier2 modifier2, WelcomeState welcomeState, Function1 function1, d27 composer, int i) {
        welcomeState.getClass();
        function1.getClass();
        composer.g0(-781154853);
        // Change flags for the three parameters; the body is skipped when nothing changed.
        int i2 = (i & 6) == 0 ? (composer.f(modifier2) ? 4 : 2) | i : i;
        // Each parameter has a pair of bits: 2/4 for modifier2, 16/32 for welcomeState, 128/256
        // for function1; the higher one is set when the composer call returns true.
        if ((i & 48) == 0) {
            i2 |= composer.f(welcomeState) ? 32 : 16;
        }
        int i3 = i2;
        int i4 = (i & 384) == 0 ? i3 | (composer.h(function1) ? 256 : 128) : i3;
        // 147 keeps bit 0 and the flags 2, 16 and 128; with i = 0 and all three calls false, i4 is
        // 146, so the second argument is false.
        if (composer.U(i4 & 1, (i4 & 147) != 146)) {
            Object rememberedValue = composer.P();
            ComposerSentinel composerSentinel = ComposableSingletons.EMPTY;
            // A new animatable from AlignmentSpecs.DEFAULT is created only when the EMPTY sentinel
            // comes back; otherwise the returned value is used.
            if (rememberedValue == composerSentinel) {
                rememberedValue = AnimatableFactory.create(AlignmentSpecs.DEFAULT);
                composer.o0(rememberedValue);
            }
            oj0 animatable = (oj0) rememberedValue;
            if (welcomeState.isLoading) {
                composer.e0(-1250766233);
                composer.q(false);
            } else {
                composer.e0(-1251187151);
                Integer valueOf = welcomeState.selectedIndex;
                // 112 masks welcomeState's bits, so changed is true when its flag is 32; the
                // non-short-circuit | still calls composer.h(animatable) every time.
                boolean changed = ((i4 & 112) == 32) | composer.h(animatable);
                Object rememberedValue2 = composer.P();
                if (changed || rememberedValue2 == composerSentinel) {
                    rememberedValue2 = new SetTextLambda(welcomeState, animatable, null, 8);
                    composer.o0(rememberedValue2);
                }
                EffectRunner.launchEffect(composer, valueOf, (Function2) rememberedValue2);
                composer.q(false);
            }
            Modifier2 padding = LayoutApplier.padding(ComposeBoxModifier.background(modifier2, ((ColorConstants) animatable.d()).value, ShapeFactory.roundedCorner(20.0f)), 0.0f, 20.0f, 1);
            ComposeNode columnNode = ComposeNodeFactory.rememberCachedValue(ComposeTheme.defaultStyle, AlignmentConstants.TOP, composer, 0);
            int m = Long.hashCode(composer.T);
            ComposeLayoutState layoutState = composer.l();
            Modifier2 resolve = LayoutApplier.resolve(composer, padding);
            composer.i0();
            if (composer.S) {
                composer.k(ComposeInsertState.setBlock);
            } else {
                composer.r0();
            }
            ComposeNodeKey composeNodeKey = ComposeNodeSetters.setPolicy;
            ComposeNodeHelper.set(composer, columnNode, composeNodeKey);
            ComposeNodeKey composeNodeKey2 = ComposeNodeSetters.setLayoutState;
            ComposeNodeHelper.set(composer, layoutState, composeNodeKey2);
            ComposeNodeKey composeNodeKey3 = ComposeNodeSetters.setKeyHash;
            Integer valueOf2 = Integer.valueOf(m);
            ComposeNodeHelper.set(composer, valueOf2, composeNodeKey3);
            ComposeNodeHelper.apply(composer);
            ComposeNodeKey composeNodeKey4 = ComposeNodeSetters.setModifier;
            ComposeNodeHelper.set(composer, resolve, composeNodeKey4);
            tgb bVar = tgb.a;
            Modifier2 testTag = ColorFactory.testTag(bVar, "OnboardingWelcomeIndicatorsRow");
            AlignmentConstantsCenterHorizontally alignmentConstantsCenterHorizontally = AlignmentConstants.CENTER;
            Modifier2 weight = ModifierSize.weight(LayoutApplier.padding(testTag.then(new AlignmentModifier(alignmentConstantsCenterHorizontally)), 20.0f, 0.0f, 2), 1.0f);
            ComposeCardSpec composeCardSpec = new ComposeCardSpec(5.0f, true, new sc5(3));
            ComposeRowNode StylePair = TextStyleCache.rememberStylePair(composeCardSpec, AlignmentConstants.BOTTOM, composer, 6);
            int m2 = Long.hashCode(composer.T);
            ComposeLayoutState layoutState2 = composer.l();
            Modifier2 resolve2 = LayoutApplier.resolve(composer, weight);
            composer.i0();
            if (composer.S) {
                composer.k(ComposeInsertState.setBlock);
            } else {
                composer.r0();
            }
            ComposeNodeHelper.set(composer, StylePair, composeNodeKey);
            ComposeNodeHelper.set(composer, layoutState2, composeNodeKey2);
            // Same setup sequence as the column, reusing the four setter keys, but the key hash
            // goes through ComposeNodeUtils.updateKeyHash.
            ComposeNodeUtils.updateKeyHash(m2, composer, composeNodeKey3, composer);
            ComposeNodeHelper.set(composer, resolve2, composeNodeKey4);
            composer.e0(-103876639);
            List items = welcomeState.items;
            int size = items.size();
            // An empty items list renders no indicators; each indicator gets a test tag built from
            // the prefix and its index.
            for (int i5 = 0; i5 < size; i5++) {
                WelcomeItem welcomeItem = (WelcomeItem) items.get(i5);
                Modifier2 withWeight = RequestSender.withWeight(1.0f, StringFormatter.format("OnboardingWelcomeIndicator_", i5, bVar), true);
                // Shifting by 3 moves function1's flags from bits 7-8 to bits 10-11, inside 7168,
                // matching function1's fourth position in renderIndicator; 512 is always added.
                int i7 = i4 << 3;
                ComposeBoxModifier.renderIndicator(withWeight, welcomeState.indicatorStyle, welcomeItem, function1, composer, (i7 & 7168) | 512);
            }
            composer.q(false);
            composer.q(true);
            // 1008 keeps bits 4-9, the flags of welcomeState and function1, which are again the
            // second and third arguments; modifier2's bits are dropped.
            MiscUtils2.slidesAnimationContent(EffectHolder.withFraction(ColorFactory.testTag(bVar, "OnboardingWelcomeAnimatedContent"), 1.0f), welcomeState, function1, composer, i4 & 1008);
            composer.q(true);
        } else {
            composer.X();
        }
        CacheOwner endRestartGroup = composer.u();
        // The block captures the caller's flags i, not the computed i4.
        if (endRestartGroup != null) {
            endRestartGroup.block = new WelcomeRecomposeBlock(modifier2, welcomeState, function1, i, 1);
        }
    }

    public static final doh asSimpleType(ks8 kotlinType) {
        kotlinType.getClass();
        p8k unwrap = kotlinType.w0();
        // Only a doh result of w0() is returned; anything else goes to
        // SerializationErrors.reportError, after which null is returned.
        doh simpleType = unwrap instanceof doh ? (doh) unwrap : null;
        if (simpleType != null) {
            return simpleType;
        }
        SerializationErrors.reportError(kotlinType, "This is should be simple type: ");
        return null;
    }

    public static final void setCustomKey(eq7 instance, String str, Object obj) {
        if (obj != null) {
            // A null obj stores nothing; otherwise its toString() is stored under str.
            instance.a.customKeys.setKey(str, obj.toString());
        }
    }

    public static final doh replaceArguments(doh simpleType, List list, a1k declarationDescriptor) {
        // An empty list with the same R() returns simpleType itself; an empty list with another
        // descriptor goes to B0_2; a non-rp5 type is rebuilt through ps8.d; an rp5 is copied with
        // the new list.
        if (list.isEmpty() && declarationDescriptor == simpleType.R()) {
            return simpleType;
        }
        if (list.isEmpty()) {
            return simpleType.B0_2(declarationDescriptor);
        }
        if (!(simpleType instanceof rp5)) {
            return ps8.d(declarationDescriptor, simpleType.q0(), list, simpleType.u0());
        }
        rp5 formattedMessage = (rp5) simpleType;
        // Array i is copied, so the new rp5 does not share it with the old one.
        return new rp5(formattedMessage.b, formattedMessage.c, formattedMessage.d, list, formattedMessage.f, Arrays.copyOf(formattedMessage.i, formattedMessage.i.length));
    }

    public static ks8 substituteArguments(ks8 kotlinType, List list, do0 annotations, int i) {
        if ((i & 2) != 0) {
            annotations = kotlinType.getAnnotations();
        }
        kotlinType.getClass();
        // Comparisons are by identity: an empty list with the type's own annotations object
        // returns kotlinType; a non-empty list other than O() itself, or other annotations, forces
        // a rebuild.
        if ((!list.isEmpty() && list != kotlinType.O()) || annotations != kotlinType.getAnnotations()) {
            boolean z = annotations instanceof AnnotationList;
            a1k withItemReplaced = UiHelpers3.withItemReplaced(kotlinType.R(), (z && ((AnnotationList) annotations).isEmpty()) ? tj7.a : annotations);
            p8k unwrap = kotlinType.w0();
            // Both bounds b and c_2 get the same arguments and descriptor and are joined again
            // through ps8.a.
            if (unwrap instanceof wg6) {
                wg6 flexibleType = (wg6) unwrap;
                return ps8.a(replaceArguments(flexibleType.b, list, withItemReplaced), replaceArguments(flexibleType.c_2, list, withItemReplaced));
            }
            if (unwrap instanceof doh) {
                return replaceArguments((doh) unwrap, list, withItemReplaced);
            }
            ExhaustiveGuard.fail();
            return null;
        }
        return kotlinType;
    }

    public static doh replaceArgumentsDefaults(doh simpleType, List list, a1k declarationDescriptor, int i) {
        // Bits 1 and 2 default the list to O() and the descriptor to R(); with i = 3 and an empty
        // O(), simpleType comes back unchanged.
        if ((i & 1) != 0) {
            list = simpleType.O();
        }
        if ((i & 2) != 0) {
            declarationDescriptor = simpleType.R();
        }
        return replaceArguments(simpleType, list, declarationDescriptor);
    }

    public static final long getLongProperty(String str, long def, long min, long max) {
        int i = PropertyLoader.ready;
        String property = null;
        try {
            property = System.getProperty(str);
        } catch (SecurityException e) {
            // Property access denied: fall back to the default value.
        }
        // A missing property yields def, which is not range-checked.
        if (property == null) {
            return def;
        }
        Long parsed = StringsKt.toLongOrNull(property);
        // Text that does not parse as a long, such as "12ms", throws IllegalStateException naming
        // the property and value.
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + str + "' has unrecognized value '" + property + '\'').toString());
        }
        long longValue = parsed.longValue();
        // Bounds are inclusive: with min 1 and max 2097150, "2097150" is returned and "0" throws.
        if (min <= longValue && longValue <= max) {
            return longValue;
        }
        StringBuilder builder = StringFormatter.build("System property '", str, "' should be in range ", min);
        StringFormatter.appendWithSuffix(builder, "..", max, ", but is '");
        throw new IllegalStateException(builder.append(longValue).append('\'').toString().toString());
    }

    public static int getIntProperty(int def, int i, String str) {
        // Parameters come as (def, i, str); the minimum is always 1, and bit 8 of i raises the
        // maximum from 2097150 to Integer.MAX_VALUE, so the int cast cannot overflow.
        return (int) getLongProperty(str, def, 1L, (i & 8) != 0 ? Integer.MAX_VALUE : 2097150L);
    }
}
