/*
 * Implements one Kotlin Function1 whose behavior is chosen by the kind fixed at construction, so a
 * single class serves many small, unrelated functions. Kinds build transition pairs from a
 * ContentSwapScope, fill KeyframeTimeline keyframes, map entries and routes to text or tabs, and
 * apply accessibility rules; any kind outside 0 to 28 clears a database table. Every case casts
 * its argument, so a wrong type throws ClassCastException, and most cases call getClass first, so
 * null throws NullPointerException. The catch passes on any throwable, checked or unchecked,
 * without wrapping it.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MultiCaseFunction implements Function1 {
   /**
    * Selects the switch case in invoke. Values 0 to 28 have their own case; every other value,
    * negatives included, reaches the default table deletion.
    */
   public final int kind;

   public MultiCaseFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch (this.kind) {
            case 0: {
               ContentSwapScope transition = (ContentSwapScope) arg;
               transition.getClass();
               // Pairs NoTransition with enterWith of 1, using the same 400 tween that case 14
               // uses for backward tab moves.
               return EffectRunner.combine(NoTransition.INSTANCE, transition.enterWith(1, KineticTimings.tween(400, 0, null, 6), ValueConverter.ToIntValue));
            }
            case 1: {
               Object[] args = new Object[1];
               Byte value = (Byte) arg;
               args[0] = value;
               // Unboxing here makes a null Byte throw NullPointerException before formatting.
               value.byteValue();
               return String.format("", Arrays.copyOf(args, 1));
            }
            case 2: {
               ((String) arg).getClass();
               return Unit.INSTANCE;
            }
            case 3: {
               ScreenEntry entry = (ScreenEntry) arg;
               EntryKey key = EntryKeys.DEFAULT;
               // Returns Boolean.TRUE for every ScreenEntry, null included, because nothing is
               // dereferenced.
               return Boolean.TRUE;
            }
            case 4: {
               AccessibilityScope receiver = (AccessibilityScope) arg;
               receiver.getClass();
               // Case 18 repeats this same call.
               AccessibilityRules.apply(receiver);
               return Unit.INSTANCE;
            }
            case 5: {
               ((UiEvent) arg).getClass();
               return Unit.INSTANCE;
            }
            case 6: {
               DisplayEntry entry = (DisplayEntry) arg;
               entry.getClass();
               EntryName name = entry.name;
               EntryDetail detail = entry.detail;
               // String concatenation turns a null name or detail into the text null instead of
               // throwing.
               return name + " " + detail;
            }
            case 7: {
               KeyframeTimeline timeline = (KeyframeTimeline) arg;
               timeline.getClass();
               // Two equal pulses: the value rises from 1.0 at 0 to 1.1 at 520 and returns to 1.0
               // at 1220, then repeats from 1720 to 2420 to 3120, and holds at 1.0 until 4000.
               timeline.durationMillis = 4000;
               Float f = 1.0F;
               // An assignment expression yields the value it stored, so firstEasing and
               // secondEasing hold EASE_IN and EASE_OUT and are reused on the second pulse at 1720
               // and 2420.
               EasingCurve firstEasing = (EasingCurve) (timeline.at(0, f).easing = EasingCurves.EASE_IN);
               Float f1 = 1.1F;
               EasingCurve secondEasing = (EasingCurve) (timeline.at(520, f1).easing = EasingCurves.EASE_OUT);
               timeline.at(1220, f);
               timeline.at(1720, f).easing = firstEasing;
               timeline.at(2420, f1).easing = secondEasing;
               timeline.at(3120, f);
               timeline.at(4000, f);
               return Unit.INSTANCE;
            }
            case 8: {
               KeyframeTimeline timeline = (KeyframeTimeline) arg;
               timeline.getClass();
               // The value rises from 1.0 at 70 to 1.5 at 1270 and holds until 1969. At 1970 it is
               // back at 1.0, a drop of 0.5 within one unit, so the second rise to 1.5 at 3170
               // starts from 1.0; it then holds 1.5 through 4000.
               timeline.durationMillis = 4000;
               Float f = 1.0F;
               timeline.at(0, f);
               // Through the easing local, the keyframes at 70 and 1970 share EASE_IN_OUT.
               EasingCurve easing = (EasingCurve) (timeline.at(70, f).easing = EasingCurves.EASE_IN_OUT);
               Float f1 = 1.5F;
               timeline.at(1270, f1);
               timeline.at(1969, f1);
               timeline.at(1970, f).easing = easing;
               timeline.at(3170, f1);
               timeline.at(4000, f1);
               return Unit.INSTANCE;
            }
            case 9: {
               KeyframeTimeline timeline = (KeyframeTimeline) arg;
               timeline.getClass();
               // Two bumps from 0.0. The first peaks at 0.35 at 151 and returns to 0 at 1270. The
               // second passes 0.35 at 2051, climbs further to 0.5 at 2233 and falls to 0 at 3170,
               // so it ends higher than the first.
               timeline.durationMillis = 4000;
               Float f = 0.0F;
               timeline.at(0, f);
               EasingCurve firstEasing = (EasingCurve) (timeline.at(70, f).easing = EasingCurves.LINEAR);
               Float f1 = 0.35F;
               EasingCurve secondEasing = (EasingCurve) (timeline.at(151, f1).easing = EasingCurves.EASE_IN_OUT);
               timeline.at(1270, f);
               // Reuses LINEAR from the keyframe at 70 here and EASE_IN_OUT from the keyframe at
               // 151 at 2233; only the keyframe at 2051 gets SMOOTH.
               timeline.at(1970, f).easing = firstEasing;
               timeline.at(2051, f1).easing = EasingCurves.SMOOTH;
               timeline.at(2233, 0.5F).easing = secondEasing;
               timeline.at(3170, f);
               timeline.at(4000, f);
               return Unit.INSTANCE;
            }
            case 10: {
               ((MeasureInfo) arg).getClass();
               return Unit.INSTANCE;
            }
            case 11: {
               RowItem item = (RowItem) arg;
               item.getClass();
               return item.content.text;
            }
            case 12: {
               KeyframeTimeline timeline = (KeyframeTimeline) arg;
               timeline.getClass();
               // Alternates DpValue 0 and 10 every 200 for two cycles. The duration is set after
               // the keyframes and equals the last keyframe time of 800.
               timeline.at(0, new DpValue(0.0F));
               timeline.at(200, new DpValue(10.0F));
               timeline.at(400, new DpValue(0.0F));
               timeline.at(600, new DpValue(10.0F));
               timeline.at(800, new DpValue(0.0F));
               timeline.durationMillis = 800;
               return Unit.INSTANCE;
            }
            case 13: {
               KeyframeTimeline timeline = (KeyframeTimeline) arg;
               timeline.getClass();
               // Builds the same five keyframes and the same 800 duration as case 12.
               timeline.at(0, new DpValue(0.0F));
               timeline.at(200, new DpValue(10.0F));
               timeline.at(400, new DpValue(0.0F));
               timeline.at(600, new DpValue(10.0F));
               timeline.at(800, new DpValue(0.0F));
               timeline.durationMillis = 800;
               return Unit.INSTANCE;
            }
            case 14: {
               ValueConverter toIntValue = ValueConverter.ToIntValue;
               ValueConverter toOffsetValue = ValueConverter.ToOffsetValue;
               ContentSwapScope transition = (ContentSwapScope) arg;
               // When the tab ordinal rises, exitWith and enterWith get 0; when it falls, they get
               // 1. For example, a move from ordinal 2 to 0 uses 1. A change within one tab that
               // does not open a modal gets NoTransition with NoExitTransition. Leaving a modal is
               // decided by tab order alone, because the fade requires a non-modal start.
               transition.getClass();
               // Fade when opening a modal screen, otherwise slide by tab order
               return !((ScreenRoute) transition.initialState()).isModal() && ((ScreenRoute) transition.targetState()).isModal()
                     ? EffectRunner.combine(FadeTransitions.fadeIn(null, 3), FadeTransitions.fadeOut(null, 3))
                     : ((ScreenRoute) transition.initialState()).tab.ordinal() < ((ScreenRoute) transition.targetState()).tab.ordinal()
                     ? EffectRunner.combine(transition.exitWith(0, KineticTimings.tween(400, 0, null, 6), toOffsetValue), transition.enterWith(0, KineticTimings.tween(400, 0, null, 6), toIntValue))
                     : ((ScreenRoute) transition.initialState()).tab.ordinal() > ((ScreenRoute) transition.targetState()).tab.ordinal()
                     ? EffectRunner.combine(transition.exitWith(1, KineticTimings.tween(400, 0, null, 6), toOffsetValue), transition.enterWith(1, KineticTimings.tween(400, 0, null, 6), toIntValue))
                     : EffectRunner.combine(NoTransition.INSTANCE, NoExitTransition.INSTANCE);
            }
            case 15: {
               ScreenRoute route = (ScreenRoute) arg;
               route.getClass();
               // Returns the route's tab object, which case 14 compares by ordinal.
               return route.tab;
            }
            case 16: {
               ContentSwapScope transition = (ContentSwapScope) arg;
               transition.getClass();
               // Pairs exitWith of 2 over a 600 tween with NoExitTransition; cases 19, 22, 24 and
               // 26 build the same value.
               return EffectRunner.combine(transition.exitWith(2, KineticTimings.tween(600, 0, null, 6), ValueConverter.ToOffsetValue), NoExitTransition.INSTANCE);
            }
            case 17: {
               ContentSwapScope transition = (ContentSwapScope) arg;
               transition.getClass();
               // Pairs NoTransition with enterWith of 3 over a 600 tween; cases 20, 21, 23 and 25
               // repeat it.
               return EffectRunner.combine(NoTransition.INSTANCE, transition.enterWith(3, KineticTimings.tween(600, 0, null, 6), ValueConverter.ToIntValue));
            }
            case 18: {
               AccessibilityScope receiver = (AccessibilityScope) arg;
               receiver.getClass();
               AccessibilityRules.apply(receiver);
               return Unit.INSTANCE;
            }
            case 19: {
               ContentSwapScope transition = (ContentSwapScope) arg;
               transition.getClass();
               return EffectRunner.combine(transition.exitWith(2, KineticTimings.tween(600, 0, null, 6), ValueConverter.ToOffsetValue), NoExitTransition.INSTANCE);
            }
            case 20: {
               ContentSwapScope transition = (ContentSwapScope) arg;
               transition.getClass();
               return EffectRunner.combine(NoTransition.INSTANCE, transition.enterWith(3, KineticTimings.tween(600, 0, null, 6), ValueConverter.ToIntValue));
            }
            case 21: {
               ContentSwapScope transition = (ContentSwapScope) arg;
               transition.getClass();
               return EffectRunner.combine(NoTransition.INSTANCE, transition.enterWith(3, KineticTimings.tween(600, 0, null, 6), ValueConverter.ToIntValue));
            }
            case 22: {
               ContentSwapScope transition = (ContentSwapScope) arg;
               transition.getClass();
               return EffectRunner.combine(transition.exitWith(2, KineticTimings.tween(600, 0, null, 6), ValueConverter.ToOffsetValue), NoExitTransition.INSTANCE);
            }
            case 23: {
               ContentSwapScope transition = (ContentSwapScope) arg;
               transition.getClass();
               return EffectRunner.combine(NoTransition.INSTANCE, transition.enterWith(3, KineticTimings.tween(600, 0, null, 6), ValueConverter.ToIntValue));
            }
            case 24: {
               ContentSwapScope transition = (ContentSwapScope) arg;
               transition.getClass();
               return EffectRunner.combine(transition.exitWith(2, KineticTimings.tween(600, 0, null, 6), ValueConverter.ToOffsetValue), NoExitTransition.INSTANCE);
            }
            case 25: {
               ContentSwapScope transition = (ContentSwapScope) arg;
               transition.getClass();
               return EffectRunner.combine(NoTransition.INSTANCE, transition.enterWith(3, KineticTimings.tween(600, 0, null, 6), ValueConverter.ToIntValue));
            }
            case 26: {
               ContentSwapScope transition = (ContentSwapScope) arg;
               transition.getClass();
               return EffectRunner.combine(transition.exitWith(2, KineticTimings.tween(600, 0, null, 6), ValueConverter.ToOffsetValue), NoExitTransition.INSTANCE);
            }
            case 27: {
               MatchResult result = (MatchResult) arg;
               result.getClass();
               return result.b().a;
            }
            case 28: {
               String text = (String) arg;
               text.getClass();
               return text;
            }
            default: {
               DbConnection connection = (DbConnection) arg;
               connection.getClass();
               DbStatement statement = connection.prepare("DELETE FROM AvailableProductEntity");
               // A single step of the prepared statement deletes every row of
               // AvailableProductEntity. The finally block closes the statement whether step
               // returns or throws, and any error still reaches the outer catch.
               try {
                  statement.step();
               } finally {
                  statement.close();
               }
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns, so the throw keyword here only gives this path the end Java
         // requires. The original throwable, with its own type and stack trace, is what
         // propagates.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
