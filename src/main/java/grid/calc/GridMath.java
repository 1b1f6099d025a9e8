/*
 * Computes grid-trading figures with BigDecimal. buildGrid lays out price levels between a lower
 * and an upper bound, using an equal step or an equal ratio from nthRoot. computeSpacing turns the
 * same bounds into per-grid rates net of a fee, through arithmeticLevel or nthRoot. computeProfit
 * and safeDivide return null on missing or zero inputs. buildGrid, computeSpacing and nthRoot
 * reject bad bounds or counts with IllegalArgumentException.
 */
package grid.calc;

import androidx.compose.animation.core.u0_2;

import com.landaza.grid.model.GridDirection;
import com.landaza.grid.model.StepType;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GridMath {
    /**
     * Fee rate that computeSpacing falls back on when none is given.
     */
    public static final @NotNull BigDecimal DEFAULT_FEE_RATE;
    /**
     * Multiplies the fee rate in the geometric spacing, matching the squared (1 - fee) factor in
     * arithmeticLevel.
     */
    public static final @NotNull BigDecimal TWO;

    static {
        DEFAULT_FEE_RATE = new BigDecimal("0.0002");
        TWO = new BigDecimal("2");
    }

    /**
     * Returns (1 + (bigDecimal2 - bigDecimal) / (i * bigDecimal3)) * (1 - bigDecimal4)^2 - 1.
     * Example: 100 to 200 over 10 grids, with base 200 and fee 0.0002, gives step 0.05, then 1.05
     * * 0.99960004 - 1 = 0.049580042.
     */
    public static BigDecimal arithmeticLevel(BigDecimal bigDecimal, BigDecimal bigDecimal2, int i, BigDecimal bigDecimal3, BigDecimal bigDecimal4, MathContext mathContext) {
        BigDecimal bigDecimal5 = BigDecimal.ONE;
        return bigDecimal5.add(bigDecimal2.subtract(bigDecimal).divide(new BigDecimal(i).multiply(bigDecimal3), mathContext)).multiply(bigDecimal5.subtract(bigDecimal4).pow(2), mathContext).subtract(bigDecimal5);
    }

    /**
     * NEUTRAL returns the plain sum. For LONG, each value x adds x + i * max(x - bigDecimal, 0);
     * for SHORT it adds max(bigDecimal, x) + i * max(bigDecimal - x, 0). Example with bigDecimal
     * 100, i 2 and values 90 and 110: LONG gives 90 + 130 = 220, and SHORT gives 120 + 110 = 230.
     * An empty list gives zero.
     */
    public static @NotNull BigDecimal totalProfit(@NotNull ArrayList arrayList, @NotNull GridDirection gridDirection, @NotNull BigDecimal bigDecimal, int i) {
        BigDecimal bigDecimal2;
        if (gridDirection == GridDirection.NEUTRAL) {
            Iterator it = arrayList.iterator();
            BigDecimal bigDecimal3 = BigDecimal.ZERO;
            while (it.hasNext()) {
                bigDecimal3 = bigDecimal3.add((BigDecimal) it.next());
            }
            return bigDecimal3;
        }
        // A multiplier of zero or below falls back to 20.
        if (i <= 0) {
            i = 20;
        }
        BigDecimal bigDecimal4 = new BigDecimal(i);
        Iterator it2 = arrayList.iterator();
        BigDecimal bigDecimal5 = BigDecimal.ZERO;
        while (it2.hasNext()) {
            BigDecimal bigDecimal6 = (BigDecimal) it2.next();
            switch (gridDirection) {
                case LONG:
                    bigDecimal2 = bigDecimal6.add(bigDecimal4.multiply(bigDecimal6.subtract(bigDecimal).max(BigDecimal.ZERO)));
                    break;
                case SHORT:
                    bigDecimal2 = bigDecimal.max(bigDecimal6).add(bigDecimal4.multiply(bigDecimal.subtract(bigDecimal6).max(BigDecimal.ZERO)));
                    break;
                case NEUTRAL:
                    bigDecimal2 = bigDecimal6;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            bigDecimal5 = bigDecimal5.add(bigDecimal2);
        }
        return bigDecimal5;
    }

    // n-th root of upper / lower by Newton's method, at most 50 steps.
    public static BigDecimal nthRoot(BigDecimal bigDecimal, BigDecimal bigDecimal2, int n, MathContext mathContext) {
        BigDecimal bigDecimal3;
        // The ratio is taken before the checks below, so a zero lower bound fails in divide with
        // ArithmeticException rather than with the argument messages.
        BigDecimal divide = bigDecimal2.divide(bigDecimal, mathContext);
        if (n <= 0) {
            String message = u0_2.l(n, "root degree must be positive, was ");
            throw new IllegalArgumentException(message.toString());
        } else if (divide.signum() <= 0) {
            String message = "nthRoot is only defined for positive values, was " + divide;
            throw new IllegalArgumentException(message.toString());
        } else if (n == 1) {
            return divide.round(mathContext);
        } else {
            BigDecimal bigDecimal4 = new BigDecimal(n);
            double pow = Math.pow(divide.doubleValue(), 1.0d / ((double) n));
            // The double estimate only seeds the iteration. A ratio too large or too small for a
            // double gives infinity or zero here, and the start falls back to 1.
            if (Math.abs(pow) > Double.MAX_VALUE || pow <= 0.0d) {
                bigDecimal3 = BigDecimal.ONE;
            } else {
                bigDecimal3 = new BigDecimal(pow, mathContext);
            }
            for (int i = 0; i < 50; i++) {
                // Newton step x' = ((n - 1) x + r / x^(n-1)) / n. For example, r 4, n 2 and a
                // start of 2 give (2 + 2) / 2 = 2, which equals x, so it returns at once.
                BigDecimal divide2 = bigDecimal4.subtract(BigDecimal.ONE).multiply(bigDecimal3).add(divide.divide(bigDecimal3.pow(n - 1), mathContext)).divide(bigDecimal4, mathContext);
                if (divide2.compareTo(bigDecimal3) == 0) {
                    return divide2;
                }
                bigDecimal3 = divide2;
            }
            return bigDecimal3;
        }
    }

    public static @NotNull ArrayList<BigDecimal> buildGrid(@NotNull BigDecimal bigDecimal, @NotNull BigDecimal bigDecimal2, int gridCount, @NotNull StepType gridSpacingType, int pricePrecision) {
        BigDecimal bigDecimal3;
        BigDecimal bigDecimal4;
        if (gridCount <= 0) {
            String message = u0_2.l(gridCount, "gridCount must be positive, was ");
            throw new IllegalArgumentException(message.toString());
        } else if (bigDecimal.signum() <= 0) {
            String message = "lower price must be positive, was " + bigDecimal;
            throw new IllegalArgumentException(message.toString());
        } else if (bigDecimal2.compareTo(bigDecimal) <= 0) {
            String message = "upper price (" + bigDecimal2 + ") must be greater than lower price (" + bigDecimal + ")";
            throw new IllegalArgumentException(message.toString());
        } else {
            MathContext mathContext = new MathContext(Math.max(34, pricePrecision + 20));
            ArrayList<BigDecimal> arrayList = new ArrayList<>(gridCount + 1);
            // The ends are the given bounds, unrounded. Only the gridCount - 1 inner levels are
            // set to pricePrecision with HALF_UP, so the list always has gridCount + 1 entries.
            arrayList.add(bigDecimal);
            switch (gridSpacingType) {
                case ARITHMETIC:
                    bigDecimal4 = bigDecimal2.subtract(bigDecimal).divide(new BigDecimal(gridCount), mathContext);
                    break;
                case GEOMETRIC:
                    bigDecimal4 = nthRoot(bigDecimal, bigDecimal2, gridCount, mathContext);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Example: 100 to 200 with 4 grids and an ARITHMETIC step of 25 gives 100, 125, 150,
            // 175, 200. 100 to 400 with 2 grids and a GEOMETRIC ratio of 2 gives 100, 200, 400.
            // With gridCount 1 the loop does not run.
            for (int i = 1; i < gridCount; i++) {
                switch (gridSpacingType) {
                    case ARITHMETIC:
                        bigDecimal3 = bigDecimal.add(bigDecimal4.multiply(new BigDecimal(i)));
                        break;
                    case GEOMETRIC:
                        bigDecimal3 = bigDecimal.multiply(bigDecimal4.pow(i, mathContext));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                arrayList.add(bigDecimal3.setScale(pricePrecision, RoundingMode.HALF_UP));
            }
            arrayList.add(bigDecimal2);
            return arrayList;
        }
    }

    /**
     * Returns (openPrice - closePrice) * bigDecimal3 + bigDecimal4, counting a missing bigDecimal4
     * as zero; for example, 110, 100, 2 and -1 give 19. A null price, or a null or zero
     * bigDecimal3, gives null.
     */
    public static @Nullable BigDecimal computeProfit(@Nullable BigDecimal openPrice, @Nullable BigDecimal closePrice, @Nullable BigDecimal bigDecimal3, @Nullable BigDecimal bigDecimal4) {
        BigDecimal bigDecimal5;
        BigDecimal bigDecimal6;
        if (openPrice == null || closePrice == null || bigDecimal3 == null) {
            return null;
        } else {
            if (bigDecimal3.signum() == 0) {
                bigDecimal6 = null;
            } else {
                bigDecimal6 = bigDecimal3;
            }
            if (bigDecimal6 == null) {
                return null;
            }
            BigDecimal subtract = openPrice.subtract(closePrice).multiply(bigDecimal6);
            if (bigDecimal4 == null) {
                bigDecimal5 = BigDecimal.ZERO;
            } else {
                bigDecimal5 = bigDecimal4;
            }
            return subtract.add(bigDecimal5);
        }
    }

    /**
     * Quotient at scale 8 with HALF_UP: 1 / 3 gives 0.33333333. A null operand or a zero divisor
     * gives null.
     */
    public static BigDecimal safeDivide(BigDecimal first, BigDecimal second) {
        if (first == null || second == null || second.signum() == 0) {
            return null;
        }
        return first.divide(second, 8, RoundingMode.HALF_UP);
    }

    public static Pair<BigDecimal, BigDecimal> computeSpacing(BigDecimal bigDecimal, BigDecimal bigDecimal2, int i, StepType stepType, BigDecimal bigDecimal3) {
        BigDecimal bigDecimal4;
        BigDecimal add;
        if (i <= 0) {
            String message = u0_2.l(i, "gridCount must be positive, was ");
            throw new IllegalArgumentException(message.toString());
        } else if (bigDecimal.signum() <= 0) {
            String message = "lower price must be positive, was " + bigDecimal;
            throw new IllegalArgumentException(message.toString());
        } else if (bigDecimal2.compareTo(bigDecimal) <= 0) {
            String message = "upper price (" + bigDecimal2 + ") must be greater than lower price (" + bigDecimal + ")";
            throw new IllegalArgumentException(message.toString());
        } else {
            BigDecimal defaultFeeRate = DEFAULT_FEE_RATE;
            BigDecimal feeRate;
            if (bigDecimal3 == null) {
                feeRate = defaultFeeRate;
            } else {
                feeRate = bigDecimal3;
            }
            MathContext mathContext = new MathContext(Math.max(34, 28));
            switch (stepType) {
                case ARITHMETIC:
                    // The first rate measures the step against the upper bound; the second, below,
                    // measures it against the lower bound. Example: 100 to 200 over 10 grids with
                    // fee 0.0002 gives 0.04958004 and 0.09956004 after the cut to 8 decimals with
                    // DOWN.
                    add = arithmeticLevel(bigDecimal, bigDecimal2, i, bigDecimal2, feeRate, mathContext);
                    break;
                case GEOMETRIC:
                    // Ratio minus 1 minus twice the fee: 100 to 400 over 2 grids gives 2 - 1 -
                    // 0.0004 = 0.9996, which is returned as both elements of the pair.
                    add = nthRoot(bigDecimal, bigDecimal2, i, mathContext).subtract(BigDecimal.ONE).subtract(feeRate.multiply(TWO));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            BigDecimal bigDecimal5 = add.setScale(8, RoundingMode.DOWN);
            if (stepType == StepType.GEOMETRIC) {
                return new Pair(bigDecimal5, bigDecimal5);
            }
            if (bigDecimal3 != null) {
                bigDecimal4 = bigDecimal3;
            } else {
                bigDecimal4 = defaultFeeRate;
            }
            return new Pair(bigDecimal5, arithmeticLevel(bigDecimal, bigDecimal2, i, bigDecimal, bigDecimal4, new MathContext(Math.max(34, 28))).setScale(8, RoundingMode.DOWN));
        }
    }
}
