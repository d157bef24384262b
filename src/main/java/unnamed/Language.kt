package unnamed

/**
 * A course's language as LanguageResolver resolves a code (another class than `language.Language`):
 * one of the known languages, else a [CustomLanguage] holding the code.
 */
sealed class Language(val code: String) {
    data object English : Language("en")
    data object AmericanSign : Language("asl")
    data object Spanish : Language("es")
    data object French : Language("fr")
    data object Arabic : Language("ar")
    data object Portuguese : Language("pt")
    data object German : Language("de")
    data object Polish : Language("pl")
    data object Chinese : Language("zh")
    data object Ukrainian : Language("uk")
    data object Italian : Language("it")
    data object Hindi : Language("hi")
    data object Japanese : Language("ja")
    data object Turkish : Language("tr")
    data object Korean : Language("ko")
    data object LatAm : Language("latam")
    data object Brazilian : Language("brazil")

    class CustomLanguage(code: String, val name: String, val locale: String, val tag: String) : Language(code)
}
