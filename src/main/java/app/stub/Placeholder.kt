/*
 * An empty class whose constructors take nothing or an Int and keep no state.
 */
package app.stub

class Placeholder {
    constructor() {}

    constructor(initial: Int) {}
}
