package androidx.appcompat.widget;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.compose.runtime.Composer;

import app.grid.data.GridPoolBalance;
import com.landaza.grid.model.GridAssetGroup;

import entry.LabelComposables;

import kotlin.jvm.functions.Function0;

/**
 * Shared helpers the app's code calls under this name: a property builder whose a(value, key) its
 * subclasses fill in, the kline editor's shared "editing" flag, a shell check and the grid pools'
 * USD sums.
 */
public class j_2 {
    /** Whether a drawn line is being edited; reset when the kline is set up again. */
    public static boolean b;

    public final int kind;

    public j_2() {
        this(0);
    }

    public j_2(int kind) {
        this.kind = kind;
    }

    /** Adds a property; this base keeps nothing. */
    public j_2 a(Object value, String key) {
        return this;
    }

    /** Adds every entry of the map as properties; this base keeps nothing. */
    public j_2 b(java.util.Map map) {
        return this;
    }

    /**
     * The entry's label in its form with a defaults mask: bit 1 means enabled was omitted, and it
     * then becomes true. Drawn by LabelComposables.labelText (SwitchableLambda's label form restarts it).
     */
    public static void e(String label, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        LabelComposables.labelText(label, (defaults & 2) != 0 || enabled, onClick, composer, changed);
    }

    /** Runs the command and tells whether it printed anything, e.g. "which su" finding su. */
    public static boolean h(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                return reader.readLine() != null;
            }
        } catch (Throwable e) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * The margin balances of the group's pools added up: in USD by each asset's rate when every asset
     * is priced, else as they are (one asset). An unknown balance counts as zero.
     */
    public static BigDecimal m(List<GridPoolBalance> balances, boolean allPriced,
                               Map<String, ? extends BigDecimal> ratesByAsset, GridAssetGroup group) {
        BigDecimal sum = BigDecimal.ZERO;
        for (GridPoolBalance balance : balances) {
            if (balance.getGroup() != group) {
                continue;
            }
            BigDecimal amount = balance.getMarginBalance();
            if (amount == null) {
                continue;
            }
            if (allPriced) {
                BigDecimal rate = ratesByAsset.get(balance.getAsset().toUpperCase(Locale.ROOT));
                if (rate == null) {
                    continue;
                }
                amount = amount.multiply(rate);
            }
            sum = sum.add(amount);
        }
        return sum;
    }
}
