/*
 * Maps a short language code to a Language value by exact, case-sensitive match, and any code not
 * listed becomes a CustomLanguage whose four constructor arguments are all the raw code.
 */
package unnamed

object LanguageResolver {
    @JvmStatic
    fun fromCode(code: String): Language {
        // Because matching is exact, "EN" or "en-US" falls through to the else branch and does not
        // resolve to English.
        return when (code) {
            "en" -> Language.English
            "asl" -> Language.AmericanSign
            "es" -> Language.Spanish
            "fr" -> Language.French
            "ar" -> Language.Arabic
            "pt" -> Language.Portuguese
            "de" -> Language.German
            "pl" -> Language.Polish
            "zh" -> Language.Chinese
            "uk" -> Language.Ukrainian
            "it" -> Language.Italian
            "hi" -> Language.Hindi
            "ja" -> Language.Japanese
            "tr" -> Language.Turkish
            "ko" -> Language.Korean
            "latam" -> Language.LatAm
            "brazil" -> Language.Brazilian
            else -> Language.CustomLanguage(code, code, code, code)
        }
    }
}
