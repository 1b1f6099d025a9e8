package holder

/** A text held as state; FuturePositionAction's else branch sets [text]. */
class TextState(var text: String)
