// Stand-in for WindowManager's WindowAreaControllerImpl under its R8 name `i_2`: hands on to the
// served controller over the vendor's area component, at the device's vendor API level.
package androidx.window.area;

import android.app.Activity;
import android.os.Binder;
import androidx.window.core.ExtensionsUtil;
import androidx.window.extensions.area.WindowAreaComponent;
import java.util.List;
import java.util.concurrent.Executor;
import kotlinx.coroutines.flow.Flow;

public final class i_2 implements WindowAreaController {
    private final WindowAreaController controller;

    public i_2(WindowAreaComponent component) {
        controller = new WindowAreaControllerImpl(component, ExtensionsUtil.INSTANCE.getSafeVendorApiLevel());
    }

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
