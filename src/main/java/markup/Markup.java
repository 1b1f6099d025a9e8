package markup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Styled text. A {@link Builder.Scope} appends pieces of text with their styles and ends an
 * annotation by its tag (ItemMapperFunction writes a link's text between the opening and the end
 * of its address).
 */
public final class Markup {
    private Markup() {
    }

    /** A piece of the text from start to end with its styles; an ended annotation is a piece with its tag. */
    public static final class Piece {
        public final String tag;
        public final int start;
        public final int end;
        public final List<Style> styles;

        Piece(String tag, int start, int end, List<Style> styles) {
            this.tag = tag;
            this.start = start;
            this.end = end;
            this.styles = styles;
        }
    }

    public static final class Builder {
        private final StringBuilder text = new StringBuilder();
        private final List<Piece> pieces = new ArrayList<>();

        public final class Scope {
            /** Appends text with its styles. */
            public void add(String value, Style[] styles) {
                int start = text.length();
                text.append(value);
                pieces.add(new Piece(null, start, text.length(), Arrays.asList(styles)));
            }

            /** Ends the annotation tagged tag: it spans the text written since the piece tag opened. */
            public void end(String tag, Style[] styles) {
                int start = 0;
                for (Piece piece : pieces) {
                    if (piece.tag == null && tag.contentEquals(text.subSequence(piece.start, piece.end))) {
                        start = piece.end;
                    }
                }
                pieces.add(new Piece(tag, start, text.length(), Arrays.asList(styles)));
            }
        }
    }
}
