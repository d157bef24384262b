/*
 * Checks FlagIconProvider for the indexes 0 through 28. Even indexes give 40 dp vectors named
 * SquareFlags.Lang..., and odd ones give 27 dp vectors named Flags.Lang... for the same language
 * as the index before. Any other index gives the round Ukrainian flag.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test

class FlagIconProviderTest {

    private fun flag(index: Int) = FlagIconProvider(index).invoke() as ImageVector

    @Test
    fun evenIndexesGiveSquareFlagsAndOddOnesTheRoundFlagOfTheSameLanguage() {
        for (index in 0..28) {
            val flag = flag(index)
            val square = index % 2 == 0
            assertEquals(flag.name, if (square) 40.dp else 27.dp, flag.defaultWidth)
            assertEquals(flag.name, if (square) "SquareFlags." else "Flags.", flag.name.substringBefore("Lang"))
            if (!square) assertEquals(flag(index - 1).name.removePrefix("Square"), flag.name)
        }
        assertEquals("SquareFlags.LangPortuguese", flag(22).name)
    }

    @Test
    fun indexesWithoutTheirOwnCaseGetTheRoundUkrainianFlag() {
        assertEquals("Flags.LangUkrainian", flag(29).name)
        assertEquals("Flags.LangUkrainian", flag(-1).name)
    }
}
