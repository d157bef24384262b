package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts action into a one-argument callback bound to a fixed target. kind decides which argument
 * type is expected. The argument is only checked, never forwarded.
 */
public final class ActionWrapper implements Function1 {
    public final int kind;
    public final Function1 action;
    public final BookItem target;

    public ActionWrapper(Function1 function1, BookItem bookItem, int i) {
        this.kind = i;
        this.action = function1;
        this.target = bookItem;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A wrong argument type throws ClassCastException here, and a null throws from
                // checkNotNullParameter, both before action runs.
                LessonItem it = (LessonItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                action.invoke(target);
                return Unit.INSTANCE;
            case 1:
                ArticleItem it2 = (ArticleItem) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                action.invoke(target);
                return Unit.INSTANCE;
            case 2:
                TopicItem it3 = (TopicItem) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                action.invoke(target);
                return Unit.INSTANCE;
            case 3:
                ExerciseItem it4 = (ExerciseItem) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                action.invoke(target);
                return Unit.INSTANCE;
            case 4:
                VideoItem it5 = (VideoItem) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                action.invoke(target);
                return Unit.INSTANCE;
            case 5:
                CourseItem it6 = (CourseItem) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                action.invoke(target);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 5 lands here and passes target wrapped in ItemClicked,
                // instead of target itself.
                BookItem it7 = (BookItem) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                action.invoke(new ItemClicked(target));
                return Unit.INSTANCE;
        }
    }
}
