package json

/** JsonLiteral under the name these callers import: the same type as [app.json.JsonLiteral]. */
typealias JsonLiteral = app.json.JsonLiteral
