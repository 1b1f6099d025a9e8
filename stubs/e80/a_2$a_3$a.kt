// Stand-in: `e80.a_2$a_3$a` is the R8 name of the runtime implementation of the JsonNames annotation
// (ab0.z_2); `val$a` holds its names.
package e80

class `a_2$a_3$a`(@JvmField val `val$a`: Array<String>)
