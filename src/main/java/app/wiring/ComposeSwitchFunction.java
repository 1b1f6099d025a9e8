/*
 * Bundles several two-argument callbacks into one class. The constructor stores a classId and a
 * captured object, and invoke() casts the captured object and both arguments to the types its
 * branch expects. A classId paired with the wrong captured value therefore fails with
 * ClassCastException. Branch 2 merges a set into a pending-notification reference without a lock,
 * using compare-and-set. Branches 4 and 5 pass the captured value, obj and a fixed int to a
 * composable function. The default branch forwards a string to CoreProtocol.g.
 */
package app.wiring;

import android.content.Context;

import androidx.collection.i0_2;
import androidx.collection.q0_2;
import androidx.compose.foundation.f0_2;
import androidx.compose.runtime.internal.q_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.snapshots.h_2;
import androidx.compose.runtime.snapshots.v_2;
import androidx.compose.runtime.v2_2;

import com.landaza.launcher.dex.feature.main.home.HomeFragment;
import com.landaza.launcher.dex.feature.main.home.HomeScreenKt2;
import com.landaza.launcher.dex.feature.main.viewmodel.DexMainViewModel;
import com.landaza.launcher.dex.feature.main.viewmodel.PageWindow;
import com.valtatix.android.CoreProtocol;

import app.home.banner.BannerComposables;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.collections.d0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/* Shared Function2 implementation; classId selects the behaviour for the captured value. */
public final class ComposeSwitchFunction implements Function2 {

    public final int classId;
    public final Object captured;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // androidContext's single definition: hands out the captured Context.
                return (Context) this.captured;
            case 1:
                // The first argument is only unboxed. When obj2 is a j_2, it is added through k to
                // the owner's h collection, which q0_2.a() creates the first time h is null, and
                // it is also passed to f.d. The later v2_2 and k2_2 checks are independent ifs
                // rather than else-ifs, so a single value can take more than one of these paths.
                q_2 owner = (q_2) this.captured;
                ((Number) obj).intValue();
                if (obj2 instanceof j_2) {
                    j_2 instance = (j_2) obj2;
                    i0_2<j_2> instances = owner.h;
                    if (instances == null) {
                        instances = q0_2.a();
                        owner.h = instances;
                    }
                    instances.k(instance);
                    owner.f.d(instance);
                }
                if (obj2 instanceof v2_2) {
                    owner.e((v2_2) obj2);
                }
                if (obj2 instanceof k2_2) {
                    ((k2_2) obj2).c();
                }
                return Unit.INSTANCE;
            case 2:
                v_2 observer = (v_2) this.captured;
                Set set = (Set) obj;
                h_2 snapshot = (h_2) obj2;
                // The reference holds null, one Set, or a List of sets. Example: null becomes just
                // the new set, and an existing Set s becomes the two-element list [s, set]. An
                // existing List is combined with the set through d0_2.X. Any other content ends in
                // the "Unexpected notification" error path, which throws
                // KotlinNothingValueException.
                AtomicReference<Object> atomicReference = observer.b;
                while (true) {
                    Object current = atomicReference.get();
                    Collection pending;
                    if (current == null) {
                        pending = set;
                    } else if (current instanceof Set) {
                        pending = Arrays.asList(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            androidx.compose.runtime.q_2.b("Unexpected notification");
                            throw new KotlinNothingValueException();
                        }
                        pending = d0_2.X(Collections.singletonList(set), (Collection) current);
                    }
                    while (true) {
                        // Retries only while the reference still holds current. Once another thread
                        // changes it, the outer loop rebuilds from the new value.
                        if (atomicReference.compareAndSet(current, pending)) {
                            // Once the new value is published, observer.c() decides whether
                            // observer.a is invoked with a new f0_2 built from the observer. Both
                            // paths return Unit.
                            if (observer.c()) {
                                observer.a.invoke(new f0_2(observer, 6));
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        }
                        if (atomicReference.get() != current) {
                            break;
                        }
                    }
                }
            case 3:
                HomeFragment homeFragment = (HomeFragment) this.captured;
                int firstIndex = ((Number) obj).intValue();
                int lastIndex = ((Number) obj2).intValue();
                // Emits the first and last index as a PageWindow through tryEmit, which never
                // suspends. If the flow cannot take the value, tryEmit returns false and this
                // window is not delivered.
                homeFragment.getDexMainViewModel().getEventFlow().tryEmit(new PageWindow(firstIndex, lastIndex));
                return Unit.INSTANCE;
            case 4:
                Function0 onClick = (Function0) this.captured;
                ((Number) obj2).intValue();
                // obj2 is only unboxed. obj is passed on as a k_2 together with
                // com.google.firebase.b_2.p(1), and case 5 calls the banner function the same way.
                HomeScreenKt2.viewMoreButton(onClick, (k_2) obj, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            case 5:
                androidx.compose.ui.j_2 modifier = (androidx.compose.ui.j_2) this.captured;
                ((Number) obj2).intValue();
                BannerComposables.showLoadingBanner(modifier, (k_2) obj, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            default:
                // Any classId other than 0 to 5 passes the captured string, the Koin scope and the
                // parameters to CoreProtocol.g.
                return CoreProtocol.g((String) this.captured, (Scope) obj, (ParametersHolder) obj2);
        }
    }

    /**
     * The classId given here fixes how invoke() casts captured, so the two arguments must be a
     * matching pair.
     */
    public ComposeSwitchFunction(Object captured, int classId) {
        this.classId = classId;
        this.captured = captured;
    }

    /**
     * The first int is not stored; only classId selects the case. Note the argument order differs from
     * the other constructor.
     */
    public ComposeSwitchFunction(int i, int classId, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }
}
