/*
 * Holds keyboard settings in which -1, 0 or null marks a field as unspecified, so that option sets
 * can be layered and then resolved. The merge method a fills this set's unspecified fields from
 * another set, and c detects a set with nothing specified. d turns the result into concrete
 * ImeOptions by replacing each unspecified field with a fixed default. Equality, hashing and
 * printing cover all six fields.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Each field has its own unspecified sentinel: capitalization and imeAction use -1, keyboardType
 * uses 0, and the other three use null.
 */
open class KeyboardOptions(
    val capitalization: Int = -1,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: Int = 0, 
    val imeAction: Int = -1, 
    val showKeyboardOnFocus: Boolean? = null,
    val hintLocales: e1.LocaleList? = null,
) {

    companion object {
        /**
         * Every field is unspecified here, so c() is true for it, and merging with it in either
         * direction returns the other set.
         */
        val Default = KeyboardOptions()
    }

    /**
     * Field-by-field merge in which this set wins. If this has capitalization 2 and keyboardType
     * 0, and other has capitalization 1 and keyboardType 3, the result has capitalization 2 and
     * keyboardType 3.
     */
    fun a(other: KeyboardOptions?): KeyboardOptions {
        // Returns the same instance instead of allocating when other adds nothing.
        if (other == null || other.c() || other == this) return this
        // An empty receiver contributes nothing, so other is returned whole.
        if (c()) return other
        return KeyboardOptions(
            if (capitalization == -1) other.capitalization else capitalization,
            if (autoCorrectEnabled == null) other.autoCorrectEnabled else autoCorrectEnabled,
            if (keyboardType == 0) other.keyboardType else keyboardType,
            if (imeAction == -1) other.imeAction else imeAction,
            if (showKeyboardOnFocus == null) other.showKeyboardOnFocus else showKeyboardOnFocus,
            hintLocales ?: other.hintLocales,
        )
    }

    /**
     * Resolves an unspecified action: -1 becomes 1, and any other value passes through unchanged.
     */
    fun b(): Int {
        val action = imeAction
        return if (action == -1) 1 else action
    }

    fun c(): Boolean {
        return capitalization == -1 &&
            autoCorrectEnabled == null &&
            keyboardType == 0 &&
            imeAction == -1 &&
            showKeyboardOnFocus == null &&
            hintLocales == null
    }

    /**
     * Resolves the defaults: capitalization -1 becomes 0, a null autoCorrect becomes true,
     * keyboardType 0 becomes 1, imeAction goes through b(), and missing locales become
     * LocaleList.Default. showKeyboardOnFocus is not passed on.
     */
    fun d(singleLine: Boolean): ImeOptions {
        return ImeOptions(
            singleLine,
            KeyboardCapitalization(if (capitalization == -1) 0 else capitalization),
            autoCorrectEnabled ?: true,
            KeyboardType(if (keyboardType == 0) 1 else keyboardType),
            ImeAction(
                b()),
            hintLocales ?: e1.LocaleList.Default)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false
        if (capitalization != other.capitalization) return false
        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (showKeyboardOnFocus != other.showKeyboardOnFocus) return false
        if (hintLocales != other.hintLocales) return false
        return true
    }

    override fun hashCode(): Int {
        var result = capitalization.hashCode() * 31
        result = (result + (autoCorrectEnabled?.hashCode() ?: 0)) * 31
        result = androidx.compose.animation.core.u0_2.b(keyboardType, result, 31)
        // 961 = 31 * 31: the always-null platform IME options add nothing
        result = androidx.compose.animation.core.u0_2.b(imeAction, result, 961)
        result = (result + (showKeyboardOnFocus?.hashCode() ?: 0)) * 31
        return result + (hintLocales?.locales?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "KeyboardOptions(capitalization=" + KeyboardCapitalization(capitalization) + ", autoCorrectEnabled=" + autoCorrectEnabled +
            ", keyboardType=" + KeyboardType(keyboardType) + ", imeAction=" +
            ImeAction(imeAction) + ", platformImeOptions=nullshowKeyboardOnFocus=" + showKeyboardOnFocus +
            ", hintLocales=" + hintLocales + ")"
    }
}
