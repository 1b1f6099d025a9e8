// Stand-in for AndroidX Core's ContentInfoCompat builders under the short names the code uses: both
// build the served ContentInfoCompat.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class d_2 {
    private d_2() {
    }

    /** A ContentInfoCompat builder: a(linkUri), setExtras, build. */
    public interface b_2 {
        void a(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    /** The builder given the clip and the source at once. */
    public static final class a_2 implements b_2 {
        private final ContentInfoCompat.Builder builder;

        public a_2(ClipData clip, int source) {
            this.builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public void a(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ContentInfoCompat build() {
            return builder.build();
        }
    }

    /** The builder whose clip (a) and source (b) are set as fields. */
    public static final class c implements b_2 {
        public ClipData a;
        public int b;
        private Uri linkUri;
        private Bundle extras;

        @Override
        public void a(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public ContentInfoCompat build() {
            return new ContentInfoCompat.Builder(a, b).setLinkUri(linkUri).setExtras(extras).build();
        }
    }
}
