/*
 * Renders one of sixteen UI branches through a single three-argument function object: ids 0
 * through 14, plus a default for any other id. The stored id picks the branch on every call, and
 * the stored callback goes into whatever that branch draws. Most branches read a Composer and a
 * changed-flags int from the second and third arguments, run their body only when the composer
 * does not skip, and return Unit. Ids 7, 9, 10, 12 and 13 resolve a view model from the current
 * ViewModelStoreOwner and feed its state and events into a screen, and all of these except 7 first
 * read a route from the first argument. Id 6 returns a Modifier built on its first argument. Id 14
 * is a measure step that takes a scope, a measurable and constraints instead of a composer.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

// Composable content for several screens, chosen by id; the function is the screen's callback.
public final class ScreenContentLambda3 implements Function3 {
   /**
    * Picks the branch in invoke. It is fixed at construction, so one instance always renders the
    * same branch, and any value outside 0 through 14 falls to the default action button.
    */
   public final int id;
   /**
    * Callback handed to the chosen content: a click action, header or event target in most
    * branches. Branch 14 instead invokes it as a supplier and casts the result to Dp, so an
    * instance with id 14 needs a function that returns a Dp.
    */
   public final Function0 function;

   /**
    * Stores both values without checks. A mismatched pair, such as id 14 with a function that
    * returns no Dp, only fails when invoke reaches that branch.
    */
   public ScreenContentLambda3(int id, Function0 function) {
      this.id = id;
      this.function = function;
   }

   /**
    * The three arguments mean different things per branch. In composable branches arg1 is the
    * Composer and arg2 the boxed changed flags; ids 9, 10, 12 and 13 also take a route in arg0,
    * and id 6 takes the Modifier being extended. Id 14 takes a MeasureScope, Measurable and
    * Constraints. Composable branches return Unit, id 6 returns the new Modifier, id 14 returns
    * the layout result, and the view-model branches return null after a failed lookup.
    */
   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      int id = this.id;
      // Base Modifier that each branch chains its own size, padding, clickable and test-tag
      // modifiers onto.
      Modifier modifier = Modifier.Companion;
      // Marker that rememberedValue returns for an empty slot. Each remember step below compares
      // against it by reference to decide whether to build and store a fresh value.
      EmptySentinel empty = Composers.EMPTY;
      Function0 function = this.function;
      switch(id) {
         case 0: {
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            // Bit 0 forces execution, and (changed & 17) != 16 lets the body run unless the flags
            // report unchanged inputs. Worked: changed = 16 gives 16 & 17 = 16, so the body may be
            // skipped and the earlier output is kept. Changed = 17 gives 17, which is not 16, so
            // the icon is drawn again. The other argument-free branches use the same test.
            if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Draws the action icon at 30 by 30, and the stored function becomes its action.
               ComposeHelpersKt.ActionIconButton(6, composer, LayoutApplier.sized(modifier, 30.0F), function);
            } else {
               // Skipping keeps what the last full run emitted for this group, so the icon and its
               // bound callback stay as they were.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Same shape as branch 0 but with the back button. Branch 8 repeats this call
               // exactly, so ids 1 and 8 render the same control.
               ScaffoldHelper.backButton(6, composer, LayoutApplier.sized(modifier, 30.0F), function);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // A shared static lambda, so every instance with id 2 passes the same content into
               // the bubble.
               ComposableLambda pulseFade = BubbleContents.pulseFade;
               // The stored function is the bubble's first argument, and the remaining arguments
               // are fixed constants.
               ComposeUiHelpers.AiTutorTextBubble(this.function, null, false, null, null, pulseFade, composer, 1572864, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The scheme from the colour composition local sets the background, so a theme
               // change recomposes this box with the new colour.
               ProvidableLocal localColors = AppColors.LocalColors;
               Modifier background = BackgroundModifiers.background(modifier, ((ColorScheme)composer.consume(localColors)).backgroundColor, RoundedShapes.rounded(12.0F));
               long borderColor = AppColors.borderColor;
               // The border is 1 wide in the fixed borderColor and uses the same 12 rounding as
               // the background, so both outlines match. Padding is chained after the border.
               Modifier bordered = LayoutApplier.paddingAll(BorderModifiers.border(background, 1.0F, new SolidBrush(borderColor), RoundedShapes.rounded(12.0F)), 0.0F, 10.0F, 1);
               // A centre-aligned box policy, so the single text child sits in the middle of the
               // bordered area.
               BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignment.Companion.getCenter(), false);
               // Three values are read before the node starts: the composite key hash, the current
               // composition-local map and the modifier materialized against this composer.
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               ComposeLayoutState localMap = composer.getLayoutState();
               Modifier materialized = LayoutApplier.materialize(composer, bordered);
               // Opens a layout node. On first composition (inserting) a node is built with the
               // shared constructor; on recomposition the existing node is reused, and the setters
               // below push only values that changed.
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode(LayoutNodes.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               // Each rememberWithUpdate compares a value with the one stored by the previous run
               // and calls the setter when it differs. Keep this order (policy, local map, key
               // hash, modifier) the same on every run so each call meets its own slot.
               ComposeNodeHelper.rememberWithUpdate(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy);
               ComposeNodeHelper.rememberWithUpdate(composer, localMap, ComposeNodeSetters.setLocalMap);
               ComposeNodeHelper.rememberWithUpdate(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
               ComposeNodeHelper.recordUnit(composer);
               ComposeNodeHelper.rememberWithUpdate(composer, materialized, ComposeNodeSetters.setModifier);
               // Label text for the clickable area, read from a string resource by id.
               String label = StringResources.stringResource(2131952020, composer);
               // Gives the text a minimum width of 150 before the click and padding modifiers wrap
               // it.
               Modifier minWidth = SizeModifiers.widthIn(modifier, 150.0F, 0.0F, 2);
               // A stored interaction source is reused. On first composition the slot is empty, so
               // rememberInteractionSource supplies one.
               Object interactionSource = composer.rememberedValue();
               // The ripple uses the theme text colour at 0.05 alpha, and a click runs the stored
               // function. Padding of 10 and 9 is chained after clickable, so it lies inside the
               // clickable bounds and the whole padded area responds. The text style is the
               // theme's label style.
               Texts.text(label, LayoutApplier.paddingHV(ComposeExtensions.clickable(minWidth, (MutableInteractionSource)(interactionSource == empty ? CircleArcExtensions.rememberInteractionSource(composer) : interactionSource),
                     Ripples.create(0.0F, 2, ColorUtils.withAlpha(0.05F, ((ColorScheme)composer.consume(localColors)).textColor), true), false, 0L, this.function, 60), 10.0F,
                     9.0F), 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTypography)composer.consume(TypographyLocals.LocalTypography)).labelStyle, composer,
                     0, 0, 131068);
               // Closes the box node. It pairs with the single startReusableNode above, so adding
               // children means placing them before this call.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The header gets the stored function directly, with 0 as its flags argument.
               ScreenHelpers.header(function, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
               // The outer column fills the width and stacks its children from the top,
               // start-aligned.
               ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               ComposeLayoutState localMap = composer.getLayoutState();
               Modifier materialized = LayoutApplier.materialize(composer, fullWidth);
               composer.startReusableNode();
               boolean inserting = composer.inserting;
               // The constructor is held in a local because the row node below is created with it
               // too.
               NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
               if(inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               // The setters are kept in locals so the row node below pushes its values through
               // the same setters as the column.
               NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
               ComposeNodeHelper.rememberWithUpdate(composer, columnPolicy, setMeasurePolicy);
               NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
               ComposeNodeHelper.rememberWithUpdate(composer, localMap, setLocalMap);
               Integer boxedKeyHash = keyHash;
               NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
               ComposeNodeHelper.rememberWithUpdate(composer, boxedKeyHash, setKeyHash);
               ComposeNodeHelper.recordUnit(composer);
               NodeSetter setModifier = ComposeNodeSetters.setModifier;
               ComposeNodeHelper.rememberWithUpdate(composer, materialized, setModifier);
               VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
               // The row fills the width, and only the first of the four padding values is
               // non-zero (20).
               Modifier rowModifier = LayoutApplier.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F, 0.0F, 0.0F, 0.0F, 14);
               // Space-between puts the title at one end and the add button at the other, both
               // vertically centred.
               RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
               // These values are read again now that the composer is positioned inside the
               // column, so the row gets its own key hash, local map and modifier.
               int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
               ComposeLayoutState rowLocalMap = composer.getLayoutState();
               Modifier rowMaterialized = LayoutApplier.materialize(composer, rowModifier);
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               ComposeNodeHelper.rememberWithUpdate(composer, rowPolicy, setMeasurePolicy);
               ComposeNodeHelper.rememberWithUpdate(composer, rowLocalMap, setLocalMap);
               // The row's key hash goes through updateCompositeKeyHash rather than
               // rememberWithUpdate, with the same setter the column used.
               CircleArcExtensions.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
               ComposeNodeHelper.rememberWithUpdate(composer, rowMaterialized, setModifier);
               String title = StringResources.stringResource(2131951875, composer);
               // Colour and title style both come from composition locals, so theme changes
               // recompose this text.
               long textColor = ((ColorScheme)composer.consume(AppColors.LocalColors)).textColor;
               TextStyle titleStyle = ((ThemeTypography)composer.consume(TypographyLocals.LocalTypography)).titleStyle;
               // The test tag gives UI tests a fixed string to find the title by. Changing it
               // breaks those lookups.
               Texts.text(title, TestTags.testTag(modifier, "MyCoursesListTitleText"), textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                     null, titleStyle, composer, 48, 0, 131064);
               String addLabel = StringResources.stringResource(2131951871, composer);
               // The button uses the default kind. Clicking it runs the stored function.
               ButtonStyle buttonStyle = new ButtonStyle(ButtonKinds.DEFAULT, null, 6);
               // A test tag for the add button, for the same reason as the title's.
               Modifier buttonModifier = TestTags.testTag(modifier, "MyCoursesListAddCourseButton");
               ComposableLambda leading = ButtonIcons.leadingContent;
               // The stored function is the click action, and the shared leadingContent lambda
               // fills the button's content slot.
               ComposeWidgets.textButton(addLabel, buttonStyle, buttonModifier, false, false, false, this.function, false, false, 0L, leading, null, composer, 384, 6, 3000);
               // Two nodes are open here and only one endGroup(true) follows, so this helper call
               // balances the row node. It also gets the base modifier and 20.
               LayoutTails.endNodeWithSpacer(composer, true, modifier, 20.0F, composer);
               // Closes the outer column node opened at the start of the branch.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            Modifier receiver = (Modifier)arg0;
            Composer composer = (Composer)arg1;
            // A replaceable group with a fixed key holds this modifier's remembered slots. The
            // endGroup(false) below closes it, and this branch has no early return that could skip
            // that.
            composer.startReplaceableGroup(-1487579421);
            View view = (View)composer.consume(AndroidLocals.LocalView);
            Object placedState = composer.rememberedValue();
            // The placed flag starts as false and is stored once. Later runs read the same
            // MutableState back, so whatever the placement callback writes survives recomposition.
            if(placedState == empty) {
               placedState = StateFactory.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(placedState);
            }

            MutableState placed = (MutableState)placedState;
            // The callback is rebuilt when the view, the 0.9F constant or the function changes.
            // The non-short-circuit | makes all three checks run, so each key's slot is read and
            // updated on every pass.
            boolean invalid = composer.changedInstance(view) | composer.changed(0.9F) | composer.changed(function);
            Object callback = composer.rememberedValue();
            if(invalid || callback == empty) {
               callback = new CallbackLambda(view, function, placed, 5);
               composer.updateRememberedValue(callback);
            }

            // Attaches the callback as an onPlaced handler on the incoming modifier. It runs when
            // the element is placed, with the view, function and placed flag it captured.
            Modifier result = StateFactory.onPlaced(receiver, (Function1)callback);
            composer.endGroup(false);
            return result;
         }
         case 7: {
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // A lambda capturing the current Activity is kept across recompositions and rebuilt
               // only for a new activity instance. It becomes the argument builder for the view
               // model factory below.
               Activity activity = (Activity)composer.consume(ActivityLocal.current);
               boolean activityChanged = composer.changedInstance(activity);
               Object remembered = composer.rememberedValue();
               if(activityChanged || remembered == empty) {
                  remembered = new ActivityLambda(activity, 18);
                  composer.updateRememberedValue(remembered);
               }

               Function1 createArgs = (Function1)remembered;
               // With no ViewModelStoreOwner in scope the view model cannot be scoped, so the
               // branch fails with this message and returns null instead of Unit.
               ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
               if(owner == null) {
                  IllegalStateHelper.fail("No ViewModelStoreOwner in composition");
                  return null;
               }

               // Looks up the provider registered for NotificationViewModel in the graph's factory
               // map. If there is no entry, created stays null.
               Function0 provider = (FactoryProvider)ComposeExtensions.graph(composer).factories().get(Reflection.getOrCreateKotlinClass(NotificationViewModel.class));
               Object created;
               if(provider != null) {
                  created = provider.invoke();
               } else {
                  created = null;
               }

               // A provider that yields anything other than a NotificationViewModelFactory is
               // handled like a missing one.
               NotificationViewModelFactory factory = (NotificationViewModelFactory)(!(created instanceof NotificationViewModelFactory) ? null : created);
               if(factory == null) {
                  // The failure message repeats the view model's simple name three times, spelling
                  // out the binding that the module must declare.
                  String simpleName = Reflection.getOrCreateKotlinClass(NotificationViewModel.class).getSimpleName();
                  String simpleName1 = Reflection.getOrCreateKotlinClass(NotificationViewModel.class).getSimpleName();
                  String simpleName2 = Reflection.getOrCreateKotlinClass(NotificationViewModel.class).getSimpleName();
                  IllegalStateHelper.fail(StringJoins.concat(CircleArcExtensions.concat("No Metro assisted factory bound for ", simpleName,
                        ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                        simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                  return null;
               }

               // Builds a one-entry factory map keyed by the view model class. Its creator
               // combines the activity-based argument builder with the assisted factory.
               FactoryMapBuilder builder = new FactoryMapBuilder(0);
               BiLambda creator = new BiLambda(26, createArgs, factory);
               builder.put(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), creator);
               FactoryMap factories = builder.build();
               // Defaults come from the owner, and the view model is fetched for that owner with
               // the one-entry map.
               ViewModelDefaults defaults = ViewModelDefaultsFactory.defaultsFor(owner);
               NotificationViewModel viewModel = (NotificationViewModel)ViewModelProviders.get(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), owner, factories, defaults, composer);
               Context context = (Context)composer.consume(AndroidLocals.LocalContext);
               PermissionState permissionState;
               // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that no
               // permission state is built, and later code receives null.
               if(Build.VERSION.SDK_INT >= 33) {
                  // Each SDK branch opens its own replaceable group with a distinct key, so their
                  // remembered slots never mix. The lower branch opens an empty group for the same
                  // reason.
                  composer.startReplaceableGroup(436299811);
                  boolean viewModelChanged = composer.changedInstance(viewModel);
                  Object onResult = composer.rememberedValue();
                  if(viewModelChanged || onResult == empty) {
                     // The permission callback captures the view model and is rebuilt only for a
                     // new view model instance.
                     onResult = new NotificationLambda(viewModel, 0);
                     composer.updateRememberedValue(onResult);
                  }

                  permissionState = UiHelpers.rememberPermissionState("android.permission.POST_NOTIFICATIONS", (Function1)onResult, composer, 6);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(436608633);
                  composer.endGroup(false);
                  permissionState = null;
               }

               // The effect is keyed on the constant Unit. Its remembered lambda captures the view
               // model, callback, context and permission state, and is rebuilt if any of them
               // changes.
               Unit key = Unit.INSTANCE;
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Function0 onDone = this.function;
               // The non-short-circuit | runs every changed check, keeping each key's slot in
               // step. The permission state may be null on older SDKs, and that null is simply one
               // of the compared values.
               boolean invalid = composer.changed(onDone) | viewModelChanged | composer.changedInstance(context) | composer.changed(permissionState);
               Object effect = composer.rememberedValue();
               if(invalid || effect == empty) {
                  effect = new PermissionEffectLambda(viewModel, onDone, context, permissionState, null, 17);
                  composer.updateRememberedValue(effect);
               }

               ComposeWidgets.launchedEffect(composer, key, (Function2)effect);
               // Reads the notification state from the view model's flow. Reading it here makes
               // each later emission recompose this branch.
               NotificationState state = (NotificationState)FlowStates.collectAsState(viewModel.state, composer).getValue();
               boolean stateViewModelChanged = composer.changedInstance(viewModel);
               Object onEvent = composer.rememberedValue();
               if(stateViewModelChanged || onEvent == empty) {
                  // The same lambda class is built with 1 here and 0 for the permission callback.
                  // This instance becomes the content's event handler.
                  onEvent = new NotificationLambda(viewModel, 1);
                  composer.updateRememberedValue(onEvent);
               }

               PushRequestUi.content(state, (Function1)onEvent, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               ScaffoldHelper.backButton(6, composer, LayoutApplier.sized(modifier, 30.0F), function);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 9: {
            // The route comes from the first argument and is checked for changes before the skip
            // test.
            SpecialBundleOffer route = (SpecialBundleOffer)arg0;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            // When bits 1 and 2 are zero the caller has not said whether the route changed, so it
            // is checked here. Bit 3 chooses changedInstance (identity) over changed (equality).
            // The result ORs in 4 if the route changed or 2 if not.
            if((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? composer.changed(route) : composer.changedInstance(route)) ? 4 : 2;
            }

            // Worked: changed = 16 with an unchanged route becomes 18, and 18 & 19 = 18, so the
            // body may be skipped. With a changed route it becomes 20, and 20 & 19 = 16, so the
            // body runs.
            if(composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
               if(owner == null) {
                  IllegalStateHelper.fail("No ViewModelStoreOwner in composition");
                  return null;
               }

               // This view model takes no assisted arguments, so the graph's creation extras are
               // passed instead of a custom factory map.
               CreationExtras extras = ComposeExtensions.graph(composer).creationExtras();
               ViewModelDefaults defaults = ViewModelDefaultsFactory.defaultsFor(owner);
               BaseViewModel viewModel = (LoadingViewModel)ViewModelProviders.get(Reflection.getOrCreateKotlinClass(LoadingViewModel.class), owner, extras, defaults, composer);
               State uiState = LifecycleStates.collectAsStateWithLifecycle(viewModel.state, composer);
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object latest = composer.rememberedValue();
               if(viewModelChanged || latest == empty) {
                  latest = new RouteLambda(viewModel, 22);
                  composer.updateRememberedValue(latest);
               }

               // The route lambda is passed through rememberLatestFunction. That result, not the
               // raw lambda, becomes a key for the event handler below.
               Function1 onLatest = UpdatedStates.rememberLatestFunction((Function1)latest, composer, 0);
               EventFlow events = viewModel.events;
               // (changed & 14) == 4 reuses the route bits computed above. The changedInstance
               // call runs only when bit 3 asks for an identity check. Worked: flags 20 give 20 &
               // 14 = 4, which counts as a route change.
               boolean invalid = composer.changed(function) | composer.changed(onLatest)
                     | ((changed & 14) == 4 || ((changed & 8) != 0 && composer.changedInstance(route)));
               Object onEvent = composer.rememberedValue();
               if(invalid || onEvent == empty) {
                  onEvent = new CallbackLambda(function, onLatest, route, 14);
                  composer.updateRememberedValue(onEvent);
               }

               // The view model's events go to the handler, which captures the callback, the
               // wrapped route lambda and the route.
               EventCollectors.collect(events, (Function1)onEvent, composer, 0);
               Unit key = Unit.INSTANCE;
               boolean effectViewModelChanged = composer.changedInstance(viewModel);
               Object effect = composer.rememberedValue();
               if(effectViewModelChanged || effect == empty) {
                  // The effect is keyed on Unit. Its lambda captures only the view model and is
                  // rebuilt only for a new one.
                  effect = new SuspendDispatchLambda(28, null, viewModel);
                  composer.updateRememberedValue(effect);
               }

               ComposeWidgets.launchedEffect(composer, key, (Function2)effect);
               // The state is read after the event and effect setup, and its value drives the
               // dialog content.
               SpecialBundleDialogState state = (SpecialBundleDialogState)uiState.getValue();
               boolean postViewModelChanged = composer.changedInstance(viewModel);
               Object postEvent = composer.rememberedValue();
               if(postViewModelChanged || postEvent == empty) {
                  // A bound reference to the view model's postEvent, remembered so the content
                  // keeps the same function object until the view model changes.
                  postEvent = new ViewModelEventReference(1, viewModel, LoadingViewModel.class, "postEvent",
                        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 15);
                  composer.updateRememberedValue(postEvent);
               }

               ScreenHelpers.render(state, (Function1)postEvent, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 10: {
            SpinWheelRoute route = (SpinWheelRoute)arg0;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? composer.changed(route) : composer.changedInstance(route)) ? 4 : 2;
            }

            if(composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               // The same route test as branch 9: 4 in bits 1 and 2 means the route changed, and
               // with bit 3 set the identity check decides.
               boolean routeChanged = (changed & 14) == 4 || ((changed & 8) != 0 && composer.changedInstance(route));
               Object remembered = composer.rememberedValue();
               if(routeChanged || remembered == empty) {
                  // The argument builder captures the route, so a new route gives the view model
                  // factory a new builder.
                  remembered = new RouteLambda(route, 23);
                  composer.updateRememberedValue(remembered);
               }

               Function1 createArgs = (Function1)remembered;
               ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
               if(owner == null) {
                  IllegalStateHelper.fail("No ViewModelStoreOwner in composition");
                  return null;
               }

               // The provider lookup, type check and failure message follow branch 7, keyed by
               // SpinWheelViewModel.
               Function0 provider = (FactoryProvider)ComposeExtensions.graph(composer).factories().get(Reflection.getOrCreateKotlinClass(SpinWheelViewModel.class));
               Object created;
               if(provider != null) {
                  created = provider.invoke();
               } else {
                  created = null;
               }

               SpinWheelViewModelFactory factory = (SpinWheelViewModelFactory)(!(created instanceof SpinWheelViewModelFactory) ? null : created);
               if(factory == null) {
                  String simpleName = Reflection.getOrCreateKotlinClass(SpinWheelViewModel.class).getSimpleName();
                  String simpleName1 = Reflection.getOrCreateKotlinClass(SpinWheelViewModel.class).getSimpleName();
                  String simpleName2 = Reflection.getOrCreateKotlinClass(SpinWheelViewModel.class).getSimpleName();
                  IllegalStateHelper.fail(StringJoins.concat(CircleArcExtensions.concat("No Metro assisted factory bound for ", simpleName,
                        ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                        simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                  return null;
               }

               FactoryMapBuilder builder = new FactoryMapBuilder(0);
               // Joins the route-based argument builder with the assisted factory. Branches 12 and
               // 13 use this class with 17 and 15.
               FactoryCreator creator = new FactoryCreator(14, createArgs, factory);
               builder.put(Reflection.getOrCreateKotlinClass(SpinWheelViewModel.class), creator);
               FactoryMap factories = builder.build();
               ViewModelDefaults defaults = ViewModelDefaultsFactory.defaultsFor(owner);
               BaseViewModel viewModel = (SpinWheelViewModel)ViewModelProviders.get(Reflection.getOrCreateKotlinClass(SpinWheelViewModel.class), owner, factories, defaults, composer);
               EventFlow events = viewModel.events;
               boolean functionChanged = composer.changed(function);
               Object onEvent = composer.rememberedValue();
               if(functionChanged || onEvent == empty) {
                  // The event handler is built from the stored function only. It is rebuilt when
                  // that callback changes, not when the view model does.
                  onEvent = new ArgLambda(20, function);
                  composer.updateRememberedValue(onEvent);
               }

               EventCollectors.collect(events, (Function1)onEvent, composer, 0);
               State uiState = LifecycleStates.collectAsStateWithLifecycle(viewModel.state, composer);
               // Stored once with no keys and never rebuilt, so the timer helper always gets the
               // same function object.
               Object tick = composer.rememberedValue();
               if(tick == empty) {
                  tick = new IconLambda(23);
                  composer.updateRememberedValue(tick);
               }

               // Called after the state is collected and before its value is read, with fixed
               // constants as its other arguments.
               TimerHelpers.start(48, 1, composer, (Function0)tick, false);
               SpinWheelState state = (SpinWheelState)uiState.getValue();
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object postEvent = composer.rememberedValue();
               if(viewModelChanged || postEvent == empty) {
                  // The postEvent reference is remembered per view model, so SpinWheelUi keeps the
                  // same handler until the instance changes.
                  postEvent = new ViewModelEventReference(1, viewModel, SpinWheelViewModel.class, "postEvent",
                        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 16);
                  composer.updateRememberedValue(postEvent);
               }

               SpinWheelUi.content(state, (Function1)postEvent, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 11: {
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               StreakRestoreSuccessUi.content(function, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 12: {
            StreakWidgetBottomSheetRoute route = (StreakWidgetBottomSheetRoute)arg0;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? composer.changed(route) : composer.changedInstance(route)) ? 4 : 2;
            }

            if(composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               // The route check matches branch 10, and it rebuilds the argument builder when the
               // route differs.
               boolean routeChanged = (changed & 14) == 4 || ((changed & 8) != 0 && composer.changedInstance(route));
               Object remembered = composer.rememberedValue();
               if(routeChanged || remembered == empty) {
                  remembered = new RouteLambda(route, 25);
                  composer.updateRememberedValue(remembered);
               }

               Function1 createArgs = (Function1)remembered;
               ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
               if(owner == null) {
                  IllegalStateHelper.fail("No ViewModelStoreOwner in composition");
                  return null;
               }

               // The provider lookup and checks follow branch 7, keyed by StreakWidgetSheet.
               Function0 provider = (FactoryProvider)ComposeExtensions.graph(composer).factories().get(Reflection.getOrCreateKotlinClass(StreakWidgetSheet.class));
               Object created;
               if(provider != null) {
                  created = provider.invoke();
               } else {
                  created = null;
               }

               StreakWidgetSheetFactory factory = (StreakWidgetSheetFactory)(!(created instanceof StreakWidgetSheetFactory) ? null : created);
               if(factory == null) {
                  String simpleName = Reflection.getOrCreateKotlinClass(StreakWidgetSheet.class).getSimpleName();
                  String simpleName1 = Reflection.getOrCreateKotlinClass(StreakWidgetSheet.class).getSimpleName();
                  String simpleName2 = Reflection.getOrCreateKotlinClass(StreakWidgetSheet.class).getSimpleName();
                  IllegalStateHelper.fail(StringJoins.concat(CircleArcExtensions.concat("No Metro assisted factory bound for ", simpleName,
                        ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                        simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                  return null;
               }

               FactoryMapBuilder builder = new FactoryMapBuilder(0);
               // This creator is built with 17, alongside the route-based builder and the assisted
               // factory.
               FactoryCreator creator = new FactoryCreator(17, createArgs, factory);
               builder.put(Reflection.getOrCreateKotlinClass(StreakWidgetSheet.class), creator);
               FactoryMap factories = builder.build();
               ViewModelDefaults defaults = ViewModelDefaultsFactory.defaultsFor(owner);
               BaseViewModel viewModel = (StreakWidgetSheet)ViewModelProviders.get(Reflection.getOrCreateKotlinClass(StreakWidgetSheet.class), owner, factories, defaults, composer);
               EventFlow events = viewModel.events;
               boolean functionChanged = composer.changed(function);
               Object onEvent = composer.rememberedValue();
               if(functionChanged || onEvent == empty) {
                  // Like branch 10, this event handler depends only on the stored function.
                  onEvent = new ArgLambda(23, function);
                  composer.updateRememberedValue(onEvent);
               }

               EventCollectors.collect(events, (Function1)onEvent, composer, 0);
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object postEvent = composer.rememberedValue();
               if(viewModelChanged || postEvent == empty) {
                  postEvent = new ViewModelEventReference(1, viewModel, StreakWidgetSheet.class, "postEvent",
                        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 19);
                  composer.updateRememberedValue(postEvent);
               }

               // postEvent is the only view-model value this screen receives. The view model's
               // state is not collected in this branch.
               UiHelpers.EmptyStateScreen(0, composer, null, (Function1)postEvent);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 13: {
            ScreenRoute route = (ScreenRoute)arg0;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? composer.changed(route) : composer.changedInstance(route)) ? 4 : 2;
            }

            if(composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               // The route check matches branches 10 and 12.
               boolean routeChanged = (changed & 14) == 4 || ((changed & 8) != 0 && composer.changedInstance(route));
               Object remembered = composer.rememberedValue();
               if(routeChanged || remembered == empty) {
                  remembered = new RouteLambda(route, 24);
                  composer.updateRememberedValue(remembered);
               }

               Function1 createArgs = (Function1)remembered;
               ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
               if(owner == null) {
                  IllegalStateHelper.fail("No ViewModelStoreOwner in composition");
                  return null;
               }

               // The provider lookup and checks follow branch 7, keyed by RouteViewModel.
               Function0 provider = (FactoryProvider)ComposeExtensions.graph(composer).factories().get(Reflection.getOrCreateKotlinClass(RouteViewModel.class));
               Object created;
               if(provider != null) {
                  created = provider.invoke();
               } else {
                  created = null;
               }

               RouteViewModelFactory factory = (RouteViewModelFactory)(!(created instanceof RouteViewModelFactory) ? null : created);
               if(factory == null) {
                  String simpleName = Reflection.getOrCreateKotlinClass(RouteViewModel.class).getSimpleName();
                  String simpleName1 = Reflection.getOrCreateKotlinClass(RouteViewModel.class).getSimpleName();
                  String simpleName2 = Reflection.getOrCreateKotlinClass(RouteViewModel.class).getSimpleName();
                  IllegalStateHelper.fail(StringJoins.concat(CircleArcExtensions.concat("No Metro assisted factory bound for ", simpleName,
                        ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                        simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                  return null;
               }

               FactoryMapBuilder builder = new FactoryMapBuilder(0);
               FactoryCreator creator = new FactoryCreator(15, createArgs, factory);
               builder.put(Reflection.getOrCreateKotlinClass(RouteViewModel.class), creator);
               FactoryMap factories = builder.build();
               ViewModelDefaults defaults = ViewModelDefaultsFactory.defaultsFor(owner);
               BaseViewModel viewModel = (RouteViewModel)ViewModelProviders.get(Reflection.getOrCreateKotlinClass(RouteViewModel.class), owner, factories, defaults, composer);
               boolean functionChanged = composer.changed(function);
               Object navigate = composer.rememberedValue();
               if(functionChanged || navigate == empty) {
                  // The stored function is wrapped in a navigate lambda, and that lambda is then
                  // passed through rememberLatestFunction.
                  navigate = new ArgLambda(22, function);
                  composer.updateRememberedValue(navigate);
               }

               Function1 onNavigate = UpdatedStates.rememberLatestFunction((Function1)navigate, composer, 0);
               EventFlow events = viewModel.events;
               // The event handler is rebuilt when either the raw function or the wrapped navigate
               // function changes. It captures both.
               boolean invalid = composer.changed(function) | composer.changed(onNavigate);
               Object onEvent = composer.rememberedValue();
               if(invalid || onEvent == empty) {
                  onEvent = new NavigateLambda(1, function, onNavigate);
                  composer.updateRememberedValue(onEvent);
               }

               EventCollectors.collect(events, (Function1)onEvent, composer, 0);
               // Plain collectAsState reads the route screen state, and each emission recomposes
               // this branch.
               RouteScreenState state = (RouteScreenState)FlowStates.collectAsState(viewModel.state, composer).getValue();
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object postEvent = composer.rememberedValue();
               if(viewModelChanged || postEvent == empty) {
                  postEvent = new ViewModelEventReference(1, viewModel, RouteViewModel.class, "postEvent",
                        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 17);
                  composer.updateRememberedValue(postEvent);
               }

               // The state and the remembered postEvent reference are the screen's only inputs.
               RouteScreens.content(state, (Function1)postEvent, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 14: {
            // This branch is a measure step: the arguments are a scope, a child and the incoming
            // constraints, and no composer is involved.
            MeasureScope scope = (MeasureScope)arg0;
            Measurable measurable = (Measurable)arg1;
            Constraints constraints = (Constraints)arg2;
            // Caps the max width at the Dp from the function (NaN means 0), kept within the incoming constraints.
            float maxWidthDp = ((Dp)function.invoke()).value;
            long packed = constraints.packed;
            // Worked: 100 at density 2.5 gives 250 px. Incoming constraints of 0 to 200 clamp that
            // to 200, and a minimum of 300 would raise it to 300.
            int maxWidth = LayoutMath.constrainWidth(!Dp.areEqual(maxWidthDp, Float.NaN) ? scope.roundToPx(maxWidthDp) : 0, packed);
            // Mask 13 keeps the minimum width and both height bounds from the incoming
            // constraints. Only the maximum width is replaced. The clamp keeps that maximum at or
            // above the incoming minimum, so the copied constraints stay valid.
            Placeable placeable = measurable.measure(Constraints.copy(constraints.packed, 0, maxWidth, 0, 0, 13));
            // Uses the child's measured size as this layout's size and places the child through
            // PlaceLambda.
            return MeasureScope.layout(scope, placeable.width, placeable.height, new PlaceLambda(placeable, 17));
         }
         default: {
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Any id outside 0 to 14 lands here. It draws the action button at 15 by 15 with
               // the stored function as its action.
               ButtonHelpers.actionButton(48, composer, LayoutApplier.sized(modifier, 15.0F), function);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
