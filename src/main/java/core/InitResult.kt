package core

/** What a start-up initializer reports when its work is over. */
enum class InitResult {
    Done,
}
