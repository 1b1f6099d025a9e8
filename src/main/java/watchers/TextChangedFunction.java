package watchers;

/**
 * What a text watcher runs on each change (TextWatcher.onTextChanged): the new text and the changed
 * range, count characters at start replacing before old ones.
 */
public interface TextChangedFunction {
    void invoke(CharSequence text, int start, int before, int count);
}
