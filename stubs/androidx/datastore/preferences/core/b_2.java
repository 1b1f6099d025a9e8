// Stand-in for AndroidX DataStore's PreferenceDataStoreFactory.create under the short name the code
// calls: a preferences store in the file the producer gives (a File, or an okio Path as the SDK's
// store providers give), whose corrupted data the handler replaces.
package androidx.datastore.preferences.core;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.c;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import java.io.File;
import java.io.IOException;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    private b_2() {
    }

    public static DataStore<Preferences> b(c<Preferences> corruptionHandler, Function0<?> produceFile) {
        ReplaceFileCorruptionHandler<Preferences> handler = corruptionHandler == null ? null
                : new ReplaceFileCorruptionHandler<>(exception -> {
                    try {
                        return (Preferences) corruptionHandler.a(exception);
                    } catch (IOException e) {
                        throw c.<RuntimeException>rethrow(e);
                    }
                });
        return PreferenceDataStoreFactory.INSTANCE.create(handler, () -> {
            Object file = produceFile.invoke();
            return file instanceof File ? (File) file : new File(file.toString());
        });
    }
}
