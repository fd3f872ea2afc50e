/*
 * Redirects System.out to a buffer while main runs and checks that it prints one (text, kind) line
 * per token.
 */
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals

class MainTest {
    @Test
    fun mainPrintsEachTokenOfTheSampleLine() {
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true))
        try {
            main()
        } finally {
            System.setOut(console)
        }

        val expected = listOf(
            "(abc1, IDENTIFIER)", "(+, SPECIAL SYMBOL)", "(25, NUMBER)", "(*, SPECIAL SYMBOL)",
            "(foo_bar2, IDENTIFIER)", "(-, SPECIAL SYMBOL)", "((, SPECIAL SYMBOL)", "(77, NUMBER)",
            "(), SPECIAL SYMBOL)", "(;, SPECIAL SYMBOL)"
        )
        // Output is expected to end in a newline, so lines() gives a trailing empty string that
        // dropLast(1) removes.
        assertEquals(expected, out.toString().lines().dropLast(1))
    }
}
