/*
 * A one-argument callback whose branch is picked by the variant number given at construction, with
 * the two other constructor arguments cast to whatever that branch needs. Variant 0 hands an
 * entry's current value and a converted form of another of its fields to a two-argument callback.
 * Variant 1 unpacks an offset for a layout node and passes a placeable to one of two placement
 * calls. Any other variant attaches observers to up to two data blocks for a lifecycle owner, and
 * every branch returns Unit.
 */
package androidx.compose.animation.core;

import app.bridge3.ServiceLocator;
import com.data.datacentral.DataCentral;
import com.data.datacentral.SimpleDataBlock;
import com.landaza.base.ext.AppContextHolder;
import com.landaza.launcher.activities.main.components.MainDataComponent;
import com.landaza.launcher.activities.main.components.MainDataComponent.FunctionObserver;
import com.landaza.util.ApplicationHolder;
import app.config7.CommonConfigBlock;
import app.config7.StringDataBlock;

import component.ComponentHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class l1_2 implements Function1 {
    public final int a;
    public final Object b;
    public final Object c_3;

    public l1_2(int variant, Object first, Object second) {
        a = variant;
        b = first;
        c_3 = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                Function2 callback = (Function2) this.b;
                h2_2 converter = (h2_2) this.c_3;
                g_2 entry = (g_2) obj;
                // The second argument comes from running the converter's b function on entry.f, so
                // the callback sees the converted value rather than the raw field.
                callback.invoke(entry.e.getValue(), converter.b.invoke(entry.f));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.y1_2 node = (androidx.compose.foundation.layout.y1_2) this.b;
                androidx.compose.ui.layout.k1_2 placeable = (androidx.compose.ui.layout.k1_2) this.c_3;
                androidx.compose.ui.layout.k1_2.a_2 scope = (androidx.compose.ui.layout.k1_2.a_2) obj;
                // The long packs two ints: the high 32 bits give the first coordinate and the low
                // 32 bits, masked with 0xFFFFFFFF, the second; for example 0x0000000A00000014
                // splits into 10 and 20.
                long offset = node.o.invoke(scope).a;
                // node.p decides which call receives the offset; the call to B also gets null and
                // 12 as extra arguments.
                if (node.p) {
                    androidx.compose.ui.layout.k1_2.a_2.r(scope, placeable, (int) (offset >> 32), (int) (offset & 4294967295L));
                    return Unit.INSTANCE;
                }
                androidx.compose.ui.layout.k1_2.a_2.B(scope, placeable, (int) (offset >> 32), (int) (offset & 4294967295L), null, 12);
                return Unit.INSTANCE;
            default:
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.b;
                MainDataComponent mainDataComponent = (MainDataComponent) this.c_3;
                ComponentHost componentHost = (ComponentHost) obj;
                // Each block is only observed when the service lookup succeeds.
                Class dataBlockClass;
                if (ServiceLocator.findService(AppContextHolder.getApplication()) != null) {
                    dataBlockClass = StringDataBlock.class;
                } else {
                    dataBlockClass = null;
                }
                if (dataBlockClass != null) {
                    SimpleDataBlock block = (SimpleDataBlock) DataCentral.getDataBlock(dataBlockClass, true);
                    if (block != null) {
                        block.observe(owner, new FunctionObserver(new o2_2(mainDataComponent, 9)));
                    }
                }
                // The config block is looked up through the component host rather than
                // DataCentral, and its observer is attached only when that lookup returns a block.
                Class configBlockClass = ServiceLocator.findService(ApplicationHolder.getAppContext()) != null ? CommonConfigBlock.class : null;
                if (configBlockClass != null) {
                    SimpleDataBlock configBlock = (SimpleDataBlock) componentHost.findDataBlock(configBlockClass);
                    if (configBlock != null) {
                        configBlock.observe(owner, new FunctionObserver(new p2_2(mainDataComponent, 9)));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
