package unnamed

import unnamed.Language.AmericanSign
import unnamed.Language.Arabic
import unnamed.Language.Brazilian
import unnamed.Language.Chinese
import unnamed.Language.English
import unnamed.Language.French
import unnamed.Language.German
import unnamed.Language.Hindi
import unnamed.Language.Italian
import unnamed.Language.Japanese
import unnamed.Language.Korean
import unnamed.Language.LatAm
import unnamed.Language.Polish
import unnamed.Language.Portuguese
import unnamed.Language.Spanish
import unnamed.Language.Turkish
import unnamed.Language.Ukrainian

object ItemMapper2 {

    fun mapItems(
        items: List<CatalogCourse>,
        hint: FetchedItem? = null
    ): ArrayList<CourseViewModel> =
        sizedArrayListFor(items).apply {
            // Courses that map to null (ScreenTypeTwo) are dropped, so the list can be shorter
            // than the input while keeping input order.
            items.forEach { item ->
                mapItem(item, hint)?.let(::add)
            }
        }

    fun mapItem(course: CatalogCourse, item: FetchedItem?): CourseViewModel? {
        val type = course.type
        val name = course.name
        val title = course.title

        // No else branch, so every course type needs its own case here.
        return when (type) {
            // ScreenTypeTwo yields no view model and is skipped by mapItems.
            ScreenTypeTwo -> null
            ScreenTypeOne -> {
                val code1 = course.languageCode
                val code2 = course.translationCode

                val lang = LanguageResolver.fromCode(code1)
                val secondLang = LanguageResolver.fromCode(code2)

                val mainIndex = QuizUiComponents.getTargetTag(lang)
                // String resource id of the language name
                val mainWord = when (lang) {
                    // The main and second tables hold different ids per language. AmericanSign
                    // appears only here, Korean and Spanish only in the second table. Any other
                    // language gets a null name id, but the card is still built.
                    English      -> 2131953106
                    AmericanSign -> 2131953103
                    Arabic       -> 2131953108
                    German       -> 2131953107
                    Chinese      -> 2131953102
                    Italian      -> 2131953105
                    Portuguese   -> 2131953116
                    Japanese     -> 2131953109
                    Polish       -> 2131953113
                    Ukrainian    -> 2131953110
                    LatAm        -> 2131953114
                    Hindi        -> 2131953111
                    Turkish      -> 2131953115
                    French       -> 2131953112
                    Brazilian    -> 2131953104
                    else -> null
                }
                val mainDesc = QuizUiComponents.getDescriptionResId(lang)
                val mainId = course.firstLabel
                // Only English is flagged as the default language, on either side of the pair.
                val mainDef = lang is English
                val mainBg = QuizUiComponents.getBackgroundStyle(lang)
                val mainStyle = QuizUiComponents.getCardColors(lang)
                val mainRes = QuizUiComponents.getIconResId(lang)
                val extraIndex = QuizUiComponents.getSourceTag(secondLang)
                // String resource id of the language name
                val extraWord = when (secondLang) {
                    English    -> 2131953089
                    Arabic     -> 2131953091
                    German     -> 2131953090
                    Chinese    -> 2131953086
                    Italian    -> 2131953088
                    Portuguese -> 2131953101
                    Japanese   -> 2131953093
                    Polish     -> 2131953098
                    Ukrainian  -> 2131953094
                    Korean     -> 2131953097
                    Turkish    -> 2131953100
                    Hindi      -> 2131953095
                    LatAm      -> 2131953099
                    Spanish    -> 2131953092
                    French     -> 2131953096
                    Brazilian  -> 2131953087
                    else -> null

                }
                val extraDesc = QuizUiComponents.getLabelResId(secondLang)
                val extraId = course.secondLabel
                val extraDef = secondLang is English
                val extraBg = QuizUiComponents.getBackgroundStyle(secondLang)
                val extraStyle = QuizUiComponents.getCardColors(secondLang)
                val extraRes = QuizUiComponents.getIconResId(secondLang)

                val card1 = LanguageCard(mainIndex, mainWord,  mainDesc,  mainId, mainBg, mainStyle, lang, mainDef, mainRes)
                val card2 = LanguageCard(extraIndex, extraWord, extraDesc, extraId, extraBg, extraStyle, secondLang, extraDef, extraRes)

                // card1 describes the course language and card2 the translation language.
                LanguagePairCourseViewModel(course, card1, card2)
            }

            // The flag is true only when item is non-null and grants either full access or access
            // to this course id.
            ScreenTypeThree -> LockableCourseViewModel(course, name, title,
                item != null && hasFullAccess(item) || item != null && hasCourseAccess(item, course.id))

            ScreenTypeFour ->
                BasicCourseViewModel(
                    topRated = course,
                    id = name,
                    name = title
                )
        }
    }
}
