/*
 * Fills savedStateRegistryOwnerLocal once, at class load. The static block looks up the static,
 * parameterless getLocalSavedStateRegistryOwner through the class loader of
 * SavedStateRegistryOwner. It keeps the getter's return value when the getter has no d_2
 * annotation and the value is a g2_2. In every other case, including any thrown exception, it
 * falls back to a new u3_2 built from b2_2(9).
 */
package app.compose.locals;

import androidx.compose.foundation.b2_2;
import androidx.compose.runtime.g2_2;
import androidx.compose.runtime.u3_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.d_2;

import kotlin.ResultKt;

import androidx.savedstate.SavedStateRegistryOwner;

public final class SavedStateRegistryOwnerLocal {
    public static final g2_2<SavedStateRegistryOwner> savedStateRegistryOwnerLocal;

    static {
        Object result;
        try {
            Method method = SavedStateRegistryOwner.class.getClassLoader()
                    .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalSavedStateRegistryOwner", null);
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int index = 0;
            g2_2 providableCompositionLocal;
            // The platform local is used only if its getter carries no d_2 annotation
            while (true) {
                if (index < length) {
                    if (!(annotations[index] instanceof d_2)) {
                        index++;
                        continue;
                    }
                } else {
                    // Reached only after every annotation passed the check; the receiver is null
                    // because the getter is invoked as a static method.
                    Object value = method.invoke(null, null);
                    if (value instanceof g2_2) {
                        providableCompositionLocal = (g2_2) value;
                        break;
                    }
                }
                // Reached when a d_2 annotation is found or the returned value is not a g2_2, null
                // included.
                providableCompositionLocal = null;
                break;
            }
            result = kotlin.ResultImpls.constructor_impl(providableCompositionLocal);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        g2_2 providableCompositionLocal2 = (g2_2) (!kotlin.ResultImpls.isFailure_impl(result) ? result : null);
        if (providableCompositionLocal2 == null) {
            b2_2 defaultFactory = new b2_2(9);
            providableCompositionLocal2 = new u3_2<>(defaultFactory);
        }
        savedStateRegistryOwnerLocal = providableCompositionLocal2;
    }
}
