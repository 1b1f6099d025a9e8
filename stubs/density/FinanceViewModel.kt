// Stand-in for Compose: the plain Density built by Density(density, fontScale) (DensityImpl), under
// the R8 name the merged code uses; MiscUtils.createUnitSize() makes the 1:1 one.
package density

class FinanceViewModel(
    override val density: Float,
    override val fontScale: Float,
) : compose.density.Density
