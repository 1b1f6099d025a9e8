/*
 * Keeps registered transcoder entries and answers which target classes a data class can be turned
 * into for a requested resource class.
 */
package transcode;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class Entry2<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> transcodeClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry2(Class<Z> dataClass, Class<R> transcodeClass, ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }
    }

    public final synchronized ArrayList getTranscodeClasses(Class dataClass, Class resourceClass) {
        ArrayList arrayList = new ArrayList();
        // If the data already fits the requested class, only that class is returned and no entries
        // are consulted.
        if (resourceClass.isAssignableFrom(dataClass)) {
            arrayList.add(resourceClass);
            return arrayList;
        }
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            Entry2 entry2 = (Entry2) it.next();
            // Otherwise each entry whose source accepts dataClass and whose target fits
            // resourceClass adds its target once, in registration order. For example, a Bitmap
            // data class with a (Bitmap, BitmapDrawable) entry, asked for Drawable, yields
            // [BitmapDrawable]; with no match the list is empty.
            if (entry2.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry2.transcodeClass) && !arrayList.contains(entry2.transcodeClass)) {
                arrayList.add(entry2.transcodeClass);
            }
        }
        return arrayList;
    }
}
