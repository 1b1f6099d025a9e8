/*
 * Mutable holder that groups a refresh layout, its RefreshableAdapter, the loaded item list, a
 * page index and an optional pending request.
 */
package app.refresh;

import com.google.android.gms.cloudmessaging.l_2;
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefreshState2<T> {
    @NotNull
    public RefreshableAdapter<T> adapter;

    @NotNull
    public ArrayList<T> dataList;

    @Nullable
    public l_2 pendingRequest;

    @NotNull
    public BNCRefreshLayout refreshLayout;

    public int pageIndex;
}
