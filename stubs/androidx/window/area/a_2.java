// Stand-in for WindowManager's EmptyWindowAreaControllerImpl under its R8 name `a_2`: hands on to the
// served controller for devices without window-area support.
package androidx.window.area;

import android.app.Activity;
import android.os.Binder;
import java.util.List;
import java.util.concurrent.Executor;
import kotlinx.coroutines.flow.Flow;

public final class a_2 implements WindowAreaController {
    private final WindowAreaController controller = new EmptyWindowAreaControllerImpl();

    @Override
    public Flow<List<WindowAreaInfo>> getWindowAreaInfos() {
        return controller.getWindowAreaInfos();
    }

    @Override
    public void transferActivityToWindowArea(Binder token, Activity activity, Executor executor,
            WindowAreaSessionCallback callback) {
        controller.transferActivityToWindowArea(token, activity, executor, callback);
    }

    @Override
    public void presentContentOnWindowArea(Binder token, Activity activity, Executor executor,
            WindowAreaPresentationSessionCallback callback) {
        controller.presentContentOnWindowArea(token, activity, executor, callback);
    }
}
