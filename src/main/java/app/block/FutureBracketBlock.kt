/*
 * Keeps a list of futures brackets in a data block that observers subscribe to, and persists it
 * across launches. loadFromFileOrAsset reads a JSON cache from the app's files directory on a work
 * thread, or falls back to a bundled asset. Both sources go through readBracketsJson and then
 * cacheBrackets, which only publishes them while the block is still empty. cacheBrackets sorts
 * each bracket's risk tiers and assigns the value on an IO thread. saveToFileAsync writes fresh
 * server data back to the cache file in the same JSON shape at idle time, so the next launch can
 * read it.
 */
package app.block

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.log.LoganLogger
import app.thread.scheduleOnIoThread
import com.data.datacentral.DataCallback
import com.data.datacentral.SimpleDataBlock
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.misanor.thread.elasticexecutor.runOnWorkThreadIdle
import com.misanor.thread.elasticexecutor.runOnWorkThreadImmediately
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.gson
import com.landaza.futures.api.bean.FutureBracket
import com.landaza.futures.api.bean.FutureBracketResp
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

abstract class FutureBracketBlock : SimpleDataBlock<List<FutureBracket>>() {

    abstract fun setFileName(value: String)

    abstract fun getAssetFileName(): String

    abstract fun cacheFileName(): String

    abstract override fun load()

    /**
     * Posting an empty list rather than null makes isEmpty true, which lets a later file or asset
     * load fill the block again.
     */
    override fun clear() {
        postValue(ArrayList())
    }

    /**
     * Re-posts the current value so observers receive it again.
     */
    override fun reload() {
        updateData(value)
    }

    /**
     * Returns an empty list while nothing has been loaded, so callers never see null.
     */
    fun getBrackets(): List<FutureBracket> {
        return value ?: ArrayList()
    }

    override fun isEmpty(): Boolean {
        return value.isNullOrEmpty()
    }

    override fun updateData(updateValue: List<FutureBracket>?) {
        postValue(updateValue)
    }

    fun subscribeBrackets(owner: LifecycleOwner, channelStream: DataCallback) {
        observe(owner) { channelStream.onData(it) }
    }

    private fun loadFromAssets() {
        runCatching {
            val response = readBracketsJson(AppContextHolder.application.resources.assets.open(getAssetFileName()))
            // A file or network result may have landed first, so the bundled asset only fills a
            // still-empty block.
            if (isEmpty()) {
                cacheBrackets(response)
            }
        }
    }

    /**
     * Streams the top-level object and keeps only the array under a key matching "brackets" in any
     * letter case. The reader is closed in the finally block even when parsing throws.
     */
    private fun readBracketsJson(inputStream: InputStream): FutureBracketResp {
        val reader = JsonReader(InputStreamReader(inputStream, "UTF-8"))
        val brackets = ArrayList<FutureBracket>()
        try {
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (name.equals("brackets", ignoreCase = true)) {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        brackets.add(gson.fromJson(reader, TypeToken.get(FutureBracket::class.java)))
                    }
                    reader.endArray()
                }
            }
            reader.endObject()
        } finally {
            reader.close()
        }
        return FutureBracketResp().apply {
            this.brackets = brackets
        }
    }

    /**
     * Writes the same object shape that readBracketsJson expects. Errors inside are swallowed, and
     * the caller's use block still closes the underlying stream.
     */
    private fun writeBracketsJson(out: FileOutputStream, result: FutureBracketResp) {
        val jsonWriter = JsonWriter(OutputStreamWriter(out, "UTF-8"))
        runCatching {
            jsonWriter.beginObject()
            jsonWriter.name("brackets")
            jsonWriter.beginArray()
            for (bracket in result.brackets) {
                gson.toJson(bracket, FutureBracket::class.java, jsonWriter)
            }
            jsonWriter.endArray()
            jsonWriter.endObject()
            jsonWriter.close()
        }
    }

    fun cacheBrackets(result: FutureBracketResp?) {
        // Null or empty input is ignored, so a failed or blank load never wipes data that is
        // already held.
        if (result == null || result.brackets.isEmpty()) {
            return
        }

        val brackets = ArrayList<FutureBracket>()
        for (bracket in result.brackets) {
            // Sorts a copy of each bracket's risk tiers by bracketSeq, so tiers with seq 3, 1, 2
            // are stored as 1, 2, 3; the input objects stay unsorted.
            val sortedRiskBrackets = ArrayList(bracket.riskBrackets)
            sortedRiskBrackets.sortWith { left, right ->
                compareValues(left.bracketSeq, right.bracketSeq)
            }
            brackets.add(FutureBracket(bracket.symbol, sortedRiskBrackets))
        }
        // The sorted list is assigned on an IO thread, so the value changes after this call
        // returns.
        scheduleOnIoThread {
            value = brackets
        }
    }

    /**
     * Loads cached brackets from the file on a work thread; falls back to the asset.
     */
    fun loadFromFileOrAsset() {
        runOnWorkThreadImmediately {
            try {
                val file = File(AppContextHolder.application.filesDir, cacheFileName())
                // A missing or unreadable cache file counts as a first run and uses the asset.
                if (file.exists() && file.canRead()) {
                    val result = readBracketsJson(AppContextHolder.application.openFileInput(cacheFileName()))
                    if (isEmpty()) {
                        cacheBrackets(result)
                    }
                } else {
                    loadFromAssets()
                }
            } catch (e: Exception) {
                // Any read or parse failure of the cache file also falls back to the asset, and
                // the exception is logged as non-fatal.
                loadFromAssets()
                LoganLogger.logNonFatal(javaClass.simpleName, e)
            }
        }
    }

    /**
     * Saves bracket data to file asynchronously on a background thread.
     * Skips writing if bracket config is empty.
     */
    fun saveToFileAsync(result: FutureBracketResp?) {
        // Idle scheduling keeps the disk write away from more urgent work-thread tasks.
        runOnWorkThreadIdle {
            try {
                if (result == null || result.brackets.isEmpty()) {
                    return@runOnWorkThreadIdle
                }
                // Deletes the old cache first, so a failed write leaves no file and the next load
                // falls back to the asset.
                File(AppContextHolder.application.filesDir, cacheFileName()).delete()
                AppContextHolder.application.openFileOutput(cacheFileName(), Context.MODE_PRIVATE).use { out ->
                    writeBracketsJson(out, result)
                }
            } catch (e: Exception) {
                val name = javaClass.simpleName
                val value = e.toString()
                // Write failures are only reported in debug builds; release builds drop them.
                if (AppConfig.debugEnabled) {
                    b1_2.c(name, value)
                }
            }
        }
    }
}
