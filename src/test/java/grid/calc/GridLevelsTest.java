package grid.calc;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

public class GridLevelsTest {
    @Test
    public void leverageChoicesRiseFromOneToTheLimitAndClampToIt() {
        // up to 9x every step is offered
        assertEquals(List.of(1, 2, 3, 4, 5, 6), GridLevels.buildGridCounts(6, 4));
        // the leverage sheet: choices for a 125x limit, then a typed 200 clamped back to the limit
        List grid = GridLevels.buildGridCounts(10, 125);
        assertEquals(List.of(1, 25, 50, 75, 100, 125), grid);
        assertEquals(125, GridLevels.clampToLimit(200, grid, 125));
    }

    @Test
    public void withoutALimitThePresetsGrowToTheSelection() {
        assertEquals(GridLevels.PRESET_GRID_COUNTS, GridLevels.buildGridCounts(20, null));
        assertEquals(List.of(1, 25, 50, 75, 100, 125, 150), GridLevels.buildGridCounts(150, 0));
        // the leverage sheet before the pair's limit has come (0): a value is clamped to the presets alone
        assertEquals(50, GridLevels.clampToLimit(50, GridLevels.PRESET_GRID_COUNTS, 0));
    }
}
