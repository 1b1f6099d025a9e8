package io.ktor.http.content;

import com.landaza.growth.airdrop.AirdropSwitchAction;
import com.landaza.launcher.activities.share.SharePageActionRouter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class c {
    /**
     * Wraps content with source and parentContext according to its subtype. Read-channel and
     * byte-array content get a d_2 wrapper, write-channel content gets ktor's
     * CompressedWriteChannelResponse. No content gives null. A content wrapper is unwrapped and
     * handled again by recursion. Any other subtype throws.
     */
    @Nullable
    public static final OutgoingContent a(@NotNull OutgoingContent content, @NotNull io.ktor.util.ContentEncoder source, @NotNull CoroutineContext parentContext) {
        if (content instanceof OutgoingContent.ReadChannelContent) {
            return new d_2(content, (kotlin.jvm.functions.Function0) new AirdropSwitchAction(content, 28), source, parentContext);
        } else if (content instanceof OutgoingContent.WriteChannelContent) {
            return new CompressedWriteChannelResponse((OutgoingContent.WriteChannelContent) content, source, parentContext);
        } else {
            if (!(content instanceof OutgoingContent.ByteArrayContent)) {
                if (content instanceof OutgoingContent.NoContent) {
                    return null;
                }
                if (!(content instanceof OutgoingContent.ContentWrapper)) {
                    throw new NoWhenBranchMatchedException();
                }
                return a(((OutgoingContent.ContentWrapper) content).delegate(), source, parentContext);
            }
            return new d_2(content, new SharePageActionRouter(content, 26), source, parentContext);
        }
    }
}
