package app.activity2

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.SecureActivity
import app.list.DefaultEntries
import app.list.ItemAdapter
import app.list.ListItem
import app.log.ui.IdRes
import app.log.ui.LayoutIds
import app.startup.StringDecoder

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyGalleryRecordActivity : SecureActivity() {

    @get:JvmName("preferencesLazy")
    private val preferences by lazy { getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE) }

    @get:JvmName("repositoryLazy")
    private val repository by lazy { ItemAdapter() }

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_daily_gallery_record)

        findViewById<ImageView?>(IdRes.iv_back)?.setOnClickListener { view -> closeOnClick(view) }

        setupRecyclerView()

        scope.launch {

            try {

                val finalList = loadRecordItems()

                if (finalList.isNotEmpty()) {

                    repository.setItems(finalList)
                    repository.notifyDataSetChanged()

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        scope.cancel()
    }

    fun getRepository(): ItemAdapter {
        return repository
    }

    fun getPreferences(): SharedPreferences {
        return preferences
    }

    fun closeOnClick(view: View) {
        finish()
    }

    fun listCacheFiles(): Array<File>? {

        val cache = externalCacheDir

        if ((cache != null) && cache.isDirectory) {

            cache.listFiles()?.let {
                return it
            }

        }

        return null
    }

    fun getFileKey(file: File): String {
        return file.name.split(StringDecoder.decode("")).filter { fName -> fName.isNotEmpty() }[0]
    }

    fun loadRecordNames(): List<String> {

        val recordInfo = getPreferences().getString(StringDecoder.decode(""), "") ?: ""

        if (recordInfo.isNotEmpty()) {

            val parts = recordInfo.split(StringDecoder.decode(""))

            if (parts.isNotEmpty()) {
                return parts.filter { part -> part.isNotEmpty() }
            }

        }

        return mutableListOf()
    }

    fun setupRecyclerView() {

        findViewById<RecyclerView?>(IdRes.recycler_view)?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView?>(IdRes.recycler_view)?.adapter = getRepository()

    }

    suspend fun loadRecordItems(): List<ListItem> {

        return withContext(Dispatchers.IO) {

            val finalList: MutableList<ListItem> = mutableListOf()

            val records = loadRecordNames().reversed()

            for (record in records) {

                // A record holds the file key first and the entry key second.
                val parts = record.split(StringDecoder.decode("")).filter { part -> part.isNotEmpty() }

                if (parts.isNotEmpty() && parts.size == 2) {

                    var note = parts[1]

                    val entry = DefaultEntries.getDefaultEntries()?.firstOrNull {
                        it.note == note
                    }?.also { tmp ->
                        tmp.note = parts[0]
                    }

                    note = parts[0]

                    val listCache = listCacheFiles()

                    var file: File? = null

                    if (listCache != null) for (f in listCache) {
                        if (getFileKey(f).startsWith(note)) {
                            file = f
                            break
                        }
                    }

                    if (entry != null) {

                        val recordedGalleryItem = ListItem(entry, file?.absolutePath ?: "")

                        if (!finalList.any { gItem -> gItem.detail.getKey() == recordedGalleryItem.detail.getKey() }) {
                            finalList.add(recordedGalleryItem)
                        }

                    }

                }

            }

            finalList

        }

    }

}
