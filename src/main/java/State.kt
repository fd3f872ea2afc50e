/**
 * Lexer states: between tokens, inside a number, or inside an identifier.
 */
enum class State {
    START, NUM, IDEN
}
