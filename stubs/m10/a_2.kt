// Stand-in for the wallet kit's (AppKit) connected account under its R8 name (not rebuilt): the
// account's address (a) and the chain it is on (b), from the session the stand-in wallet approved.
package m10

import com.valtatix.appkit.client.Modal

data class a_2(@JvmField val a: String, @JvmField val b: Modal.Model.c)
