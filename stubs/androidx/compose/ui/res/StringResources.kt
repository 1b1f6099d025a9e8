// Stand-in for Compose (androidx.compose.ui.res): strings from the Android resources of LocalContext.
@file:JvmName("StringResources_androidKt")
package androidx.compose.ui.res

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext

@Composable
@ReadOnlyComposable
fun stringResource(@StringRes id: Int): String = LocalContext.current.resources.getString(id)

/** The form Java callers use (composer first, no changed flags); see z0.f_2.b. */
fun stringResource(composer: androidx.compose.runtime.Composer, @StringRes id: Int): String =
    resources.StringResources.stringResource(composer, id)

@Composable
@ReadOnlyComposable
fun stringResource(@StringRes id: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getString(id, *formatArgs)

