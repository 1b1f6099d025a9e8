// Stand-in: coil's image request under the short name the app's Java builds it by (field c is the
// data, m, n and o the placeholder, error and fallback drawables, a() builds). It hands on to the
// served coil ImageRequest.
package coil.request;

import android.content.Context;

public final class g_2 {
    public final ImageRequest request;

    private g_2(ImageRequest request) {
        this.request = request;
    }

    public Object getData() {
        return request.getData();
    }

    public static final class a_2 {
        private final Context context;
        /** The data to load (a url, uri, file, resource...); null shows the fallback. */
        public Object c;
        /** Placeholder drawable resource, 0 for none. */
        public int m;
        /** Error drawable resource, 0 for none. */
        public int n;
        /** Fallback drawable resource (for null data), 0 for none. */
        public int o;

        public a_2(Context context) {
            this.context = context;
        }

        public g_2 a() {
            ImageRequest.Builder builder = new ImageRequest.Builder(context).data(c);
            if (m != 0) {
                builder.placeholder(m);
            }
            if (n != 0) {
                builder.error(n);
            }
            if (o != 0) {
                builder.fallback(o);
            }
            return new g_2(builder.build());
        }
    }
}
