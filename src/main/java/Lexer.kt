/**
 * Splits a string into (text, kind) pairs with a three-state machine: START classifies each
 * character, while IDEN and NUM collect a run in a shared builder until a character that does not
 * fit ends the run and is re-read from START.
 */
class Lexer {
    /**
     * Reset at the start of every scan, so one instance can scan repeatedly.
     */
    private var state: State = State.START

    private fun isLetter(c: Char): Boolean {
        // Char.isLetter accepts any Unicode letter, and the underscore keeps names like foo_bar2
        // as one identifier.
        return c.isLetter() || c == '_'
    }

    private fun isDigit(c: Char): Boolean {
        return c.isDigit()
    }

    fun scan(text: String): List<Pair<String, String>> {
        var token = StringBuilder()
        val tokens = mutableListOf<Pair<String, String>>()
        var i = 0
        state = State.START
        while (i < text.length) {
            val c = text[i]
            when (state) {
                State.START -> {
                    if (isLetter(c)) {
                        token.append(c)
                        state = State.IDEN
                        i++
                    } else if (isDigit(c)) {
                        // NUM accepts only digits, so "12ab" yields NUMBER "12" and then
                        // IDENTIFIER "ab".
                        token.append(c)
                        state = State.NUM
                        i++
                    } else if (c in symbols) {
                        tokens.add(c.toString() to "SPECIAL SYMBOL")
                        i++
                    } else if (c.isWhitespace()) {
                        i++
                    } else {
                        // Other characters are dropped and produce no token.
                        i++
                    }
                }

                State.IDEN -> {
                    if (isLetter(c) || isDigit(c)) {
                        token.append(c)
                        i++
                    } else {
                        // The index is not advanced, so the ending character is classified again
                        // from START; in "abc1 +", the space closes "abc1" and is then skipped.
                        tokens.add(token.toString() to "IDENTIFIER")
                        token = StringBuilder()
                        state = State.START
                    }
                }

                State.NUM -> {
                    if (isDigit(c)) {
                        token.append(c)
                        i++
                    } else {
                        tokens.add(token.toString() to "NUMBER")
                        token = StringBuilder()
                        state = State.START
                    }
                }
            }
        }

        // A run that reaches the end of the text has no ending character, so it is flushed here.
        when (state) {
            State.IDEN -> tokens.add(token.toString() to "IDENTIFIER")
            State.NUM -> tokens.add(token.toString() to "NUMBER")
            else -> {}
        }

        return tokens
    }
}
