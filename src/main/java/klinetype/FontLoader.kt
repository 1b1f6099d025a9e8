package klinetype

import android.content.Context
import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat
import com.landaza.marketdetail.kline.TypefaceLoadCallback
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

/**
 * Loads one font resource for a Maybe, through [fonts.FontLoader]: the typeface on success, an empty
 * completion when the font can't be loaded.
 */
class FontLoader(private val context: Context, private val fontRes: Int) : MaybeOnSubscribe<Typeface> {
    override fun subscribe(emitter: MaybeEmitter<Typeface>) {
        // The first commit's TypefaceLoadCallback hands the result to the emitter.
        val callback = TypefaceLoadCallback(emitter)
        val typeface = fonts.FontLoader.load(context, fontRes)
        if (typeface != null) {
            callback.onFontLoaded(typeface)
        } else {
            callback.onFontLoadFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR)
        }
    }
}
