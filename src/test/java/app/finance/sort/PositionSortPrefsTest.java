/*
 * Checks PositionSortPrefs' save and load of a sort order and sort type for each
 * PositionSortSource. With nothing saved, a source loads HIGH_TO_LOW and DEFAULT, and values saved
 * for PERP come back only for PERP.
 */
package app.finance.sort;

import static org.junit.Assert.assertEquals;

import com.landaza.finance.trade.sort.PositionSortOrder;
import com.landaza.finance.trade.sort.PositionSortSource;
import com.landaza.finance.trade.sort.PositionSortType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Position sorting: high to low by default, and futures and Shield each keep what was chosen. */
@RunWith(RobolectricTestRunner.class)
public class PositionSortPrefsTest {
    @Test
    public void eachSourceKeepsItsOwnChoice() {
        assertEquals(PositionSortOrder.HIGH_TO_LOW, PositionSortPrefs.loadSortOrder(PositionSortSource.PERP));
        assertEquals(PositionSortType.DEFAULT, PositionSortPrefs.loadSortType(PositionSortSource.PERP));
        // Picked by position so the test need not name an entry; it differs from DEFAULT unless
        // DEFAULT is the last entry.
        PositionSortType last = PositionSortType.getEntries().get(PositionSortType.getEntries().size() - 1);
        PositionSortPrefs.saveSortOrder(PositionSortSource.PERP, PositionSortOrder.LOW_TO_HIGH);
        PositionSortPrefs.saveSortType(PositionSortSource.PERP, last);
        assertEquals(PositionSortOrder.LOW_TO_HIGH, PositionSortPrefs.loadSortOrder(PositionSortSource.PERP));
        assertEquals(last, PositionSortPrefs.loadSortType(PositionSortSource.PERP));
        // SHIELD still loads the defaults after PERP's saves, so the two sources are stored apart.
        assertEquals(PositionSortOrder.HIGH_TO_LOW, PositionSortPrefs.loadSortOrder(PositionSortSource.SHIELD));
        assertEquals(PositionSortType.DEFAULT, PositionSortPrefs.loadSortType(PositionSortSource.SHIELD));
    }
}
