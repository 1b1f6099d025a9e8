// Stand-in: ZXing's HybridBinarizer under the name the scanner's code uses, on the served zxing core.
package app.charset;

import com.google.zxing.LuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public final class AppContextHolder extends HybridBinarizer {
    public AppContextHolder(LuminanceSource source) {
        super(source);
    }
}
