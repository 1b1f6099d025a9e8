// Stand-in: ZXing's HybridBinarizer under the name the scanner's code uses, on the served zxing core
// (whose HybridBinarizer is final, so this binarizer hands each call on to one).
package app.charset;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

public final class AppContextHolder extends Binarizer {
    private final HybridBinarizer binarizer;

    public AppContextHolder(LuminanceSource source) {
        super(source);
        binarizer = new HybridBinarizer(source);
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        return binarizer.getBlackRow(y, row);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        return binarizer.getBlackMatrix();
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new AppContextHolder(source);
    }
}
