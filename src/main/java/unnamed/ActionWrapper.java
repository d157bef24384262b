/*
 * Adapts a stored one-argument action so it can be called with an item of several kinds while
 * always acting on one fixed BookItem. kind selects the type the argument is cast to and
 * null-checked as, and the argument is otherwise ignored. Kinds 0 to 5 pass target itself to
 * action, and any other kind wraps target in a new ItemClicked first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionWrapper implements Function1 {
    public final int kind;
    public final Function1 action;
    public final BookItem target;

    public ActionWrapper(Function1 action, BookItem target, int kind) {
        this.kind = kind;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mismatched argument fails the cast with ClassCastException before the null check. A
        // null argument passes the cast but fails checkNotNullParameter. In both cases action is
        // never called.
        switch (this.kind) {
            case 0:
                LessonItem lesson = (LessonItem) obj;
                Intrinsics.checkNotNullParameter(lesson, "it");
                action.invoke(target);
                return Unit.INSTANCE;
            case 1:
                ArticleItem article = (ArticleItem) obj;
                Intrinsics.checkNotNullParameter(article, "it");
                action.invoke(target);
                return Unit.INSTANCE;
            case 2:
                TopicItem topic = (TopicItem) obj;
                Intrinsics.checkNotNullParameter(topic, "it");
                action.invoke(target);
                return Unit.INSTANCE;
            case 3:
                ExerciseItem exercise = (ExerciseItem) obj;
                Intrinsics.checkNotNullParameter(exercise, "it");
                action.invoke(target);
                return Unit.INSTANCE;
            case 4:
                VideoItem video = (VideoItem) obj;
                Intrinsics.checkNotNullParameter(video, "it");
                action.invoke(target);
                return Unit.INSTANCE;
            case 5:
                CourseItem course = (CourseItem) obj;
                Intrinsics.checkNotNullParameter(course, "it");
                action.invoke(target);
                return Unit.INSTANCE;
            default:
                BookItem book = (BookItem) obj;
                Intrinsics.checkNotNullParameter(book, "it");
                action.invoke(new ItemClicked(target));
                return Unit.INSTANCE;
        }
    }
}
