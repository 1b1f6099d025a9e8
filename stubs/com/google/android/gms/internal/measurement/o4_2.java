// Stand-in for Play services' Gservices cache (Google Play services are not rebuilt here), the fields
// that GservicesFlagReader's lookup reads and writes: a is set when the provider reports a change;
// b holds the values read (null until the first lookup); c to f are the typed caches cleared with it;
// g is the version token of the current contents; h tells that the prefix values were loaded; i lists
// the prefixes whose keys are read only in bulk (none are registered here).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class o4_2 {
    public final AtomicBoolean a = new AtomicBoolean();
    public HashMap<String, String> b;
    public final HashMap<String, Object> c = new HashMap<>();
    public final HashMap<String, Object> d = new HashMap<>();
    public final HashMap<String, Object> e = new HashMap<>();
    public final HashMap<String, Object> f = new HashMap<>();
    public Object g;
    public boolean h;
    public String[] i = new String[0];
}
