/*
 * Runs one of several fixed UI bodies chosen by the index given at construction, acting as a
 * two-argument callback for a Compose composer. Most branches read the change bits and ask the
 * composer whether to run. If it says no, they skip the group. If it says yes, they emit one piece
 * of content from shared modifiers, lazily built vectors, drawables, string resources and theme
 * values read through consume. One branch instead checks its scope argument and returns a slide
 * transition. The index never changes after construction, so each instance gives the same kind of
 * result on every call, and only branch 25 keeps state between calls, in the composer's remembered
 * slot.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function whose body is chosen by index. Every branch but 13 expects a Composer
 * and a boxed Integer of change bits and returns Unit.INSTANCE. An argument of another type fails
 * with ClassCastException.
 */
public final class PreviewContentLambda implements Function2 {
    /**
     * Fixed at construction and selects the branch in invoke. Values outside 0 to 28, negative
     * ones included, take the default branch.
     */
    public final int index;

    /**
     * Stores the index without checking it. An instance built with 40 behaves like one built with
     * 23, because 40 reaches the default branch and that branch makes the same icon call.
     */
    public PreviewContentLambda(int index) {
        this.index = index;
    }

    /**
     * Each branch casts both arguments before doing anything else, so a wrong argument type fails
     * before the composer is touched. The return type is Object because branch 13 returns the
     * transition it builds, while every other branch returns Unit.INSTANCE. Callers that handle
     * branch 13 must not assume Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Read once before the switch, so every branch builds its modifiers from the same
        // companion.
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        // Every case ends in a return, so there is no fall-through between branches and exactly
        // one body runs per call.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Each branch passes bit 0 of the change bits, and whether the low two bits differ
                // from 2. For example, 6 gives 0 and false because 6 & 3 = 2, while 7 gives 1 and
                // true because 7 & 3 = 3. When shouldExecute returns false, the group is skipped
                // instead of emitted.
                int changed = ((Integer) obj2).intValue();
                // Branches 0, 1 and 18 emit no content. They only skip the group when
                // shouldExecute returns false.
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // The skip only happens when shouldExecute says no. When it says yes, these
                    // branches still emit nothing, so both paths leave the group empty of new
                    // content.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same body as branch 0, kept as a separate index.
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute(1 & changed2, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Branch 2 shares its icon with branches 4 and 5 but not with 3, which draws a
            // different vector through IconComposables with a theme tint.
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(1 & changed3, (changed3 & 3) != 2)) {
                    // Branches 2, 4 and 5 render the same icon with the same arguments, so a
                    // change to one does not carry over to the others.
                    ScopeUtils.renderIcon((ImageVector) GraphicHolderOne.lazyValue.getValue(), null, SizeModifiers.size(modifierCompanion, 24.0f), null, null, composer3, 432, 120);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Sized to 24 like branches 2, 10, 11 and 26, but drawn through IconComposables with
            // the composer passed fourth rather than near the end.
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(1 & changed4, (changed4 & 3) != 2)) {
                    // The tint is read through consume on every execution, so the icon follows the
                    // current secondaryTint rather than a fixed color.
                    IconComposables.renderIcon(48, 4, ((ThemeValues) composer4.consume(AlignmentSpecs.localThemeValues)).secondaryTint, composer4, (ImageVector) GraphicHolderTwo.lazyValue.getValue(), SizeModifiers.size(modifierCompanion, 24.0f), null);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(1 & changed5, (changed5 & 3) != 2)) {
                    ScopeUtils.renderIcon((ImageVector) GraphicHolderOne.lazyValue.getValue(), null, SizeModifiers.size(modifierCompanion, 24.0f), null, null, composer5, 432, 120);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(1 & changed6, (changed6 & 3) != 2)) {
                    ScopeUtils.renderIcon((ImageVector) GraphicHolderOne.lazyValue.getValue(), null, SizeModifiers.size(modifierCompanion, 24.0f), null, null, composer6, 432, 120);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Emits a fixed literal label, not a string resource, so it does not change with the
            // device language.
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(1 & changed7, (changed7 & 3) != 2)) {
                    // The text style is read through consume on each execution, so it follows the
                    // current typography provider.
                    TextStyleSpec state = ((AppTypography) composer7.consume(LocalTypography.themeTypography)).body2Medium;
                    // The color is the constant AlignmentSpecs.secondaryColor rather than a tint
                    // consumed from the theme, so it stays the same when the theme values change.
                    BasicText.render("John Doe", null, AlignmentSpecs.secondaryColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, state, composer7, 6, 0, 131066);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                // Branches 7 and 8 both call renderIconLabel but fill different slots.
                Composer composer8 = (Composer) obj;
                int changed8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(1 & changed8, (changed8 & 3) != 2)) {
                    // The drawable resource id goes in the second argument and the third is null.
                    // Branch 8 does the reverse, passing null for the id and an ImageVector third,
                    // with a 20 size instead of 120.
                    ParcelWireEncoder.renderIconLabel(SizeModifiers.size(modifierCompanion, 120.0f), R.drawable.zimagery_phoneplaceholder, null, null, null, null, composer8, 6, 60);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(1 & changed9, (changed9 & 3) != 2)) {
                    // The vector is taken from its lazy holder on each execution; getValue builds
                    // it on first access.
                    ParcelWireEncoder.renderIconLabel(SizeModifiers.size(modifierCompanion, 20.0f), null, (ImageVector) GraphicHolderThree.lazyValue.getValue(), null, null, null, composer9, 6, 58);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int changed10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute(1 & changed10, (changed10 & 3) != 2)) {
                    // Uses primaryTint and a 20 size. Branches 3, 10 and 26 use secondaryTint at
                    // 24 instead.
                    IconComposables.renderIcon(48, 4, ((ThemeValues) composer10.consume(AlignmentSpecs.localThemeValues)).primaryTint, composer10, (ImageVector) GraphicHolderFour.lazyValue.getValue(), SizeModifiers.size(modifierCompanion, 20.0f), null);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int changed11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute(1 & changed11, (changed11 & 3) != 2)) {
                    // Same call shape as branch 3, differing only in the vector source.
                    IconComposables.renderIcon(48, 4, ((ThemeValues) composer11.consume(AlignmentSpecs.localThemeValues)).secondaryTint, composer11, (ImageVector) LazyHolder6.lazyValue.getValue(), SizeModifiers.size(modifierCompanion, 24.0f), null);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int changed12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute(1 & changed12, (changed12 & 3) != 2)) {
                    // Like branch 9 in tint, but sized to 24 instead of 20 and using a different
                    // vector.
                    IconComposables.renderIcon(48, 4, ((ThemeValues) composer12.consume(AlignmentSpecs.localThemeValues)).primaryTint, composer12, (ImageVector) GraphicHolderFive.lazyValue.getValue(), SizeModifiers.size(modifierCompanion, 24.0f), null);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int changed13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute(1 & changed13, (changed13 & 3) != 2)) {
                    // Passes 0L as the color, unlike the neighbouring branches that pass a theme
                    // tint.
                    IconComposables.renderIcon(48, 12, 0L, composer13, (ImageVector) GraphicHolderSix.lazyValue.getValue(), SizeModifiers.size(modifierCompanion, 24.0f), null);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                // This branch alone takes an AnimatedScope and returns a transition object instead
                // of Unit.
                AnimatedScope animatedScope = (AnimatedScope) obj;
                ((Integer) obj2).intValue();
                // The Integer is unboxed only for its type and null check, and getClass only for
                // its null check. A null scope throws NullPointerException before the transition
                // is built.
                animatedScope.getClass();
                // A new call is made on every invoke, with the argument fixed to false, and its
                // result is handed back unchanged as the return value.
                return QuizUiComponents.createSlideTransition(false);
            case 14:
                Composer composer14 = (Composer) obj;
                int changed14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute(1 & changed14, (changed14 & 3) != 2)) {
                    // The string resource is looked up through the composer on each execution, so
                    // it follows the current resource configuration. It is drawn in
                    // AlignmentSpecs.defaultColor.
                    BasicText.render(ImageFactory.stringResource(R.string.testAttemptFinishText, composer14), null, AlignmentSpecs.defaultColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer14.consume(LocalTypography.themeTypography)).body2Medium, composer14, 0, 0, 131066);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) obj;
                int changed15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute(1 & changed15, (changed15 & 3) != 2)) {
                    // No modifier is passed here, unlike the 24 and 20 sized icons, and the color
                    // is 0L. The same vector is drawn again by branch 24 through a different
                    // function.
                    IconComposables.renderIcon(0, 14, 0L, composer15, (ImageVector) GraphicHolderSeven.lazyValue.getValue(), null, null);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) obj;
                int changed16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute(1 & changed16, (changed16 & 3) != 2)) {
                    // The tag lets UI tests find this image by that exact string, so renaming it
                    // breaks any test that looks it up.
                    Modifier modifierTestTag = ColorFactory.testTag(modifierCompanion, "LessonFailedStepImage");
                    // The painter is loaded from the drawable through the composer inside the
                    // executing branch, so nothing is loaded when the group is skipped.
                    ScopeUtils.renderImage(BuiltinSerializers.loadPainter(R.drawable.stickman_lesson_failed_2, 0, composer16), null, modifierTestTag, null, null, 0.0f, null, composer16, 440, 120);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) obj;
                int changed17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute(1 & changed17, (changed17 & 3) != 2)) {
                    // Locale.ROOT keeps the lowercasing independent of the device locale, so the
                    // same resource string gives the same result on every device.
                    String lowerCase = ImageFactory.stringResource(R.string.skipTest, composer17).toLowerCase(Locale.ROOT);
                    // Throws NullPointerException if the lookup produced null, before any text is
                    // emitted.
                    lowerCase.getClass();
                    // The typography is read only after the lowercase string has passed its null
                    // check, so a failed lookup throws before the theme is consumed.
                    TextStyleSpec state2 = ((AppTypography) composer17.consume(LocalTypography.themeTypography)).body2Medium;
                    // Uses TextRenderer.renderText instead of the BasicText.render used in
                    // branches 6, 14 and 20. Its argument list has one fewer leading value and a
                    // different trailing mask.
                    TextRenderer.renderText(lowerCase, null, AlignmentSpecs.defaultColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, state2, composer17, 0, 0, 65530);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) obj;
                // Same empty body as branches 0 and 1.
                int changed18 = ((Integer) obj2).intValue();
                if (!composer18.shouldExecute(1 & changed18, (changed18 & 3) != 2)) {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) obj;
                int changed19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute(1 & changed19, (changed19 & 3) != 2)) {
                    // Same call shape as branch 15, with the vector taken from SecondaryState
                    // instead.
                    IconComposables.renderIcon(0, 14, 0L, composer19, (ImageVector) SecondaryState.lazyValue.getValue(), null, null);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) obj;
                int changed20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute(1 & changed20, (changed20 & 3) != 2)) {
                    // Passes 0L as the color and null as the style, where branches 6 and 14 pass a
                    // constant color and a consumed body2Medium style.
                    BasicText.render("Country", null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer21 = (Composer) obj;
                int changed21 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute(1 & changed21, (changed21 & 3) != 2)) {
                    // The divider takes only its leading ints, a 0L color and the composer. No
                    // modifier is built here.
                    ParcelWireEncoder.renderDivider(0, 1, 0L, composer21);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) obj;
                int changed22 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute(1 & changed22, (changed22 & 3) != 2)) {
                    // Passes the cached lambda held by ComposeScreens2, so no new function
                    // instance is created per execution.
                    UiHelpers4.renderContainer(0L, ComposeScreens2.creatingPlanLambdaCache, composer22, 48, 1);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer23 = (Composer) obj;
                int changed23 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute(1 & changed23, (changed23 & 3) != 2)) {
                    // The companion is scaled by -1 on x and 1 on y before being sized to 24. The
                    // default branch repeats this exact call.
                    IconComposables.renderIcon(0, 12, 0L, composer23, (ImageVector) GraphicHolderEight.lazyValue.getValue(), SizeModifiers.size(LearningPathComposables.applyScale(modifierCompanion, -1.0f, 1.0f), 24.0f), null);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer24 = (Composer) obj;
                int changed24 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute(1 & changed24, (changed24 & 3) != 2)) {
                    // Draws the same vector as branch 15, but through renderTintedIcon with the
                    // constant AlignmentSpecs.defaultColor rather than a 0L color.
                    IconTintComposables.renderTintedIcon(48, 4, AlignmentSpecs.defaultColor, composer24, (ImageVector) GraphicHolderSeven.lazyValue.getValue(), null, null);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer25 = (Composer) obj;
                int changed25 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute(1 & changed25, (changed25 & 3) != 2)) {
                    SongFilter songFilter = SongFilter.Songs;
                    // The sample state is taken from PreviewData on each execution and shared by
                    // every instance, not copied here.
                    SongsUiState songsUiState = PreviewData.sampleUiState;
                    // The options and the wrapping state are constructed anew on each execution,
                    // unlike the callback below, which is remembered across executions.
                    SongsOptions songsOptions = new SongsOptions(null, null, 31);
                    LearnWithSongsState learnWithSongsState = new LearnWithSongsState(songsUiState, songsOptions, 113);
                    // The callback is stored in the composer on first execution and reused
                    // afterwards, so renderSongsScreen receives the same instance each time. A new
                    // IndexedLambda is created and stored only when the stored value equals
                    // ComposableSingletons.lambda.
                    Object objRememberedValue = composer25.rememberedValue();
                    // The check compares references with ==, not equals, so only that exact
                    // singleton object marks the slot as empty.
                    if (objRememberedValue == ComposableSingletons.lambda) {
                        objRememberedValue = new IndexedLambda(14);
                        // Writing the new lambda back means the next execution reads it from the
                        // slot and skips construction.
                        composer25.updateRememberedValue(objRememberedValue);
                    }
                    // The remembered value is cast to Function1 here, so a slot holding any other
                    // type would fail with ClassCastException at this point.
                    ObjectStrings.renderSongsScreen(learnWithSongsState, (Function1) objRememberedValue, null, composer25, 48);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer26 = (Composer) obj;
                int changed26 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute(1 & changed26, (changed26 & 3) != 2)) {
                    // The vector comes from LazyHolder3.instance rather than a lazyValue field,
                    // but it is read through getValue in the same way.
                    IconComposables.renderIcon(48, 4, ((ThemeValues) composer26.consume(AlignmentSpecs.localThemeValues)).secondaryTint, composer26, (ImageVector) LazyHolder3.instance.getValue(), SizeModifiers.size(modifierCompanion, 24.0f), null);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer27 = (Composer) obj;
                int changed27 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute(1 & changed27, (changed27 & 3) != 2)) {
                    // Matches branch 12 in its leading ints and 0L color, sized to 24, with a
                    // different vector.
                    IconComposables.renderIcon(48, 12, 0L, composer27, (ImageVector) GraphicHolderNine.lazyValue.getValue(), SizeModifiers.size(modifierCompanion, 24.0f), null);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer28 = (Composer) obj;
                int changed28 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute(1 & changed28, (changed28 & 3) != 2)) {
                    // The tag string differs from branch 16's, so tests can tell the two images
                    // apart.
                    Modifier modifierTestTag2 = ColorFactory.testTag(modifierCompanion, "LessonTransitionImage");
                    // The test tag is applied first and the 190 height is chained onto the tagged
                    // modifier. Branch 16 uses the same tag pattern without a height.
                    ScopeUtils.renderImage(BuiltinSerializers.loadPainter(R.drawable.stickman_lesson_transition, 0, composer28), null, SizeModifiers.height(modifierTestTag2, 190.0f), null, null, 0.0f, null, composer28, 440, 120);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches every index other than 0 to 28. Its content matches branch 23.
            default:
                // Also reached by negative indexes, since the switch compares the value directly
                // with no range check.
                Composer composer29 = (Composer) obj;
                int changed29 = ((Integer) obj2).intValue();
                if (composer29.shouldExecute(1 & changed29, (changed29 & 3) != 2)) {
                    // Identical to branch 23, so a change to either body must be repeated in the
                    // other to keep out-of-range indexes behaving like 23.
                    IconComposables.renderIcon(0, 12, 0L, composer29, (ImageVector) GraphicHolderEight.lazyValue.getValue(), SizeModifiers.size(LearningPathComposables.applyScale(modifierCompanion, -1.0f, 1.0f), 24.0f), null);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
