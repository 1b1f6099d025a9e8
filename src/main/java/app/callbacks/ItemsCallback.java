/*
 * Callback contract that hands a finished list of GridLadderData items to its receiver.
 */
package app.callbacks;

import grid.ladder.GridLadderData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemsCallback {
    /**
     * 接收加载好的列表数据。
     *
     * @param list 加载好的列表数据
     */
    void onItemsLoaded(@NotNull List<GridLadderData> list);
}
