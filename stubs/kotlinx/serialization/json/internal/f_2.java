// Stand-in for kotlinx-serialization-json's internal tree encoder (AbstractJsonTreeEncoder, private in the
// served library) under the short name the code uses: `a` is its stack of element tags, and I(element, tag)
// puts an encoded element under a tag, as the encoder's putElement does.
package kotlinx.serialization.json.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

public class f_2 {
    /** The tags of the elements being encoded, the current one last. */
    public final ArrayList<String> a = new ArrayList<>();

    /** The elements put so far, by tag. */
    public final Map<String, JsonElement> content = new LinkedHashMap<>();

    public void I(JsonElement element, String tag) {
        content.put(tag, element);
    }
}
