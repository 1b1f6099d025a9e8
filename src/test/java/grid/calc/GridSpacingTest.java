package grid.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.landaza.grid.model.StepType;
import java.math.BigDecimal;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;

public class GridSpacingTest {
    private static BigDecimal d(String s) {
        return new BigDecimal(s);
    }

    // The order panel shows computeSpacing's pair as "min - max" profit per grid, net of a maker fee on each side.
    @Test
    public void profitPerGridRunsFromTheStepOverTheUpperToTheStepOverTheLowerPrice() {
        // step 1 on 100..110: (1 + 1/110) and (1 + 1/100), each times (1 - 0.0002)^2, less 1, truncated to 8 places
        assertEquals(new Pair<>(d("0.00868731"), d("0.00959604")),
                GridMath.computeSpacing(d("100"), d("110"), 10, StepType.ARITHMETIC, null));
        // a given fee rate replaces the default one
        assertEquals(new Pair<>(d("0.00909090"), d("0.01000000")),
                GridMath.computeSpacing(d("100"), d("110"), 10, StepType.ARITHMETIC, BigDecimal.ZERO));
        // geometric grids earn the same ratio on every grid: 100..400 in 2 grids doubles each time
        assertEquals(new Pair<>(d("0.99960000"), d("0.99960000")),
                GridMath.computeSpacing(d("100"), d("400"), 2, StepType.GEOMETRIC, null));
    }

    @Test
    public void geometricLevelsGrowByOneRatioAndKeepTheEndsAsEntered() {
        List<BigDecimal> levels = GridMath.buildGrid(d("100"), d("800"), 3, StepType.GEOMETRIC, 2);
        assertEquals(List.of(d("100"), d("200.00"), d("400.00"), d("800")), levels);
    }

    @Test
    public void aRangeThatIsNoGridIsRefused() {
        assertThrows(IllegalArgumentException.class,
                () -> GridMath.computeSpacing(d("110"), d("100"), 10, StepType.ARITHMETIC, null));
        assertThrows(IllegalArgumentException.class,
                () -> GridMath.computeSpacing(d("0"), d("100"), 10, StepType.GEOMETRIC, null));
        assertThrows(IllegalArgumentException.class,
                () -> GridMath.computeSpacing(d("100"), d("110"), 0, StepType.ARITHMETIC, null));
    }
}
