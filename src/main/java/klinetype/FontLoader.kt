package klinetype

import android.content.Context
import android.graphics.Typeface
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

/**
 * Loads one font resource for a Maybe, through [fonts.FontLoader]: the typeface on success, an empty
 * completion when the font can't be loaded.
 */
class FontLoader(private val context: Context, private val fontRes: Int) : MaybeOnSubscribe<Typeface> {
    override fun subscribe(emitter: MaybeEmitter<Typeface>) {
        val typeface = fonts.FontLoader.load(context, fontRes)
        if (typeface != null) {
            emitter.onSuccess(typeface)
        } else {
            emitter.onComplete()
        }
    }
}
