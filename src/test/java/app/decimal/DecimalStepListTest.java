package app.decimal;

import static org.junit.Assert.assertEquals;

import com.landaza.finance.bean.DecimalValue;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DecimalStepListTest {
    private static List<String> names(ArrayList<?> steps) {
        List<String> out = new ArrayList<>();
        for (Object o : steps) out.add(((DecimalValue) o).getKey());
        return out;
    }

    @Test
    public void stepsStartAtTheScaleAndEndByMagnitude() {
        // 250: a tenth is 25, so the slice ends two steps before the coarsest ("10")
        assertEquals(List.of("0.01", "0.1", "1", "10"), names(DecimalStepList.subListForScale(2, new BigDecimal("250"))));
        // each decade lower ends one step finer: 0.00025 at "0.00001", 0.000025 at "0.000001"
        assertEquals(List.of("0.00000001", "0.0000001", "0.000001", "0.00001"), names(DecimalStepList.subListForScale(8, new BigDecimal("0.00025"))));
        assertEquals(List.of("0.00000001", "0.0000001", "0.000001"), names(DecimalStepList.subListForScale(8, new BigDecimal("0.000025"))));
    }
}
