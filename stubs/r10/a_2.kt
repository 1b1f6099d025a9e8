// Stand-in for an AppKit (wallet kit) internal under its R8 name (not rebuilt): the object its Koin
// module builds from the application context and the app's own peer metadata. The app never reads it.
package r10

import android.content.Context
import com.valtatix.android.internal.common.model.AppMetaData

class a_2(val context: Context, val metaData: AppMetaData)
