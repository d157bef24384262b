/*
 * One Function1 class serves many UI handlers: variant picks how the incoming value is cast and
 * turned into the event handed to the wrapped callback. Most branches return Unit, but variant 10
 * returns the callback's Boolean and variant 25 returns a DisposeHandler. A value of the wrong
 * type for the variant throws ClassCastException, and the getClass() calls throw on null before
 * the callback runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventLambda implements Function1 {
   /**
    * Fixed at construction; values 0 to 28 each have their own branch, and any other value takes
    * the practice-item branch.
    */
   public final int variant;
   public final Function1 callback;


   public EventLambda(int variant, Function1 callback) {
      this.variant = variant;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.variant) {
      case 0:
         // The error itself is dropped and only a fixed failure event is sent, as in variants 6,
         // 7, 24 and 27.
         Throwable feedbackError = (Throwable)value;
         this.callback.invoke(FeedbackLoadFailed.INSTANCE);
         return Unit.INSTANCE;
      case 1:
         FeedbackUser user = (FeedbackUser)value;
         user.getClass();
         this.callback.invoke(new FeedbackUserTapped(user));
         return Unit.INSTANCE;
      case 2:
         // Unboxing throws on a null Integer before the callback runs, here and in variants 12 and
         // 28.
         int position = (Integer)value;
         this.callback.invoke(new PositionSelected(position));
         return Unit.INSTANCE;
      case 3:
         // Variants 3 and 4 forward the event object unchanged.
         ScreenEvent event = (ScreenEvent)value;
         event.getClass();
         this.callback.invoke(event);
         return Unit.INSTANCE;
      case 4:
         ScreenEvent otherEvent = (ScreenEvent)value;
         otherEvent.getClass();
         this.callback.invoke(otherEvent);
         return Unit.INSTANCE;
      case 5:
         ExerciseUiModel exercise = (ExerciseUiModel)value;
         exercise.getClass();
         this.callback.invoke(new ResponseSubmitted(exercise));
         return Unit.INSTANCE;
      case 6:
         Throwable resetError = (Throwable)value;
         this.callback.invoke(ResetRequested2.INSTANCE);
         return Unit.INSTANCE;
      case 7:
         Throwable completionError = (Throwable)value;
         this.callback.invoke(LessonCompleted2.INSTANCE);
         return Unit.INSTANCE;
      case 8:
         ContactOption option = (ContactOption)value;
         option.getClass();
         // Only the option's value field goes into the action, not the option itself.
         this.callback.invoke(new ZendeskContactUsAction(option.value));
         return Unit.INSTANCE;
      case 9:
         WhiteNoiseState whiteNoise = (WhiteNoiseState)value;
         whiteNoise.getClass();
         this.callback.invoke(new OnWhiteNoiseClicked(whiteNoise));
         return Unit.INSTANCE;
      case 10:
         // Only a GestureNode has its handler passed on, and the callback must return a Boolean,
         // which becomes the result.
         jwj node = (jwj)value;
         Boolean handled;
         if(node instanceof GestureNode) {
            handled = ((Boolean)this.callback.invoke(((GestureNode)node).handler)).booleanValue();
         } else {
            // If checkFailed returns instead of throwing, the result is null rather than a
            // Boolean.
            Preconditions.checkFailed("Node is not a GestureNode instance");
            handled = null;
         }

         return handled;
      // The flag is unboxed only to reject null; its value never reaches the event, and variant 15
      // does the same.
      case 11:
         ((Boolean)value).booleanValue();
         this.callback.invoke(ToggleChanged.INSTANCE);
         return Unit.INSTANCE;
      case 12:
         int selected = (Integer)value;
         this.callback.invoke(new ValueSelected(selected));
         return Unit.INSTANCE;
      case 13:
         by8 coordinates = (by8)value;
         coordinates.getClass();
         // This is the only branch that checks the callback for null; it then skips the event but
         // still returns Unit.
         if(this.callback != null) {
            long point = coordinates.c(0L);
            this.callback.invoke(new PackedPoint(point));
         }

         return Unit.INSTANCE;
      case 14:
         String text = (String)value;
         text.getClass();
         this.callback.invoke(new TextSubmitted(text));
         return Unit.INSTANCE;
      case 15:
         ((Boolean)value).booleanValue();
         this.callback.invoke(ConfirmToggled.INSTANCE);
         return Unit.INSTANCE;
      case 16:
         String query = (String)value;
         query.getClass();
         // A query change is wrapped twice, as a SearchQueryChanged inside a SearchAction.
         this.callback.invoke(new SearchAction(new SearchQueryChanged(query)));
         return Unit.INSTANCE;
      case 17:
         LessonItem lesson = (LessonItem)value;
         lesson.getClass();
         this.callback.invoke(new LessonAction(new LessonClickedEvent(lesson)));
         return Unit.INSTANCE;
      case 18:
         LessonFilter filter = (LessonFilter)value;
         filter.getClass();
         this.callback.invoke(new LessonFilterAction(filter));
         return Unit.INSTANCE;
      case 19:
         LessonItem detailsLesson = (LessonItem)value;
         detailsLesson.getClass();
         this.callback.invoke(new LessonDetailsAction(new LessonDetailsRequested(detailsLesson)));
         return Unit.INSTANCE;
      // The ready state is only checked for null; the callback always gets the PlayerReady
      // singleton.
      case 20:
         ((PlayerReadyState)value).getClass();
         this.callback.invoke(PlayerReady.INSTANCE);
         return Unit.INSTANCE;
      case 21:
         YouTubePlayerState playerState = (YouTubePlayerState)value;
         playerState.getClass();
         // Playback state, current time and duration are copied out of the player state into the
         // event.
         this.callback.invoke(new PlayerStateChanged(playerState.playbackState, playerState.currentTime, playerState.duration));
         return Unit.INSTANCE;
      case 22:
         PlayerError playerError = (PlayerError)value;
         playerError.getClass();
         this.callback.invoke(new PlayerErrorOccurred(playerError));
         return Unit.INSTANCE;
      case 23:
         ExerciseUiModel selectedExercise = (ExerciseUiModel)value;
         selectedExercise.getClass();
         this.callback.invoke(new ExerciseSelected(selectedExercise));
         return Unit.INSTANCE;
      case 24:
         Throwable exerciseError = (Throwable)value;
         this.callback.invoke(ExerciseLoadFailed.INSTANCE);
         return Unit.INSTANCE;
      case 25:
         cx9 scope = (cx9)value;
         scope.getClass();
         // The callback sees ScreenEntered first, and the returned DisposeHandler keeps the scope
         // and the callback, with 1 as its variant.
         this.callback.invoke(ScreenEntered.INSTANCE);
         return new DisposeHandler(scope, this.callback, 1);
      case 26:
         SerializableLocalDate date = (SerializableLocalDate)value;
         date.getClass();
         this.callback.invoke(new PlayWordClickedEvent(date));
         return Unit.INSTANCE;
      case 27:
         Throwable loadError = (Throwable)value;
         this.callback.invoke(DataLoadFailed.INSTANCE);
         return Unit.INSTANCE;
      case 28:
         int page = (Integer)value;
         this.callback.invoke(new PageSelected(page));
         return Unit.INSTANCE;
      default:
         PracticeItem item = (PracticeItem)value;
         item.getClass();
         this.callback.invoke(new PracticeItemClicked(item));
         return Unit.INSTANCE;
      }
   }
}
