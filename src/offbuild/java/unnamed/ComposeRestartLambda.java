/*
 * Holds the arguments of a composable call so that call can be made again later. One of four
 * constructors fills the fields, and each either fixes kind or takes it from the caller. invoke
 * then switches on kind, casts the four Object slots to the parameter types that branch expects,
 * and forwards them with the composer and flags built from the two captured ints. The fields are
 * final and set only in constructors, so every invoke on one instance rebuilds the same call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda for one of several composables. kind picks which composable is re-invoked with
 * the captured arguments. The four Object slots map to different parameters per kind, so every
 * constructor must store each value in the slot its kind's case reads.
 */
public final class ComposeRestartLambda implements Function2 {

   /**
    * Picks the switch branch in invoke. The first three constructors fix it at 10, 5 or 1, and the
    * last two store whatever the caller passes.
    */
   public final int kind;
   /**
    * Like second, third and fourth, this slot is typed only when invoke casts it, so a value of
    * the wrong type fails with a ClassCastException at invoke time, not at construction.
    */
   public final Object first;
   /**
    * Most branches OR this with 1 and run it through updateChangedFlags. Kinds 10 and 11 instead
    * pass it to their target unchanged.
    */
   public final int changed;
   public final Object second;
   public final Object third;
   public final Object fourth;
   /**
    * Most branches pass this unchanged as the last argument. Kinds 10 and 11 are the ones that set
    * bit 0 on it and normalise it.
    */
   public final int changedFlags;

   /**
    * Fixes kind at 10 and stores title, modifier, subtitle and onClick in first, second, third and
    * fourth. That is the order case 10 casts them back in. Unlike the other constructors, the two
    * ints come first.
    */
   public ComposeRestartLambda(int changed, int changedFlags, Modifier modifier, String title, String subtitle, Function0 onClick) {
      this.kind = 10;
      this.first = title;
      this.changed = changed;
      this.second = modifier;
      this.third = subtitle;
      this.fourth = onClick;
      this.changedFlags = changedFlags;
   }

   /**
    * A composerArg that is not a ComposerHandle or a changedArg that is not an Integer throws on
    * the cast. A null changedArg throws a NullPointerException at the getClass call.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Fields are copied to locals once. changedArg is only unboxed for a null check, and the
      // captured flags are used in its place.
      int kind = this.kind;
      int changedFlags = this.changedFlags;
      int changed = this.changed;
      Object third = this.third;
      Object second = this.second;
      Object fourth = this.fourth;
      Object first = this.first;
      // A kind outside 0 to 12 falls to the default case and is treated as LabeledSelector.
      switch(kind) {
      // Banner takes the slots in the order first, fourth, second, third. For example, a captured
      // changed of 6 becomes 6 | 1 = 7 before updateChangedFlags.
      case 0: {
         PositionProvider positionProvider = (PositionProvider)first;
         Function0 onDismiss = (Function0)fourth;
         BannerOptions options = (BannerOptions)second;
         MemoCache content = (MemoCache)third;
         ComposerHandle composer = (ComposerHandle)composerArg;
         ((Integer)changedArg).getClass();
         // Bit 0 is set on the captured changed value before it is normalised. changedFlags is
         // passed through unchanged.
         BannerComposables.Banner(positionProvider, onDismiss, options, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changedFlags);
         return Unit.INSTANCE;
      }
      // Here itemContent is read from second and model from fourth, matching how the kind 1
      // constructor stores them.
      case 1: {
         Modifier modifier = (Modifier)first;
         ChartItemsModel model = (ChartItemsModel)fourth;
         MemoCache content = (MemoCache)third;
         Function3 itemContent = (Function3)second;
         ComposerHandle composer = (ComposerHandle)composerArg;
         ((Integer)changedArg).getClass();
         ChartComposables.ChartItems(modifier, model, content, itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changedFlags);
         return Unit.INSTANCE;
      }
      // The slots are read in plain order first to fourth, which suits the constructor that takes
      // a String first and a Function0 last.
      case 2: {
         String message = (String)first;
         Modifier modifier = (Modifier)second;
         Integer iconRes = (Integer)third;
         Function0 onClick = (Function0)fourth;
         ComposerHandle composer = (ComposerHandle)composerArg;
         ((Integer)changedArg).getClass();
         ButtonStyle.ErrorBanner(message, modifier, iconRes, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changedFlags);
         return Unit.INSTANCE;
      }
      // GradientPanel receives first, fourth, second, third in that order, which is the parameter
      // order of the Object-only constructor.
      case 3: {
         OutlineProvider outline = (OutlineProvider)first;
         GradientStyle gradient = (GradientStyle)fourth;
         Modifier modifier = (Modifier)second;
         MemoCache content = (MemoCache)third;
         ComposerHandle composer = (ComposerHandle)composerArg;
         ((Integer)changedArg).getClass();
         AppUtils4.GradientPanel(outline, gradient, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changedFlags);
         return Unit.INSTANCE;
      }
      // The order is again first, fourth, second, third, so entries comes from fourth and modifier
      // from third.
      case 4: {
         ListPanelItem item = (ListPanelItem)first;
         List entries = (List)fourth;
         Function1 onSelect = (Function1)second;
         Modifier modifier = (Modifier)third;
         ComposerHandle composer = (ComposerHandle)composerArg;
         ((Integer)changedArg).getClass();
         ListSection.render(item, entries, onSelect, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changedFlags);
         return Unit.INSTANCE;
      }
      // onSubmit is read from fourth and onSkip from third, as the kind 5 constructor stores them,
      // and they are passed in that order.
      case 5: {
         Modifier modifier = (Modifier)first;
         LessonState lessonState = (LessonState)second;
         Function0 onSubmit = (Function0)fourth;
         Function0 onSkip = (Function0)third;
         ComposerHandle composer = (ComposerHandle)composerArg;
         ((Integer)changedArg).getClass();
         ComposeUiHelpers.QuizSubmitArea(modifier, lessonState, onSubmit, onSkip, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changedFlags);
         return Unit.INSTANCE;
      }
      // The order first, fourth, second, third applies here too. The Function0 onClick sits in
      // fourth and the Function1 onChange in second.
      case 6: {
         FooterState footerState = (FooterState)first;
         Function0 onClick = (Function0)fourth;
         Function1 onChange = (Function1)second;
         Modifier modifier = (Modifier)third;
         ComposerHandle composer = (ComposerHandle)composerArg;
         ((Integer)changedArg).getClass();
         FooterHelpers.renderFooter(footerState, onClick, onChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changedFlags);
         return Unit.INSTANCE;
      }
      // Both label and display are typed by the cast alone. Swapping second and fourth at
      // construction would fail with a ClassCastException here.
      case 7: {
         PaymentEntry entry = (PaymentEntry)first;
         String label = (String)fourth;
         PaymentDisplay display = (PaymentDisplay)second;
         PaymentStyle style = (PaymentStyle)third;
         ComposerHandle composer = (ComposerHandle)composerArg;
         ((Integer)changedArg).getClass();
         UiHelpers4.PaymentRow(entry, label, display, style, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changedFlags);
         return Unit.INSTANCE;
      }
      // position is passed as a boxed Integer. Its cast succeeds on null as well.
      case 8: {
         MediaContent media = (MediaContent)first;
         Modifier modifier = (Modifier)fourth;
         QuizContentSpec spec = (QuizContentSpec)second;
         Integer position = (Integer)third;
         ComposerHandle composer = (ComposerHandle)composerArg;
         ((Integer)changedArg).getClass();
         QuizUiComponents.renderContent(media, modifier, spec, position, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changedFlags);
         return Unit.INSTANCE;
      }
      // The order is first to fourth, as in kind 2. The third slot holds a Function2 here, which
      // the Object-typed third parameter of the String-first constructor allows.
      case 9: {
         String label = (String)first;
         Modifier modifier = (Modifier)second;
         Function2 trailing = (Function2)third;
         Function0 onClick = (Function0)fourth;
         ComposerHandle composer = (ComposerHandle)composerArg;
         ((Integer)changedArg).getClass();
         UiHelpers3.LabeledTextField(label, modifier, trailing, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changedFlags);
         return Unit.INSTANCE;
      }
      // EmptyStateContent takes both ints and the composer before the four objects, unlike the
      // other targets.
      case 10: {
         String title = (String)first;
         Modifier modifier = (Modifier)second;
         String subtitle = (String)third;
         Function0 onClick = (Function0)fourth;
         ComposerHandle composer = (ComposerHandle)composerArg;
         ((Integer)changedArg).getClass();
         // In kinds 10 and 11 the roles are reversed: changedFlags gets bit 0 and normalisation,
         // while changed is passed raw in a different argument position.
         int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
         // For example, with changedFlags 0 and changed 6, flags is built from 0 | 1 = 1, and 6 is
         // passed as is.
         LottieComposeUtils.EmptyStateContent(this.changed, flags, composer, modifier, title, subtitle, onClick);
         return Unit.INSTANCE;
      }
      // The slots are read first, fourth, second, third. The raw changed value is passed
      // positionally in showPlaceholder.
      case 11: {
         String text = (String)first;
         List items = (List)fourth;
         ViewState viewState = (ViewState)second;
         Modifier modifier = (Modifier)third;
         ComposerHandle composer = (ComposerHandle)composerArg;
         ((Integer)changedArg).getClass();
         int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
         // Unlike most kinds, the raw changed value comes before the composer here, and the
         // normalised flags come last.
         LessonPlaceholders.showPlaceholder(text, items, viewState, modifier, this.changed, composer, flags);
         return Unit.INSTANCE;
      }
      // whiteNoiseState is read from fourth and actionState from third.
      case 12: {
         Modifier modifier = (Modifier)first;
         WhiteNoiseState whiteNoiseState = (WhiteNoiseState)fourth;
         Function1 onAction = (Function1)second;
         ActionState actionState = (ActionState)third;
         ComposerHandle composer = (ComposerHandle)composerArg;
         ((Integer)changedArg).getClass();
         AppHelpers.ActionStateButton(modifier, whiteNoiseState, onAction, actionState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changedFlags);
         return Unit.INSTANCE;
      }
      // This branch is reached by any kind outside 0 to 12, such as 13 or -1 from the two
      // constructors that take a caller-supplied kind.
      default: {
         Modifier modifier = (Modifier)first;
         String label = (String)fourth;
         SelectorState selectorState = (SelectorState)second;
         Function1 onSelect = (Function1)third;
         ComposerHandle composer = (ComposerHandle)composerArg;
         ((Integer)changedArg).getClass();
         LabeledSelectors.LabeledSelector(modifier, label, selectorState, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.changedFlags);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Kind 5 stores onSubmit in fourth and onSkip in third, matching what case 5 reads.
    */
   public ComposeRestartLambda(Modifier modifier, LessonState lessonState, Function0 onSubmit, Function0 onSkip, int changed, int changedFlags) {
      this.kind = 5;
      this.first = modifier;
      this.second = lessonState;
      this.fourth = onSubmit;
      this.third = onSkip;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 1 keeps model in fourth and itemContent in second, matching case 1.
    */
   public ComposeRestartLambda(Modifier modifier, ChartItemsModel model, MemoCache content, Function3 itemContent, int changed, int changedFlags) {
      this.kind = 1;
      this.first = modifier;
      this.fourth = model;
      this.third = content;
      this.second = itemContent;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   /**
    * The parameter order is first, fourth, second, third. The caller supplies kind and must order
    * the values to suit that kind's case.
    */
   public ComposeRestartLambda(Object first, Object fourth, Object second, Object third, int changed, int changedFlags, int kind) {
      // kind is not checked here. An unknown value is not rejected and ends up in the default
      // branch on invoke.
      this.kind = kind;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
      this.third = third;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   /**
    * The parameter order is first, second, third, fourth. It fits kinds such as 2, 9 and 10, whose
    * string sits in first and callback in fourth.
    */
   public ComposeRestartLambda(String text, Modifier modifier, Object third, Function0 callback, int changed, int changedFlags, int kind) {
      // The third slot is Object because kinds using this constructor put different types there:
      // an Integer for kind 2, a Function2 for kind 9 and a String for kind 10.
      this.kind = kind;
      this.first = text;
      this.second = modifier;
      this.third = third;
      this.fourth = callback;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }
}
