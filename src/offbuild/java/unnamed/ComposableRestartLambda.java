/*
 * Holds one composable call per instance and replays it when Compose invokes the lambda again with
 * a Composer and boxed flags. A constructor fixes the kind, target, stored int and argument, and
 * invoke picks the case for that kind, casts target and arg to the types that case expects, and
 * calls the matching composable. Most kinds pass the stored int with bit 0 set through
 * RecomposeFlags.update. Kinds 1, 4, 17 and 27 use update(1) instead, and kinds 19 and 21 use
 * update(385). Kinds 0 and 18 read the incoming flags, run their body only when
 * composer.shouldExecute allows it, and otherwise skip to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by many composables; {@code kind} selects which one is invoked again.
 */
public final class ComposableRestartLambda
implements Function2 {
    /**
     * Selects the branch in invoke: 0 runs the ListItemProvider path after the switch, 1 to 28 run
     * their own cases, and any other value falls to the default RowElement branch.
     */
    public final int kind;
    /**
     * First value handed to the callee in most kinds. Its runtime type must match the cast in the
     * selected case, or invoke throws ClassCastException. For example, it is a Boolean for kind 16
     * and an Integer for kind 4.
     */
    public final Object target;
    /**
     * For most kinds this holds the caller's flags. Kinds 1, 4, 17, 19 and 21 pass it to the
     * callee as a plain value argument, kind 27 as a separate trailing argument, and kind 18
     * treats it as a pixel size.
     */
    public final int changedFlags;
    /**
     * Second value for most kinds. Kinds 0, 1 and 17 pass it on uncast to Item, and kind 18 casts
     * it to LayoutDensity.
     */
    public final Object arg;

    /**
     * unusedFlags is ignored. Callers must pass a kind whose case casts target and arg to the
     * types they supply.
     */
    public ComposableRestartLambda(int changedFlags, int unusedFlags, int kind, Object target, Object arg) {
        // The kind is stored as given and not checked. An unexpected value only shows up at invoke
        // time, where it takes the default RowElement branch.
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
        this.arg = arg;
    }

    /**
     * Kind 4: CountCard gets changedFlags as its first argument, not as recompose flags.
     */
    public ComposableRestartLambda(int changedFlags, Integer target, Modifier2 arg, int unusedFlags) {
        // The trailing int is dropped, and target must be the Integer that case 4 passes as
        // CountCard's second argument.
        this.kind = 4;
        this.changedFlags = changedFlags;
        this.target = target;
        this.arg = arg;
    }

    /**
     * The arg can be any object, since the kind 0 path forwards it to Item without a cast.
     */
    public ComposableRestartLambda(int changedFlags, ListItemProvider target, Object arg) {
        this.kind = 0;
        this.target = target;
        this.changedFlags = changedFlags;
        this.arg = arg;
    }

    /**
     * The trailing int is dropped. changedFlags later reaches SubscriptionCard as an ordinary int,
     * not as recompose flags.
     */
    public ComposableRestartLambda(SubscriptionRequest target, Modifier2 arg, int changedFlags, int unusedFlags) {
        this.kind = 21;
        this.target = target;
        this.arg = arg;
        this.changedFlags = changedFlags;
    }

    /**
     * The argument order differs from the other constructors: unusedFlags comes before
     * changedFlags, and only changedFlags is kept.
     */
    public ComposableRestartLambda(LabelModel target, TextStyle arg, int unusedFlags, int changedFlags) {
        this.kind = 27;
        this.target = target;
        this.arg = arg;
        this.changedFlags = changedFlags;
    }

    /**
     * The same field set as the five-argument constructor, with a different parameter order:
     * target, changedFlags, kind, arg.
     */
    public ComposableRestartLambda(Object target, int changedFlags, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.changedFlags = changedFlags;
    }

    /**
     * object is the Composer and object2 the boxed flags. Branches that ignore object2 still cast
     * and unbox it, so a null or non-Integer fails here.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Every numbered case and the default return Unit.INSTANCE themselves, so only kind 0
        // reaches the code after the switch. Negative kinds and kinds above 28 go to default.
        switch (this.kind) {
            default: {
                RowElement rowElement = (RowElement)this.target;
                MetroScope metroScope = (MetroScope)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // Bit 0 is always set before update. For example, stored flags 6 become 7.
                int n = RecomposeFlags.update(this.changedFlags | 1);
                // ElementRow receives the derived flags, not the stored ones. For example, stored
                // 0 becomes update(1).
                ItemRow.ElementRow(rowElement, metroScope, composer, n);
                return Unit.INSTANCE;
            }
            case 28: {
                FooterElement footerElement = (FooterElement)this.target;
                MetroScope metroScope = (MetroScope)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // Same derivation as the default branch: the stored flags with bit 0 set, then
                // update.
                int n = RecomposeFlags.update(this.changedFlags | 1);
                FooterBlocks.Footer(footerElement, metroScope, composer, n);
                return Unit.INSTANCE;
            }
            case 27: {
                LabelModel labelModel = (LabelModel)this.target;
                TextStyle textStyle = (TextStyle)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // Fresh flags come from update(1), and the stored changedFlags travels as a
                // separate trailing argument.
                int n = RecomposeFlags.update(1);
                // Label takes the fresh flags before the stored int, so its last two parameters
                // are not interchangeable.
                LabelViews.Label(labelModel, textStyle, composer, n, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                OptionModel optionModel = (OptionModel)this.target;
                Function1 function1 = (Function1)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                OptionViews.Options(optionModel, function1, composer, n);
                return Unit.INSTANCE;
            }
            case 25: {
                ChipModel chipModel = (ChipModel)this.target;
                Modifier2 modifier2 = (Modifier2)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                ChipViews.Chip(chipModel, modifier2, composer, n);
                return Unit.INSTANCE;
            }
            case 24: {
                DetailElement detailElement = (DetailElement)this.target;
                MetroScope metroScope = (MetroScope)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                DetailBlocks.Detail(detailElement, metroScope, composer, n);
                return Unit.INSTANCE;
            }
            case 23: {
                SelectionState selectionState = (SelectionState)this.target;
                Function1 function1 = (Function1)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                // The callback in arg is passed through unchanged, so Chips sees the same
                // Function1 instance on every replay.
                SelectionChips.Chips(selectionState, function1, composer, n);
                return Unit.INSTANCE;
            }
            case 22: {
                // Unlike the neighbouring kinds, the modifier is the target here and the style is
                // the arg. Constructors for kind 22 must supply them in that order.
                Modifier2 modifier2 = (Modifier2)this.target;
                SurfaceStyle surfaceStyle = (SurfaceStyle)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                StyledSurfaces.StyledSurface(modifier2, surfaceStyle, composer, n);
                return Unit.INSTANCE;
            }
            case 21: {
                SubscriptionRequest subscriptionRequest = (SubscriptionRequest)this.target;
                Modifier2 modifier2 = (Modifier2)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // A fixed 385 (bits 0, 7 and 8) replaces the stored flags, which SubscriptionCard
                // receives as an ordinary int.
                int n = RecomposeFlags.update(385);
                // changedFlags sits between the modifier and the Composer in SubscriptionCard's
                // parameter list.
                SubscriptionViews.SubscriptionCard(subscriptionRequest, modifier2, this.changedFlags, composer, n);
                return Unit.INSTANCE;
            }
            case 20: {
                PickerModel pickerModel = (PickerModel)this.target;
                Function1 function1 = (Function1)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                PickerViews.Picker(pickerModel, function1, composer, n);
                return Unit.INSTANCE;
            }
            case 19: {
                BadgeModel badgeModel = (BadgeModel)this.target;
                Modifier2 modifier2 = (Modifier2)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // As in kind 21, the flags are the constant 385 and changedFlags is an ordinary
                // argument.
                int n = RecomposeFlags.update(385);
                // Here changedFlags sits between the model and the modifier, unlike kind 21 where
                // it follows the modifier.
                BadgeViews.Badge(badgeModel, this.changedFlags, modifier2, composer, n);
                return Unit.INSTANCE;
            }
            case 18: {
                MediaEntry mediaEntry = (MediaEntry)this.target;
                // The stored arg must be a LayoutDensity, since the cast targets that type even
                // though the local is typed as Density.
                Density density = (LayoutDensity)this.arg;
                Composer composer = (Composer)object;
                // Kind 18 keeps the incoming flags, which it needs for the skip decision, while
                // most other kinds unbox and discard them.
                int n = (Integer)object2;
                // The body runs or is skipped depending on the low bits of n. When (n & 3) is
                // exactly 2, the second argument is false.
                boolean bl = composer.shouldExecute(n & 1, (n & 3) != 2);
                if (bl) {
                    // Width and height come from the media item, not from the entry itself.
                    MediaItem mediaItem = mediaEntry.media;
                    // changedFlags is a pixel size here. It becomes dp and is clamped to 100..200.
                    float f = density.toDp(this.changedFlags);
                    // coerceIn returns a generic result, so it is cast back to FloatValue. The
                    // bounds are inclusive, so exactly 100 or 200 passes through unchanged.
                    FloatValue floatValue = (FloatValue)Ranges.coerceIn(new FloatValue(f), new FloatValue(100.0f), new FloatValue(200.0f));
                    Integer n2 = mediaItem.getWidth();
                    Integer n3 = mediaItem.getHeight();
                    // A missing media height counts as 200. The drawn height is the smaller of
                    // this and the clamped size. For example, 250 dp clamps to 200 and a height of
                    // 150 gives 150; 40 dp clamps to 100 and a null height gives 100.
                    float f2 = n3 != null ? n3.intValue() : 200.0f;
                    FloatValue floatValue2 = new FloatValue(f2);
                    // The comparison uses <= 0, so when both are equal the media height object is
                    // picked. Either way only the float value is kept.
                    float f3 = (floatValue2.compareTo(floatValue) <= 0 ? floatValue2 : floatValue).value;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Without a known width the view fills the available width.
                    Modifier2 modifier2 = n2 != null ? SizeKt.width(modifierCompanion, n2.intValue()) : SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // The height is applied after the width or fill choice, so both constraints
                    // are on the modifier before padding is added.
                    Modifier2 sizedModifier = SizeKt.height(modifier2, f3);
                    // Only the fourth padding value is non-zero (10).
                    Modifier2 paddedModifier = AnimationSpecs.padding(sizedModifier, 0.0f, 0.0f, 0.0f, 10.0f, 7);
                    ScreenContentKt.MediaView(mediaItem, paddedModifier, null, null, composer, 0, 28);
                } else {
                    // A skipped pass must still close the group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                PagerItemProvider pagerItemProvider = (PagerItemProvider)this.target;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(1);
                // Flags come fresh from update(1); changedFlags and arg are passed through as
                // Item's first two arguments.
                pagerItemProvider.Item(this.changedFlags, this.arg, composer, n);
                return Unit.INSTANCE;
            }
            case 16: {
                // The target is unboxed only by ConditionalButton. A null Boolean passes the cast
                // here.
                Boolean bl = (Boolean)this.target;
                Function0 function0 = (Function0)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                // The Function0 is the button's action as supplied by the constructor caller, and
                // is not wrapped or remembered here.
                ComposeUiUtils.ConditionalButton(bl, function0, composer, n);
                return Unit.INSTANCE;
            }
            case 15: {
                MenuModel menuModel = (MenuModel)this.target;
                Function1 function1 = (Function1)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                MenuViews.Menu(menuModel, function1, composer, n);
                return Unit.INSTANCE;
            }
            case 14: {
                ActionItem actionItem = (ActionItem)this.target;
                Modifier2 modifier2 = (Modifier2)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                // ActionRow shares the ItemRow owner with the default branch but takes a
                // Modifier2, not a MetroScope.
                ItemRow.ActionRow(actionItem, modifier2, composer, n);
                return Unit.INSTANCE;
            }
            case 13: {
                ToggleModel toggleModel = (ToggleModel)this.target;
                Function1 function1 = (Function1)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                ToggleViews.Toggle(toggleModel, function1, composer, n);
                return Unit.INSTANCE;
            }
            case 12: {
                ProgressModel progressModel = (ProgressModel)this.target;
                Function1 function1 = (Function1)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                ProgressKt.Progress(progressModel, function1, composer, n);
                return Unit.INSTANCE;
            }
            case 11: {
                ListElement listElement = (ListElement)this.target;
                MetroScope metroScope = (MetroScope)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                // ListSection gets the element and scope in the order the constructor stored them,
                // as target then arg.
                ScreenHelpers.ListSection(listElement, metroScope, composer, n);
                return Unit.INSTANCE;
            }
            case 10: {
                EntryModel entryModel = (EntryModel)this.target;
                EntryOptions entryOptions = (EntryOptions)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                // Kinds 9 and 10 both cast target to EntryModel but differ in the arg type:
                // EntryActions for 9, EntryOptions for 10.
                EntryViews.EntryOptionsView(entryModel, entryOptions, composer, n);
                return Unit.INSTANCE;
            }
            case 9: {
                EntryModel entryModel = (EntryModel)this.target;
                EntryActions entryActions = (EntryActions)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                EntryViews.EntryActionsView(entryModel, entryActions, composer, n);
                return Unit.INSTANCE;
            }
            case 8: {
                HeaderElement headerElement = (HeaderElement)this.target;
                MetroScope metroScope = (MetroScope)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                HeaderBlock.Header(headerElement, metroScope, composer, n);
                return Unit.INSTANCE;
            }
            case 7: {
                TitleItem titleItem = (TitleItem)this.target;
                Modifier2 modifier2 = (Modifier2)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                LessonUiUtils.UnitHeader(titleItem, modifier2, composer, n);
                return Unit.INSTANCE;
            }
            case 6: {
                // The click callback is the target in kind 6 and the row content is the arg, the
                // reverse of kind 5 where the state is the target.
                Function0 function0 = (Function0)this.target;
                ItemContent itemContent = (ItemContent)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                ClickableRows.ClickableRow(function0, itemContent, composer, n);
                return Unit.INSTANCE;
            }
            case 5: {
                ScreenState screenState = (ScreenState)this.target;
                Function0 function0 = (Function0)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                LessonUiUtils.LessonTopBar(screenState, function0, composer, n);
                return Unit.INSTANCE;
            }
            case 4: {
                // The Integer target is CountCard's second argument, after the stored int.
                Integer n = (Integer)this.target;
                Modifier2 modifier2 = (Modifier2)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // Flags come fresh from update(1); the stored changedFlags goes into CountCard's
                // first parameter.
                int n4 = RecomposeFlags.update(1);
                CardViews.CountCard(this.changedFlags, n, modifier2, composer, n4);
                return Unit.INSTANCE;
            }
            case 3: {
                CardModel cardModel = (CardModel)this.target;
                Modifier2 modifier2 = (Modifier2)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                CardViews.ModelCard(cardModel, modifier2, composer, n);
                return Unit.INSTANCE;
            }
            case 2: {
                ScreenState screenState = (ScreenState)this.target;
                Function1 function1 = (Function1)this.arg;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(this.changedFlags | 1);
                StateScreens.StateContent(screenState, function1, composer, n);
                return Unit.INSTANCE;
            }
            case 1: {
                GridItemProvider gridItemProvider = (GridItemProvider)this.target;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeFlags.update(1);
                // Same shape as kind 17 but on a GridItemProvider: the stored int and uncast arg
                // go first, followed by fresh flags from update(1).
                gridItemProvider.Item(this.changedFlags, this.arg, composer, n);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Kind 0 lands here through the empty case 0.
        ListItemProvider listItemProvider = (ListItemProvider)this.target;
        Composer composer = (Composer)object;
        // The incoming flags are unboxed here because the skip decision below depends on their low
        // bits.
        int n = (Integer)object2;
        // Same test as kind 18: bit 0 of the flags is passed as the first argument, and the second
        // is false only when the low two bits equal 2.
        boolean bl = composer.shouldExecute(n & 1, (n & 3) != 2);
        if (bl) {
            // Item always gets 0 as its flags, whatever the incoming value.
            listItemProvider.Item(this.changedFlags, this.arg, composer, 0);
        } else {
            // Without this call a skipped pass would leave the group open and upset the Composer's
            // slot positions.
            composer.skipToGroupEnd();
        }
        // Kind 0 returns Unit whether it ran Item or skipped.
        return Unit.INSTANCE;
    }
}
