/**
 * Holds the lexer's symbol set and prints the tokens of a sample expression.
 */
val symbols = setOf('+', '-', '*', '/', '(', ')', '=', ';')

fun main() {
    val lexer = Lexer()

    val text = "abc1 + 25 * foo_bar2 - (77);"

    val tokens = lexer.scan(text)

    for (token in tokens) {
        println(token)
    }
}
