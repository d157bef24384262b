/*
 * Builds analytics events for book reading, flashcard revision, the purchases page and error
 * screens, and sends each one to every tracker in the shared listener registry. Each public method
 * turns its arguments into string parameters and combines them with a category entry through
 * StringFormatter.withEntry. It then calls trackEvent with a fixed event name on each tracker, in
 * list order. If one tracker throws, the exception is caught and a warning is logged, so the other
 * trackers still receive the event. The class keeps no state of its own beyond the registry
 * reference.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class AnalyticsEventLogger {
   public final ListenerRegistry observers;

   public AnalyticsEventLogger(ListenerRegistry observers) {
      this.observers = observers;
   }

   /**
    * The portion read is sent as its decimal string, so 3 becomes "3". The title and level pass
    * through unchanged, and the event goes out under the books category.
    */
   public void logInterruptedBook(int portionRead, String title, String level) {
      String portion = String.valueOf(portionRead);
      Map params = MapUtils.mapOf(new Pair[]{TuplesKt.to("title", title), TuplesKt.to("level", level), TuplesKt.to("portion_read", portion)});
      Map event = StringFormatter.withEntry("category", "books", params);
      // The registry's tracker list is cast to trackers without a check, so an element of another
      // type fails with ClassCastException during iteration.
      for(AnalyticsTracker tracker : (List<AnalyticsTracker>)this.observers.trackers) {
         try {
            tracker.trackEvent("books_interrupted_book", event);
         } catch (Exception e) {
            tracker.getName();
            LogTree.warn(new Object[0]);
         }
      }
   }

   /**
    * Course and level are turned into strings by UiStateBinder.courseValue and
    * TypeNames.levelValue, so all the flashcard events share the course, level and place keys
    * under the revision category.
    */
   public void logCardClicked(EventBase element, LessonRef place, AddedCourse course) {
      String elementName = element.getValue();
      String placeValue = place.getValue();
      String courseValue = UiStateBinder.courseValue(course.course);
      String levelValue = TypeNames.levelValue(course.level);
      Map params = MapUtils.mapOf(new Pair[]{TuplesKt.to("element_name", elementName), TuplesKt.to("course", courseValue), TuplesKt.to("level", levelValue), TuplesKt.to("place", placeValue)});
      Map event = StringFormatter.withEntry("category", "revision", params);
      for(AnalyticsTracker tracker : (List<AnalyticsTracker>)this.observers.trackers) {
         try {
            tracker.trackEvent("flashcard_card_clicked", event);
         } catch (Exception e) {
            tracker.getName();
            LogTree.warn(new Object[0]);
         }
      }
   }

   /**
    * Uses the same revision-category shape as logCardClicked, with the pressed button's value in
    * place of the element name.
    */
   public void logMoreWordsClicked(MoreWordsButton button, LessonRef place, AddedCourse course) {
      String placeValue = place.getValue();
      String courseValue = UiStateBinder.courseValue(course.course);
      String levelValue = TypeNames.levelValue(course.level);
      String buttonValue = button.getValue();
      Map params = MapUtils.mapOf(new Pair[]{TuplesKt.to("button", buttonValue), TuplesKt.to("course", courseValue), TuplesKt.to("level", levelValue), TuplesKt.to("place", placeValue)});
      Map event = StringFormatter.withEntry("category", "revision", params);
      for(AnalyticsTracker tracker : (List<AnalyticsTracker>)this.observers.trackers) {
         try {
            tracker.trackEvent("flashcard_clicked_more_words", event);
         } catch (Exception e) {
            tracker.getName();
            LogTree.warn(new Object[0]);
         }
      }
   }

   /**
    * Takes no input. Both parameters are fixed strings, and the event is filed under the general
    * category.
    */
   public void logPurchasesModalShown() {
      Map params = MapUtils.mapOf(new Pair[]{TuplesKt.to("page_name", "my_purchases"), TuplesKt.to("action", "modal_shown")});
      Map event = StringFormatter.withEntry("category", "general", params);
      for(AnalyticsTracker tracker : (List<AnalyticsTracker>)this.observers.trackers) {
         try {
            tracker.trackEvent("gen_course_switch_performed", event);
         } catch (Exception e) {
            tracker.getName();
            LogTree.warn(new Object[0]);
         }
      }
   }

   /**
    * Builds the same parameters as logMoreWordsClicked but sends them under the next-session event
    * name.
    */
   public void logNextSessionClicked(NextSessionButton button, LessonRef place, AddedCourse course) {
      String buttonValue = button.getValue();
      String placeValue = place.getValue();
      String courseValue = UiStateBinder.courseValue(course.course);
      String levelValue = TypeNames.levelValue(course.level);
      Map params = MapUtils.mapOf(new Pair[]{TuplesKt.to("button", buttonValue), TuplesKt.to("course", courseValue), TuplesKt.to("level", levelValue), TuplesKt.to("place", placeValue)});
      Map event = StringFormatter.withEntry("category", "revision", params);
      for(AnalyticsTracker tracker : (List<AnalyticsTracker>)this.observers.trackers) {
         try {
            tracker.trackEvent("flashcard_clicked_next_session", event);
         } catch (Exception e) {
            tracker.getName();
            LogTree.warn(new Object[0]);
         }
      }
   }

   public void logErrorState(String place, boolean connected) {
      // A connected value of false reports "no-internet-connection", and true reports the generic
      // "error". For example, logErrorState("home", false) sends place=home and
      // error=no-internet-connection.
      String errorType = !connected ? "no-internet-connection" : "error";
      Map params = MapUtils.mapOf(new Pair[]{TuplesKt.to("place", place), TuplesKt.to("error", errorType)});
      Map event = StringFormatter.withEntry("category", "general", params);
      for(AnalyticsTracker tracker : (List<AnalyticsTracker>)this.observers.trackers) {
         try {
            tracker.trackEvent("gen_saw_error_state", event);
         } catch (Exception e) {
            tracker.getName();
            LogTree.warn(new Object[0]);
         }
      }
   }
}
