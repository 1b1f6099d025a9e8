/*
 * Holds an int array of code points exactly as passed in, without copying.
 */
package text.emoji;

public class CodePointList {
    public final int[] codePoints;

    public CodePointList(int[] values) {
        this.codePoints = values;
    }
}
