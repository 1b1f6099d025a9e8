package tabview;

/** A tab whose content (its text) sits inside its bounds: where the content is, for the indicator. */
public interface TabContentView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
