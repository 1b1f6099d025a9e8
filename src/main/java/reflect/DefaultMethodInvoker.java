/*
 * Chooses once, at class load, how interface default methods are called reflectively. If
 * java.util.Optional loads, Java8Invoker is used; otherwise FallbackInvoker keeps the base
 * behaviour of reporting no default methods and throwing UnsupportedOperationException. Callers go
 * through INSTANCE and should check isDefaultMethod before invokeDefault.
 */
package reflect;

import com.valtatix.foundation.network.data.service.RelayService;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DefaultMethodInvoker {
    public static final DefaultMethodInvoker INSTANCE;

    public boolean isDefaultMethod(Method method) {
        return false;
    }

    public Object invokeDefault(Method method, Object obj, Object[]... objArr) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        throw new UnsupportedOperationException();
    }

    static {
        DefaultMethodInvoker fallbackInvoker;
        try {
            Class.forName("java.util.Optional");
            fallbackInvoker = new Java8Invoker();
        } catch (ClassNotFoundException unused) {
            fallbackInvoker = new FallbackInvoker();
        }
        INSTANCE = fallbackInvoker;
    }

    public static final class Java8Invoker extends DefaultMethodInvoker {
        @Override
        public final boolean isDefaultMethod(Method method) {
            return method.isDefault();
        }

        /**
         * Builds a Lookup through its declared (Class, int) constructor, made accessible, with
         * RelayService as the lookup class. unreflectSpecial then targets the method's own body
         * instead of any override, binds obj as the receiver and passes the flattened arguments.
         * Any failure, including an exception thrown by the invoked method, is rethrown unchanged.
         */
        @Override
        public final Object invokeDefault(Method method, Object obj, Object[]... objArr) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
            try {
                Class<?> cls = RelayService.class;
                Constructor<MethodHandles.Lookup> declaredConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
                declaredConstructor.setAccessible(true);
                return declaredConstructor.newInstance(cls, -1).unreflectSpecial(method, cls).bindTo(obj).invokeWithArguments(flatten(objArr));
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        /**
         * Concatenates the varargs arrays in order and skips null arrays; for example ({1, 2},
         * null, {3}) gives [1, 2, 3].
         */
        private static Object[] flatten(Object[][] arrays) {
            List<Object> list = new ArrayList<>();
            for (Object[] array : arrays) {
                if (array != null) {
                    Collections.addAll(list, array);
                }
            }
            return list.toArray();
        }
    }

    public static final class FallbackInvoker extends DefaultMethodInvoker {
    }
}
