/*
 * One Function class for three conversions, chosen by kind: 0 wraps an int array as EmojiInfo, and
 * 1 reads a ProgressEvent's value. Any other kind returns a Utf8String's value. collectSequences
 * uses it to turn each sequence into a list item.
 */
package text.emoji;

import java.util.function.Function;

import events.ProgressEvent;
import org.web3j.abi.datatypes.Utf8String;

public final class ValueExtractor implements Function {
    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0: return new EmojiInfo((int[]) arg);
            case 1: return ((ProgressEvent) arg).value;
            default: return ((Utf8String) arg).getValue();
        }
    }

    public final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }
}
