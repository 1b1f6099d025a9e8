// Stand-in for kotlinx.serialization's JSON string lexer under the short name the code uses: i() reads
// a number, o() checks that nothing follows; both hand on to the served lexer (StringJsonLexer), which
// throws JsonDecodingException on malformed input.
package kotlinx.serialization.json.internal;

public final class s0_2 {
    private final StringJsonLexer lexer;

    public s0_2(String source) {
        this.lexer = new StringJsonLexer(source);
    }

    public long i() {
        return lexer.consumeNumericLiteral();
    }

    public void o() {
        lexer.expectEof();
    }
}
