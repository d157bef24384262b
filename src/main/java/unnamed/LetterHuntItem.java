/*
 * Stateless ExerciseItem for the LETTER_HUNT category. Each getter returns one of the static
 * constants, so every instance reports the same category and the same title, description and icon
 * resource ids. INSTANCE is the shared instance callers can use.
 */
package unnamed;

public final class LetterHuntItem implements ExerciseItem {
    public static final LetterHuntItem INSTANCE = new LetterHuntItem();
    public static final ExerciseCategory category = ExerciseCategory.LETTER_HUNT;
    public static final int titleRes = 2131952338;
    public static final int descriptionRes = 2131952501;
    public static final int iconRes = 2131231200;

    @Override
    public int getDescriptionRes() {
        return descriptionRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public ExerciseCategory getCategory() {
        return category;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any LetterHuntItem equals any other, which keeps the constant hashCode below consistent
        // with equals.
        if (!(other instanceof LetterHuntItem)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 689332467;
    }

    @Override
    public String toString() {
        return "LetterHunt";
    }
}
