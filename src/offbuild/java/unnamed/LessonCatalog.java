/*
 * Builds a fixed list of 26 lessons once, when the class is initialized. Three entries are full
 * Lessons of type Lessons with hand-written titles. The other 23 come from createLesson, which
 * derives the title from slug, id and step and uses type Quizzes.
 */
package unnamed;

import java.util.List;

public abstract class LessonCatalog {

    public static final List<Lesson> lessons;

    static {
        // The array size must equal the number of assignments below; an index left unassigned
        // stays null in the final list.
        Lesson[] lessonArr = new Lesson[26];

        lessonArr[0] = new Lesson(
                "lesson_qa",
                "Test lesson (Do not delete) — 19 quiz types",
                LessonType.Lessons,
                500L
        );

        lessonArr[1] = new Lesson(
                "lesson_video",
                "Say hello! — video + speaking",
                LessonType.Lessons,
                20002L
        );

        lessonArr[2] = new Lesson(
                "lesson_reading",
                "Apollo 11 — reading + practice",
                LessonType.Lessons,
                2050L
        );

        // Slugs are all distinct, but ids repeat (500 three times, 222 three times, 20002 twice),
        // so an id alone does not identify an entry.
        lessonArr[3] = createLesson(5, "ai_check", 145L);
        lessonArr[4] = createLesson(1, "card", 300L);
        lessonArr[5] = createLesson(1, "card_doman", 465L);
        lessonArr[6] = createLesson(4, "constructor", 399L);
        lessonArr[7] = createLesson(3, "constructor_spaced", 107L);
        lessonArr[8] = createLesson(3, "constructor_spaced_doman", 357L);
        lessonArr[9] = createLesson(3, "constructor_spaced_keyboard", 106L);
        lessonArr[10] = createLesson(1, "context", 776L);
        lessonArr[11] = createLesson(2, "definition", 6055L);
        lessonArr[12] = createLesson(1, "grammar", 222L);
        lessonArr[13] = createLesson(1, "grammar_card", 6030L);
        lessonArr[14] = createLesson(3, "listening", 320L);
        lessonArr[15] = createLesson(4, "matching_pairs", 897L);
        lessonArr[16] = createLesson(3, "matching_pairs_antonyms", 330L);
        lessonArr[17] = createLesson(4, "matching_pairs_dash", 777L);
        lessonArr[18] = createLesson(1, "matching_pairs_synonyms", 500L);
        lessonArr[19] = createLesson(3, "sentence_constructor", 222L);
        lessonArr[20] = createLesson(2, "sentence_spaced_option", 222L);
        lessonArr[21] = createLesson(2, "speaking_ml", 20002L);
        lessonArr[22] = createLesson(2, "this_or_that", 372L);
        lessonArr[23] = createLesson(1, "true_or_false", 500L);
        lessonArr[24] = createLesson(1, "video", 20001L);
        lessonArr[25] = createLesson(4, "word_group", 3209L);

        // List order follows the array indices.
        lessons = kotlin.collections.CollectionsKt.listOf(lessonArr);
    }

    /**
     * Example: createLesson(5, "ai_check", 145) gives slug ai_check, title "ai_check — lesson 145,
     * step 5", type Quizzes and id 145; step is used only in the title.
     */
    public static Lesson createLesson(int step, String slug, long id) {
        return new Lesson(
                slug,
                slug + " — lesson " + id + ", step " + step,
                LessonType.Quizzes,
                id
        );
    }
}
