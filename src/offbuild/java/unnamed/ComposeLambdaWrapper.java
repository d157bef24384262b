/*
 * Implements a two-argument Kotlin function that Compose calls with a Composer and an Integer of
 * change flags. It dispatches on caseId to one of 30 branches, cases 0 to 28 plus default, and
 * each branch draws or re-invokes a piece of UI built from the three captured objects. The
 * constructor picks the branch and stores the captures, and invoke only reads them, so an instance
 * renders the same branch on every call. Branches that build UI inline first ask the composer
 * whether to execute. They then open layout nodes, set each node's measure policy, composition
 * locals, key hash and modifier in a fixed order, emit children and close the nodes. The other
 * branches only null-check the Integer and forward the captures to one composable with a constant
 * passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.cyrirel.words.authorization_presentation.AuthorizationActivity;
import com.cyrirel.words.payment_flow_presentation.PaymentFlowActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds a branch selector and three untyped captures; every branch of invoke returns
 * Unit.INSTANCE, so callers get no result beyond the UI emitted into the composer.
 */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 pick their own case, and any other
     * value, negatives included, falls to the default branch that draws an exercise.
     */
    public final int caseId;
    /**
     * Filled from the first object argument of every constructor; each branch casts it to its own
     * expected type, so a caseId paired with captures of other types fails with ClassCastException
     * at the cast.
     */
    public final Object capturedB;
    /**
     * Filled from the third object argument (obj3 or function1), not the second, even though the
     * field letters suggest otherwise.
     */
    public final Object capturedC;
    /**
     * Filled from the second object argument (obj2); branches read it under whatever type their
     * case expects.
     */
    public final Object capturedD;

    /**
     * Maps obj to capturedB, obj2 to capturedD and obj3 to capturedC, so the second argument lands
     * in the D field and the third in the C field; branches cast by field, not by argument
     * position.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.capturedB = obj;
        this.capturedD = obj2;
        this.capturedC = obj3;
    }

    /**
     * Uses the same field mapping as the four-argument form, taking caseId from i2.
     */
    public ComposeLambdaWrapper(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.caseId = i2;
        this.capturedB = obj;
        this.capturedD = obj2;
        this.capturedC = obj3;
    }

    /**
     * Stores a Function1 as the third capture in capturedC, which suits branches such as 0, 1 and
     * 4 that cast capturedC to Function1.
     */
    public ComposeLambdaWrapper(int i, int i2, Object obj, Object obj2, Function1 function1) {
        this.caseId = i2;
        this.capturedB = obj;
        this.capturedC = function1;
        this.capturedD = obj2;
    }

    /**
     * arg1 must be the Composer and arg2 a non-null Integer holding changed flags. A null arg2
     * throws NullPointerException, either on unboxing or on the getClass check. Every branch
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Fields and shared singletons are copied into locals once before the switch because
        // several branches reuse the same arrangement, modifier, sentinel and node factory.
        int caseId = this.caseId;
        DefaultButtonTone defaultTone = DefaultButtonTone.INSTANCE;
        VerticalArrangement topArrangement = Arrangement.INSTANCE.getTop();
        EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
        // Sentinel that rememberedValue returns when a slot holds nothing yet; each remember site
        // compares against it by identity to decide whether to build and store a new object.
        EmptyValue empty = ComposerCompanion.EMPTY;
        // Passed to createNode whenever a branch opens a layout node during first insertion.
        NodeFactory nodeFactory = LayoutNodeFactories.CONSTRUCTOR;
        // Only case 26 uses it, where (changed & 3) != 2 ? true : falseFlag gives the same boolean
        // as the plain comparison in the other branches.
        boolean falseFlag = false;
        Object capturedC = this.capturedC;
        Object capturedD = this.capturedD;
        Object capturedB = this.capturedB;
        switch (caseId) {
            case 0: {
                ValueState colorState = (ValueState) capturedB;
                FeedbackScreenState screenState = (FeedbackScreenState) capturedD;
                Function1 onAction = (Function1) capturedC;
                Composer composer = (Composer) arg1;
                // Unboxing throws NullPointerException when arg2 is null, before anything is
                // emitted.
                int changed = (Integer) arg2;
                // The body runs only when shouldExecute agrees. For example, changed = 6 passes 6
                // & 1 = 0 and (6 & 3) != 2 = false, so the composer may skip; changed = 3 passes 1
                // and true. When skipping, skipToGroupEnd keeps the previously emitted output.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                    // The color is read from the state on every execution, so the box background
                    // follows the current value of colorState.
                    long color = ((ColorValue) colorState.getValue()).value;
                    CompositionLocalKey shapesKey = ShapeLocals.LOCAL_SHAPES;
                    // The background is drawn with the LOCAL_SHAPES shape, and a clip with the
                    // same shape is appended after it, so content drawn inside the box is bounded
                    // the same way. The shape local is consumed twice, once per modifier.
                    Modifier boxModifier = ClipModifiers.clip(
                            BackgroundModifiers.background(fillMaxSize, color,
                                    ((ShapeSet) composer.consume(shapesKey)).shape),
                            ((ShapeSet) composer.consume(shapesKey)).shape);
                    // The box aligns children to TopStart and passes false as the second argument;
                    // case 9 passes true to the same call.
                    LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Folds the 64-bit composite key into an int as the high word XOR the low
                    // word; for example 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    // The composition locals and the materialized modifier are captured before the
                    // node is opened, so they describe the position the new node is about to
                    // occupy.
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutModifiers.materialize(composer, boxModifier);
                    UiNode.COMPANION.getClass();
                    // Opens the box node; it stays open until the second endNode at the end of
                    // this branch, and the column below is nested inside it.
                    composer.startReusableNode();
                    // On first composition the composer is inserting and a fresh node is built
                    // from nodeFactory; on later passes the node already at this position is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters are fetched once into locals so the nested column can reuse the
                    // same four.
                    NodeSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, boxPolicy, setPolicy);
                    NodeSetter setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, localMap, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The int key hash is autoboxed here because the setter takes an object value.
                    NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
                    // Runs right after the key hash is set and before the modifier is applied, the
                    // same order every node in this file follows.
                    NodeUpdater.checkKeyHash(composer);
                    NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, materialized, setModifier);
                    // The column is laid out top-to-bottom with start alignment and becomes the
                    // single child of the box.
                    ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(),
                            composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    // The column reuses fillMaxSize alone, without the background or clip the box
                    // carries.
                    Modifier columnModifier = LayoutModifiers.materialize(composer, fillMaxSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, setPolicy);
                    NodeUpdater.set(composer, columnLocalMap, setLocalMap);
                    // For the inner column the key-hash set and its check go through one helper,
                    // where the box used set followed by checkKeyHash.
                    ComposeHelpers.setKeyHashChecked(columnKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, columnModifier, setModifier);
                    // Adds 20.0 of padding around the header on all sides.
                    Modifier headerModifier = LayoutModifiers.padding(emptyModifier, 20.0F);
                    // The header receives the current page and the same onAction callback the
                    // wrapper captured.
                    FeedbackHeaders.feedbackHeader(screenState.page, onAction, headerModifier, composer, 384);
                    // Built fresh each run with 1.0 and true and passed as the modifier of the
                    // animated content below.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    FeedbackPage page = screenState.page;
                    // Remembered without keys, so TransitionSpecLambda(29) is built only on the
                    // first execution and the same instance is passed on every later one.
                    Object transitionSpec = composer.rememberedValue();
                    if (transitionSpec == empty) {
                        transitionSpec = new TransitionSpecLambda(29);
                        composer.updateRememberedValue(transitionSpec);
                    }
                    // Animates between pages keyed on screenState.page with the label
                    // "FeedbackPage"; the content lambda is remembered under the fixed key
                    // -347182006 and draws from screenState.
                    ComposeWidgets.animatedContent(page, weight, (Function1) transitionSpec, null, "FeedbackPage",
                            null,
                            ComposeUtils.rememberLambda(-347182006, new FeedbackPageContent(screenState, 2), composer),
                            composer, 1597824, 40);
                    // Two endNode calls close the column and then the box, matching the two
                    // startReusableNode calls in reverse order; dropping either leaves the node
                    // tree unbalanced.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ValueState colorState = (ValueState) capturedB;
                PlacementTestFeedbackState feedbackState = (PlacementTestFeedbackState) capturedD;
                Function1 onAction = (Function1) capturedC;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Same skip test as case 0.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EmptyUiModifier base = EmptyUiModifier.INSTANCE;
                    // Tags the column for tests, fills the parent and paints the current color
                    // with the theme shape; unlike case 0 there is no clip and no outer box.
                    Modifier columnModifier = BackgroundModifiers.background(
                            TestTags.testTag(base, "PlacementTestFeedbackScreenContentColumn")
                                    .then(SizeModifiers.FILL_MAX_SIZE),
                            ((ColorValue) colorState.getValue()).value,
                            ((ShapeSet) composer.consume(ShapeLocals.LOCAL_SHAPES)).shape);
                    ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(),
                            composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The fully built column modifier is materialized against the composer before
                    // the node opens.
                    Modifier materialized = LayoutModifiers.materialize(composer, columnModifier);
                    UiNode.COMPANION.getClass();
                    // Opens the single column node that is closed by the endNode at the end of
                    // this branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.checkKeyHash(composer);
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Header padding is 20.0 on three sides and 0.0 on the fourth; the trailing 8
                    // is passed through to paddingWithDefaults unchanged.
                    PlacementFeedbackViews.header(LayoutModifiers.paddingWithDefaults(base, 20.0F, 20.0F, 20.0F, 0.0F, 8),
                            feedbackState, onAction, composer, 0);
                    Modifier contentModifier = TestTags.testTag(base, "PlacementTestFeedbackScreenAnimatedContent");
                    FeedbackContent content = feedbackState.content;
                    // ContentTransformLambda(0) is remembered once with no keys, so the transition
                    // object keeps its identity across recompositions.
                    Object transitionSpec = composer.rememberedValue();
                    if (transitionSpec == empty) {
                        transitionSpec = new ContentTransformLambda(0);
                        composer.updateRememberedValue(transitionSpec);
                    }
                    // Animates on feedbackState.content; the content lambda is remembered under
                    // key -2031398376 and captures both feedbackState and onAction.
                    ComposeWidgets.animatedContent(content, contentModifier, (Function1) transitionSpec, null, null,
                            null,
                            ComposeUtils.rememberLambda(-2031398376,
                                    new PlacementFeedbackContent(9, feedbackState, onAction), composer),
                            composer, 1573296, 56);
                    // Closes the column opened above; the header and animated content are its
                    // children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PaymentFlowActivity activity = (PaymentFlowActivity) capturedB;
                NavigatorHandle navigator = (NavigatorHandle) capturedD;
                ValueState flowState = (MutableValueState) capturedC;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Read from the activity class each call.
                int screenFlag = PaymentFlowActivity.screenFlag;
                // Same skip test as the other inline branches.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Provides three composition locals for the remembered content lambda: the
                    // flow dependency and screen dependency read from the activity's holders on
                    // each execution, and the captured navigator.
                    LocalProviders.provideLocals(new ProvidedLocal[]{
                                    FlowDependencyLocal.LOCAL.provides(
                                            (FlowDependency) activity.flowDependency.getValue()),
                                    NavigatorLocal.LOCAL.provides(navigator),
                                    ScreenDependencyLocal.LOCAL.provides(
                                            (ScreenDependency) activity.screenDependency.getValue())},
                            ComposeUtils.rememberLambda(-819470526, new PaymentFlowContent(0, flowState, activity),
                                    composer),
                            composer, 48);
                    // The overlay value is read from flowState each time this body runs and passed
                    // with fill-max-size; it is emitted after the provided content.
                    ProgressOverlays.progressOverlay(((PaymentFlowState) flowState.getValue()).overlay,
                            SizeModifiers.FILL_MAX_SIZE, 0L, 0L, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedSectionState section = (AnimatedSectionState) capturedB;
                ValueState firstState = (MutableValueState) capturedD;
                ValueState secondState = (MutableValueState) capturedC;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Passes section.data and the current values of the two mutable states; both
                    // states are read on each execution.
                    AnimatedSections.render(section.data, (AnimatableValue) firstState.getValue(),
                            (AnimatableValue) secondState.getValue(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CardModel card = (CardModel) capturedB;
                Modifier modifier = (Modifier) capturedD;
                Function1 onClick = (Function1) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Re-invokes the card composable with the captured card, modifier and click
                // handler.
                CardViews.card(card, modifier, onClick, composer, RecomposeFlags.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier = (Modifier) capturedB;
                BannerModel banner = (BannerModel) capturedD;
                Function0 onClick = (Function0) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Argument order differs from the other forwarding branches: the flags come first
                // and the composer sits between the banner and the modifier.
                BannerViews.banner(RecomposeFlags.updateChangedFlags(1), banner, composer, modifier, onClick);
                return Unit.INSTANCE;
            }
            case 6: {
                PromptModel prompt = (PromptModel) capturedB;
                Function0 onConfirm = (Function0) capturedD;
                Function0 onDismiss = (Function0) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the prompt with its confirm and dismiss callbacks, using 9 as the
                // constant for updateChangedFlags.
                PromptViews.prompt(prompt, onConfirm, onDismiss, composer, RecomposeFlags.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 7: {
                FeedbackPage page = (FeedbackPage) capturedB;
                // Here the callback comes from capturedC and the modifier from capturedD, the
                // reverse of how case 5 reads them.
                Function1 onAction = (Function1) capturedC;
                Modifier modifier = (Modifier) capturedD;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Re-invokes the same header composable that case 0 calls inline, with 385 as the
                // constant for updateChangedFlags instead of 384.
                FeedbackHeaders.feedbackHeader(page, onAction, modifier, composer,
                        RecomposeFlags.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 8: {
                BannerGroupModel bannerGroup = (BannerGroupModel) capturedB;
                Function1 onClick = (Function1) capturedC;
                Modifier modifier = (Modifier) capturedD;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the banner group, handler and modifier with 1 as the constant for
                // updateChangedFlags.
                BannerViews.bannerGroup(bannerGroup, onClick, modifier, composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Modifier modifier = (Modifier) capturedB;
                MutableValueState state = (MutableValueState) capturedD;
                ComposableContent content = (ComposableContent) capturedC;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Remembered with no keys, so the StateUpdateLambda keeps the state instance
                    // captured on the first execution even if this wrapper later holds another
                    // one.
                    Object callback = composer.rememberedValue();
                    if (callback == empty) {
                        callback = new StateUpdateLambda(state, 4);
                        composer.updateRememberedValue(callback);
                    }
                    // The remembered callback is attached to the captured modifier before it
                    // becomes the box modifier.
                    Modifier boxModifier = ComposeUtils.withCallback(modifier, (Function1) callback);
                    // Same box policy as case 0 except true is passed as the second argument.
                    LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutModifiers.materialize(composer, boxModifier);
                    UiNode.COMPANION.getClass();
                    // Opens the box node whose measure policy, locals, key hash and modifier are
                    // set just below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.checkKeyHash(composer);
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Emits the captured content into the box just opened, passing 0 and true.
                    ComposeHelpers.emitContent(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                OfferModel offer = (OfferModel) capturedB;
                Function0 onAccept = (Function0) capturedD;
                Function0 onDecline = (Function0) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the offer with accept and decline callbacks and 9 as the constant for
                // updateChangedFlags.
                OfferViews.offer(offer, onAccept, onDecline, composer, RecomposeFlags.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 11: {
                AuthorizationActivity activity = (AuthorizationActivity) capturedB;
                AuthNavController navController = (AuthNavController) capturedD;
                AuthConfig config = (AuthConfig) capturedC;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Read from the activity class each call.
                int screenFlag = AuthorizationActivity.screenFlag;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The view model is fetched from the activity on every execution rather than
                    // remembered.
                    AuthorizationViewModel viewModel = (AuthorizationViewModel) activity.viewModel.getValue();
                    // changed(activity) is called before the || and stored, so it runs on every
                    // execution and its slot is always visited, even when nothing is remembered
                    // yet.
                    boolean activityChanged = composer.changed(activity);
                    Object callback = composer.rememberedValue();
                    // The callback is rebuilt when the activity instance differs from the last one
                    // recorded or when the slot is empty; otherwise the stored ActivityLambda is
                    // reused.
                    if (activityChanged || callback == empty) {
                        callback = new ActivityLambda(activity, 2);
                        composer.updateRememberedValue(callback);
                    }
                    // The remembered callback is cast through ActivityCallback to Function1 before
                    // being handed to the authorization screen with the nav controller, view model
                    // and config.
                    AuthorizationScreens.authorizationScreen(navController, viewModel, config,
                            (Function1) (ActivityCallback) callback, composer, 512);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Function0 onEmail = (Function0) capturedB;
                Function0 onGoogle = (Function0) capturedD;
                Function0 onNotNow = (Function0) capturedC;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // SemanticsLambda(4) is remembered once and applied as a semantics block on
                    // the dialog's base modifier.
                    Object semanticsBlock = composer.rememberedValue();
                    if (semanticsBlock == empty) {
                        semanticsBlock = new SemanticsLambda(4);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    Modifier dialogModifier = SizeModifiers.fillMaxWidth(
                            SemanticsModifiers.semantics(emptyModifier, false, (Function1) semanticsBlock), 1.0F);
                    CompositionLocalKey colorsKey = ColorLocals.LOCAL_COLORS;
                    // The padding is applied after the background, so the background color and
                    // shape cover the padded area too.
                    Modifier columnModifier = LayoutModifiers.padding(
                            BackgroundModifiers.background(dialogModifier,
                                    ((AppColors) composer.consume(colorsKey)).background,
                                    ((ShapeSet) composer.consume(ShapeLocals.LOCAL_SHAPES)).shape),
                            20.0F);
                    // The dialog body is a top-arranged, start-aligned column.
                    ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(),
                            composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutModifiers.materialize(composer, columnModifier);
                    UiNode.COMPANION.getClass();
                    // Opens the dialog's column node; the title and buttons below are its children
                    // until the endNode at the end.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.checkKeyHash(composer);
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The title text comes from a string resource and is styled with the theme's
                    // title typography and content color.
                    String title = StringResources.string(2131951908, composer);
                    CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextStyling titleStyle = ((AppTypography) composer.consume(typographyKey)).title;
                    long contentColor = ((AppColors) composer.consume(colorsKey)).content;
                    // Draws the title across the full width under the test tag
                    // "AuthorizationDialogTitleText".
                    TextViews.text(title,
                            TestTags.testTag(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                                    "AuthorizationDialogTitleText"),
                            contentColor, null, 0L, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 48, 0, 130040);
                    // The email button's label is fetched through spacedString with 20.0 and the
                    // resource id.
                    String emailLabel = LayoutHelpers.spacedString(20.0F, 2131953413, composer, composer,
                            emptyModifier);
                    TextStyling emailStyle = ((AppTypography) composer.consume(typographyKey)).button;
                    // The email button always appears, uses the button typography and invokes
                    // onEmail when pressed.
                    ComposeWidgets.textButton(emailLabel, new TextButtonStyle(defaultTone, emailStyle, 4),
                            TestTags.testTag(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                                    "AuthorizationDialogEmailButton"),
                            false, false, false, onEmail, false, false, 0L, Visuals.EMAIL_ICON, null, composer, 3456,
                            6, 2992);
                    // The Google sign-in button is shown only when a handler is provided
                    if (onGoogle != null) {
                        // Opens a group with key -1910091046 that the endGroup below closes; the
                        // Google label, style and button live inside it.
                        GroupHelpers.startGroupWithSpacer(10.0F, -1910091046, composer, composer, emptyModifier);
                        String googleLabel = StringResources.string(2131953414, composer);
                        TextStyling googleStyle = ((AppTypography) composer.consume(typographyKey)).button;
                        ComposeWidgets.textButton(googleLabel,
                                new ColoredButtonStyle(defaultTone, googleStyle, null, 4),
                                TestTags.testTag(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                                        "AuthorizationDialogGoogleButton"),
                                false, false, false, onGoogle, false, false, 0L, Visuals.GOOGLE_ICON, null, composer,
                                3456, 6, 2992);
                        composer.endGroup();
                    } else {
                        // The other branch opens and closes an empty group under a different key,
                        // so both outcomes leave exactly one group at this position and a change
                        // in whether onGoogle is null swaps one group for the other.
                        composer.startReplaceGroup(-1909154071);
                        composer.endGroup();
                    }
                    // The "Not now" button passes true where the email and Google buttons pass
                    // false, and invokes onNotNow.
                    ComposeWidgets.textButton(
                            LayoutHelpers.spacedString(10.0F, 2131953478, composer, composer, emptyModifier),
                            new PlainButtonStyle(defaultTone, null, 6),
                            TestTags.testTag(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                                    "AuthorizationDialogNotNowButton"),
                            true, false, false, onNotNow, false, false, 0L, null, null, composer, 3456, 0, 4016);
                    // Closes the dialog column opened above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                List items = (List) capturedB;
                Modifier modifier = (Modifier) capturedD;
                ComposableContent content = (ComposableContent) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the items, modifier and content with 385 as the constant for
                // updateChangedFlags.
                ItemLists.itemList(items, modifier, content, composer, RecomposeFlags.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 14: {
                List options = (List) capturedB;
                SelectionModel selection = (SelectionModel) capturedD;
                Function1 onSelect = (Function1) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards options, selection and handler with 1 as the constant for
                // updateChangedFlags.
                OptionLists.optionList(options, selection, onSelect, composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                // The four node setters are fetched before the type checks because both
                // node-emitting branches below use them.
                NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                NodeSetter setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                SnackbarType snackbar = (SnackbarType) capturedB;
                Function0 onAction = (Function0) capturedD;
                Function0 onClose = (Function0) capturedC;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Same skip test as the other inline branches.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Five snackbar types skip to the close-only box further down; every other
                    // value falls into the checks below.
                    if (!(snackbar instanceof SnackbarInfo) && !(snackbar instanceof SnackbarSuccess)
                            && !(snackbar instanceof SnackbarWarning) && !(snackbar instanceof SnackbarNotice)
                            && !(snackbar instanceof SnackbarMessage)) {
                        // An action-only snackbar gets a single highlight-colored text button
                        // inside its own replace group.
                        if (snackbar instanceof SnackbarWithAction) {
                            composer.startReplaceGroup(-1561027869);
                            Modifier buttonModifier = TestTags.testTag(emptyModifier,
                                    "MainBottomSnackbarActionButton");
                            String label = StringResources.string(2131952029, composer);
                            // The highlight color is wrapped in a ColorValue and passed to the
                            // button style.
                            long highlight = ColorLocals.HIGHLIGHT;
                            ColorValue highlightColor = new ColorValue(highlight);
                            ComposeWidgets.textButton(label,
                                    new ColoredButtonStyle(defaultTone, null, highlightColor, 2), buttonModifier,
                                    false, false, false, onAction, false, false, 0L, null, null, composer, 384, 0,
                                    4024);
                            composer.endGroup();
                        } else {
                            if (!(snackbar instanceof SnackbarWithActionAndClose)) {
                                // Any snackbar matching none of the listed types throws here, and
                                // so does a null snackbar, since every instanceof test is false
                                // for null.
                                throw WhenErrors.noBranchMatched(780893105, composer, false);
                            }
                            // Each snackbar branch uses a distinct group key, so switching between
                            // types replaces the group rather than reusing slots laid out for
                            // another type.
                            composer.startReplaceGroup(-1560455423);
                            VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
                            // Lays out the action button and close icon side by side, centered
                            // vertically.
                            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                                    composer, 48);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            LocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = LayoutModifiers.materialize(composer, emptyModifier);
                            UiNode.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, rowPolicy, setPolicy);
                            NodeUpdater.set(composer, localMap, setLocalMap);
                            ComposeHelpers.setKeyHashChecked(keyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(composer, materialized, setModifier);
                            Modifier buttonModifier = TestTags.testTag(emptyModifier,
                                    "MainBottomSnackbarActionButton");
                            String label = StringResources.string(2131953684, composer);
                            AltButtonTone altTone = AltButtonTone.INSTANCE;
                            // This action button uses the alternate tone with a plain style,
                            // unlike the highlight-colored button of the action-only case.
                            ComposeWidgets.textButton(label, new PlainButtonStyle(altTone, null, 6), buttonModifier,
                                    false, false, false, onAction, false, false, 0L, null, null, composer, 384, 0,
                                    4024);
                            // The close icon is padded 10.0 on one side and 5.0 on another before
                            // being sized to 18.0; the same modifier is built in the close-only
                            // branch.
                            Modifier closeModifier = SizeModifiers.size(LayoutModifiers.paddingWithDefaults(
                                    TestTags.testTag(emptyModifier, "MainBottomSnackbarCloseIcon"), 10.0F, 0.0F, 5.0F,
                                    0.0F, 10), 18.0F);
                            ComposeWidgets.iconButton((IconVector) CloseIconHolder.ICON.getValue(), closeModifier,
                                    false, false, 0.0F, false, null, onClose, composer, 48, 124);
                            // The row node is closed before its enclosing replace group, because
                            // the node was opened inside the group.
                            composer.endNode();
                            composer.endGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-1561869860);
                        // Close-only snackbars use a 50.0-high box with its content centered.
                        Modifier boxModifier = SizeModifiers.height(emptyModifier, 50.0F);
                        LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutModifiers.materialize(composer, boxModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, boxPolicy, setPolicy);
                        NodeUpdater.set(composer, localMap, setLocalMap);
                        ComposeHelpers.setKeyHashChecked(keyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, materialized, setModifier);
                        Modifier closeModifier = SizeModifiers.size(LayoutModifiers.paddingWithDefaults(
                                TestTags.testTag(emptyModifier, "MainBottomSnackbarCloseIcon"), 10.0F, 0.0F, 5.0F,
                                0.0F, 10), 18.0F);
                        ComposeWidgets.iconButton((IconVector) CloseIconHolder.ICON.getValue(), closeModifier, false,
                                false, 0.0F, false, null, onClose, composer, 48, 124);
                        // Closes the box before the replace group, mirroring the order in the row
                        // branch.
                        composer.endNode();
                        composer.endGroup();
                    }
                } else {
                    // Skips the whole snackbar when the composer declines to execute, leaving the
                    // previous output in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                SheetModel sheetModel = (SheetModel) capturedB;
                SheetSelection selection = (SheetSelection) capturedD;
                // The third capture must be an ArrayList specifically; any other List
                // implementation fails this cast.
                ArrayList entries = (ArrayList) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                SheetViews.sheet(sheetModel, selection, entries, composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                String first = (String) capturedB;
                String second = (String) capturedD;
                String third = (String) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards three strings in the order capturedB, capturedD, capturedC, matching
                // the field mapping set up by the constructors.
                TextBlocks.labeledText(first, second, third, composer, RecomposeFlags.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 18: {
                CategoryModel category = (CategoryModel) capturedB;
                Function1 onClick = (Function1) capturedC;
                Modifier modifier = (Modifier) capturedD;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the category, handler and modifier with 1 as the constant for
                // updateChangedFlags.
                CategoryViews.categoryChip(category, onClick, modifier, composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                Modifier modifier = (Modifier) capturedB;
                EntryModel entry = (EntryModel) capturedD;
                Function1 onClick = (Function1) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The modifier is the first argument here, and the constant passed to
                // updateChangedFlags is 7.
                EntryViews.entry(modifier, entry, onClick, composer, RecomposeFlags.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 20: {
                NoteModel note = (NoteModel) capturedB;
                // onChange comes from capturedC and onSelect from capturedD, so the constructor's
                // third argument becomes the first callback.
                Function1 onChange = (Function1) capturedC;
                Function1 onSelect = (Function1) capturedD;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the note and both callbacks with 1 as the constant for
                // updateChangedFlags.
                NoteViews.note(note, onChange, onSelect, composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                Modifier modifier = (Modifier) capturedB;
                CardListModel cardList = (CardListModel) capturedD;
                Function1 onClick = (Function1) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the modifier, card list and handler with 1 as the constant for
                // updateChangedFlags.
                CardViews.cardList(modifier, cardList, onClick, composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                ReviewModel review = (ReviewModel) capturedB;
                Function1 onChange = (Function1) capturedC;
                Function1 onSelect = (Function1) capturedD;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Same shape as case 20, with a review model in place of the note.
                ReviewViews.review(review, onChange, onSelect, composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                TopicModel topic = (TopicModel) capturedB;
                Function0 onClick = (Function0) capturedD;
                // The modifier sits in capturedC for this branch, so it comes from the
                // constructor's third argument.
                Modifier modifier = (Modifier) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                TopicViews.topic(topic, onClick, modifier, composer, RecomposeFlags.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 24: {
                OptionGroupModel optionGroup = (OptionGroupModel) capturedB;
                ListItemScope itemScope = (ListItemScope) capturedD;
                Function1 onSelect = (Function1) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the option group with the item scope and handler, using 73 as the
                // constant for updateChangedFlags.
                Visuals.optionGroup(optionGroup, itemScope, onSelect, composer, RecomposeFlags.updateChangedFlags(73));
                return Unit.INSTANCE;
            }
            case 25: {
                Modifier modifier = (Modifier) capturedB;
                AvatarModel avatar = (AvatarModel) capturedD;
                Function1 onClick = (Function1) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the modifier, avatar and handler with 1 as the constant for
                // updateChangedFlags.
                AvatarViews.avatar(modifier, avatar, onClick, composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 26: {
                AnimatedCardState cardState = (AnimatedCardState) capturedB;
                ValueState firstState = (MutableValueState) capturedD;
                ValueState secondState = (MutableValueState) capturedC;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Same skip test as case 3, written with falseFlag as the else value.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
                    // Same render call as case 3, fed from cardState.data and the current values
                    // of the two mutable states.
                    AnimatedSections.render(cardState.data, (AnimatableValue) firstState.getValue(),
                            (AnimatableValue) secondState.getValue(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                AnimatedCardState cardState = (AnimatedCardState) capturedB;
                Modifier modifier = (Modifier) capturedD;
                Function0 onClick = (Function0) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the card state, modifier and click handler with 1 as the constant for
                // updateChangedFlags.
                TextBlocks.animatedCard(cardState, modifier, onClick, composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 28: {
                HistoryModel history = (HistoryModel) capturedB;
                ListItemScope itemScope = (ListItemScope) capturedD;
                Function1 onSelect = (Function1) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Same shape as case 24, with a history model in place of the option group.
                HistoryViews.history(history, itemScope, onSelect, composer, RecomposeFlags.updateChangedFlags(73));
                return Unit.INSTANCE;
            }
            // Runs for every caseId outside 0 to 28, casting the captures as an exercise, a click
            // handler and a modifier.
            default: {
                ExerciseModel exercise = (ExerciseModel) capturedB;
                Function0 onClick = (Function0) capturedD;
                Modifier modifier = (Modifier) capturedC;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Uses 393 as the constant for updateChangedFlags; arg2 is only null-checked
                // beforehand.
                ExerciseViews.exercise(exercise, onClick, modifier, composer, RecomposeFlags.updateChangedFlags(393));
                return Unit.INSTANCE;
            }
        }
    }
}
