package tabs;

/** The titles of a section scroller's entries: how many there are, their text and their kind. */
public interface TabTitleSource {
    String getTitle(int position);

    int getCount();

    int getItemType(int position);
}
