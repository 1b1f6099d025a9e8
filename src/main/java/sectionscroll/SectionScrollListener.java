package sectionscroll;

/**
 * Touches on a section scroller: the section under the finger when it goes down and each time it
 * moves to another section, then the finger going up. x and y place the touch in the scroller's
 * parent (x is the scroller's left edge), so a hint can be drawn beside it.
 */
public interface SectionScrollListener {
    void onSectionDown(int index, int x, int y);

    void onSectionMove(int index, int x, int y);

    void onUp();
}
