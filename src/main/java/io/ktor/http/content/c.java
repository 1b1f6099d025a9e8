package io.ktor.http.content;

import com.landaza.growth.airdrop.AirdropSwitchAction;
import com.landaza.launcher.activities.share.SharePageActionRouter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class c {
    /**
     * Wraps content with source and parentContext according to its subtype. i_2.d_2 and i_2.a_2
     * get a d_2 wrapper, and i_2.e_2 gets f_2. i_2.c gives null. i_2.b_2 is unwrapped and handled
     * again by recursion. Any other subtype throws.
     */
    @Nullable
    public static final i_2 a(@NotNull i_2 content, @NotNull io.ktor.util.h_2 source, @NotNull CoroutineContext parentContext) {
        if (content instanceof i_2.d_2) {
            return new d_2(content, new AirdropSwitchAction(content, 28), source, parentContext);
        } else if (content instanceof i_2.e_2) {
            return new f_2((i_2.e_2) content, source, parentContext);
        } else {
            if (!(content instanceof i_2.a_2)) {
                if (content instanceof i_2.c) {
                    return null;
                }
                if (!(content instanceof i_2.b_2)) {
                    throw new NoWhenBranchMatchedException();
                }
                return a(((i_2.b_2) content).a, source, parentContext);
            }
            return new d_2(content, new SharePageActionRouter(content, 26), source, parentContext);
        }
    }
}
