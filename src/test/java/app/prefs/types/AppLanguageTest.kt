package app.prefs.types

import com.landaza.util.ext.SingletonHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * The app's language (getLanguage2, read by the help-centre links, the share card and the translations): on the
 * first start it is taken from the device and stored, so a later change of the device's locale does not move it.
 */
@RunWith(RobolectricTestRunner::class)
class AppLanguageTest {
    private val store get() = SingletonHolder.getInstance()
    private val deviceLocale = Locale.getDefault()

    @Before
    fun nothingStored() {
        store.putString("language", "")
        store.putString("languageCountry", "")
    }

    @After
    fun restore() {
        Locale.setDefault(deviceLocale)
        nothingStored()
    }

    @Test
    fun theFirstStartTakesTheDeviceLanguageAndKeepsIt() {
        Locale.setDefault(Locale.TRADITIONAL_CHINESE)
        assertEquals("zh", getLanguage2())
        assertEquals("TW", languageCountry)
        Locale.setDefault(Locale.FRANCE)
        assertEquals("zh", getLanguage2())
        assertEquals("zh", store.getString("language", ""))

        nothingStored()
        assertEquals("fr", getLanguage2()) // only Traditional Chinese stores a country
        assertEquals("", languageCountry)
    }

    @Test
    fun aKoreanDeviceGetsEnglishFromTheFirstStartOn() {
        Locale.setDefault(Locale.KOREA)
        assertEquals("en", getLanguage2())
        assertEquals("en", getLanguage2())
    }
}
