/*
 * Creates p_2 prompts bound to an activity and checks the p_2.d_2 info they are shown with.
 * createPrompt wraps the caller's callback in LoggingAuthenticationCallback, gets or creates the
 * activity's BiometricViewModel directly through its ViewModelStore, and passes model, main
 * executor and wrapped callback to p_2.setClient. buildPromptInfo derives the authenticator set
 * from the API level and throws IllegalArgumentException when the title, authenticator support or
 * negative-text rules fail.
 */
package app.biometric

import android.os.Build
import android.text.TextUtils
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.biometric.c
import androidx.biometric.p_2
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import java.util.concurrent.Executor

object BiometricPromptFactory {
    @JvmStatic
    fun createPrompt(activity: FragmentActivity, callback: p_2.a_2): p_2 {
        val executor: Executor? = activity.getMainExecutor()
        val callback: p_2.a_2? = LoggingAuthenticationCallback(callback)
        val prompt = p_2()
        // A null main executor throws here, before any view model is created or stored.
        if (executor == null) {
            throw IllegalArgumentException("Executor must not be null.")
        }
        val supportFragmentManager: FragmentManager = activity.getSupportFragmentManager()
        val viewModelStore = activity.viewModelStore
        val factory = activity.defaultViewModelProviderFactory
        val creationExtras = activity.defaultViewModelCreationExtras
        val modelClass = BiometricViewModel::class
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This is the key ViewModelProvider uses for a default get, so all prompts created for one
        // activity share one BiometricViewModel instance.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
        var viewModel = viewModelStore[key]
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
        } else {
            val extras = MutableCreationExtras(creationExtras)
            extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key
            // Older factories may not implement the newer create overloads
            viewModel = try {
                factory.create(modelClass.java, extras)
            } catch (e: AbstractMethodError) {
                // Factories lacking the newer overload throw AbstractMethodError, and the last
                // fallback is the single-argument create.
                try {
                    factory.create(modelClass.java, extras)
                } catch (e2: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
            }
            viewModelStore.put(key, viewModel)
        }
        val biometricViewModel = viewModel as BiometricViewModel?
        prompt.a = supportFragmentManager
        if (biometricViewModel != null) {
            p_2.setClient(biometricViewModel, executor, callback!!)
        }
        return prompt
    }

    /** The served library's callback, as the biometric check and its setting hand it in. */
    @JvmStatic
    fun createPrompt(activity: FragmentActivity, callback: BiometricPrompt.AuthenticationCallback): p_2 =
        createPrompt(activity, p_2.forward(callback))

    /**
     * Authenticators are 32783 above Q (API 29) and 255 otherwise; the error labels below name
     * these values 'BIOMETRIC_STRONG | DEVICE_CREDENTIAL' and 'BIOMETRIC_WEAK'.
     */
    @JvmStatic
    fun buildPromptInfo(
        title: String?, subtitle: String?,
        description: String?,
        negativeText: String?
    ): p_2.d_2 {
        val authenticators =
            (if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)) 32783 else 255)
        val subtitle = subtitle
        val description = description
        // Worked: above Q, 32783 and 32768 is 32768, which is non-zero, so the caller's negative
        // text becomes null; at Q or below, 255 and 32768 is 0 and the text is kept.
        val negativeText: String? = if ((authenticators and 32768) != 0) null else negativeText

        if (TextUtils.isEmpty(title)) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }
        // A value that c.b rejects is named in the message by the same labels, or by its decimal
        // digits if it has no label.
        if (!c.b(authenticators)) {
            val authenticatorsStr = when (authenticators) {
                32768 -> {
                    "DEVICE_CREDENTIAL"
                }

                32783 -> {
                    "BIOMETRIC_STRONG | DEVICE_CREDENTIAL"
                }

                255 -> {
                    "BIOMETRIC_WEAK"
                }

                else -> {
                    Integer.toString(authenticators)
                }
            }
            throw IllegalArgumentException(
                "Authenticator combination is unsupported on API " +
                        Build.VERSION.SDK_INT + ": " + authenticatorsStr
            )
        }
        // Negative text is required when c.a is false for the set and forbidden when it is true.
        if ((TextUtils.isEmpty(negativeText) && !c.a(authenticators))) {
            throw IllegalArgumentException("Negative text must be set and non-empty.")
        } else if ((!TextUtils.isEmpty(negativeText) && c.a(authenticators))) {
            throw IllegalArgumentException(
                "Negative text must not be set if device credential authentication is allowed."
            )
        }

        return p_2.d_2(
            title, authenticators, subtitle, description,
            negativeText
        )
    }
}
