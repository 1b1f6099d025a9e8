/*
 * Identity transcoder that returns its input resource untouched; one stateless INSTANCE is shared
 * across all types.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public final class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<>();

    @Override // transcode.ResourceTranscoder
    public final Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
        return toTranscode;
    }
}
