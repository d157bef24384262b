package mapper

import items.LevelItem
import language.Language
import unnamed.FirstLevel
import unnamed.FourthLevel
import unnamed.NoLevel
import unnamed.SecondLevel
import unnamed.ThirdLevel
import unnamed.TopLevel

/** The levels the level step offers for a language: the six levels, from the lowest. */
class LevelsFactory {
    fun create(language: Language): List<LevelItem> =
        listOf(NoLevel, FirstLevel, SecondLevel, ThirdLevel, FourthLevel, TopLevel).map { LevelItem(it) }
}
