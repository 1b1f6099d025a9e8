/*
 * Builds, only when invoked, the debug line inflateActual logs: the layout's resource name, the
 * holder's LayoutInflater and the needCache flag.
 */
package app.inflate;

import android.content.res.Resources;

import com.landaza.util.ApplicationHolder;

import kotlin.jvm.functions.Function0;

public final class InflateLogMessage implements Function0 {
    public final boolean needCache;

    public final AsyncInflater holder;

    public final int layoutRes;

    public InflateLogMessage(int layoutRes, AsyncInflater asyncInflater, boolean needCache) {
        this.layoutRes = layoutRes;
        this.holder = asyncInflater;
        this.needCache = needCache;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("inflateActual: ");
        Resources resources = ApplicationHolder.getApplication().getResources();
        // getResourceName throws Resources.NotFoundException for an id that is not a resource.
        sb.append(resources.getResourceName(this.layoutRes));
        sb.append(", layoutInflater is ");
        // This reads the lazy inflater, creating it if it was not yet built.
        sb.append(this.holder.getInflater());
        sb.append(", needCache:");
        sb.append(this.needCache);
        return sb.toString();
    }
}
