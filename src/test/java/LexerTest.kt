/*
 * Checks that Lexer.scan turns a string into ordered (text, kind) pairs of identifiers, numbers
 * and special symbols, dropping whitespace, # and $, and that one Lexer can be reused across
 * calls.
 */
import kotlin.test.Test
import kotlin.test.assertEquals

class LexerTest {
    @Test
    fun scanSplitsIdentifiersNumbersAndSymbols() {
        val tokens = Lexer().scan("_tmp9=(x2 / 40)\t* y_z # 7")

        val expected = listOf(
            "_tmp9" to "IDENTIFIER", "=" to "SPECIAL SYMBOL", "(" to "SPECIAL SYMBOL",
            "x2" to "IDENTIFIER", "/" to "SPECIAL SYMBOL", "40" to "NUMBER", ")" to "SPECIAL SYMBOL",
            "*" to "SPECIAL SYMBOL", "y_z" to "IDENTIFIER", "7" to "NUMBER"
        )
        assertEquals(expected, tokens)
    }

    @Test
    fun numberEndsAtFirstNonDigit() {
        // A letter right after digits ends the number, so 12ab3 splits into 12 and ab3.
        val expected = listOf(
            "x" to "IDENTIFIER", "=" to "SPECIAL SYMBOL", "12" to "NUMBER", "ab3" to "IDENTIFIER",
            ";" to "SPECIAL SYMBOL"
        )
        assertEquals(expected, Lexer().scan("x = 12ab3;"))
    }

    @Test
    fun eachScanStartsInStart() {
        val lexer = Lexer()
        // This scan ends mid-identifier, and the next scans must not carry that over.
        lexer.scan("count")
        assertEquals(listOf("+" to "SPECIAL SYMBOL", "7" to "NUMBER"), lexer.scan("+7"))
        assertEquals(listOf("a" to "IDENTIFIER", "b" to "IDENTIFIER"), lexer.scan("a $ b"))
    }
}
