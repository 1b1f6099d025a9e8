/*
 * Lifecycle observer whose behaviour depends on kind. With 0, the target is a Function2 called
 * with each owner and event. With any other value, the target is a GridRepository whose host state
 * and back-stack entries follow the event's target state. LifecycleObserverDisposable holds one of
 * these with its owner to remove it on dispose.
 */
package app.ui.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function2;

import navigation.ComposableEntry;
import navigationcore.GridRepository;
import navigationcore.GridSortOrder;

/// 按 kind 分发 Lifecycle 事件：0 直接转给回调，其余把目标状态同步到 GridRepository 及其条目
public final class EventDispatchObserver implements LifecycleEventObserver {

    public final int kind;

    /**
     * Its runtime type must match kind, or the cast in onStateChanged throws ClassCastException.
     */
    public final Object target;


    public EventDispatchObserver(Object target, int kind) {

        this.kind = kind;

        this.target = target;
    }


    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {

        switch (kind) {

            case 0: {

                Function2<LifecycleOwner, Lifecycle.Event, Unit> eventCallback = (Function2<LifecycleOwner, Lifecycle.Event, Unit>) target;

                eventCallback.invoke(owner, event);

                break;
            }
            default: {

                GridRepository gridRepository = (GridRepository) target;

                gridRepository.hostLifecycleState = event.getTargetState();

                // hostLifecycleState is stored even when graph is null; only the entry updates
                // wait for a graph.
                if (gridRepository.graph != null) {

                    ArrayDeque entries = gridRepository.backStack;

                    // Iterating a copy keeps the loop unaffected if backStack changes while
                    // entries update.
                    List clonedList = new ArrayList(entries);

                    for (Iterator it = clonedList.iterator(); it.hasNext(); ) {

                        ComposableEntry composableEntry = (ComposableEntry) it.next();

                        GridSortOrder sortOrderObj = composableEntry.sortOrder;

                        // Both state fields are set before updateState, so that call sees the new
                        // state.
                        sortOrderObj.owner.lifecycleState = event.getTargetState();

                        sortOrderObj.targetState = event.getTargetState();

                        sortOrderObj.updateState();
                    }
                }

                break;
            }
        }
    }

}
