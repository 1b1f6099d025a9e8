// Stand-in for kotlinx-serialization-json: `ab0.z_2` is the R8 name of the JsonNames annotation, the
// alternative names that a property or enum value is also decoded from.
package ab0

@Target(AnnotationTarget.PROPERTY)
annotation class z_2(vararg val names: String)
