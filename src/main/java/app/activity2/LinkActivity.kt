package app.activity2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.storage.dao.DatabaseProvider
import app.storage.dao.LogEntry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The daily log's history (opened from the log tab's link): the latest days on which a goal was done,
 * each with its date and the goals ticked.
 */
class LinkActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LinkActivity::class.java))
        }
    }

    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        GlobalScope.launch(Dispatchers.Main) {
            val logs = withContext(Dispatchers.IO) {
                DatabaseProvider.instance.getDatabase(this@LinkActivity).getPageDao().getRecentLogs()
            }
            logs.forEach { list.addView(TextView(this@LinkActivity).apply { text = describe(it) }) }
        }
    }

    private fun describe(entry: LogEntry): String {
        val done = listOf(entry.target1 to entry.checked1, entry.target2 to entry.checked2,
            entry.target3 to entry.checked3, entry.target4 to entry.checked4)
            .filter { it.second }.joinToString(" ") { "✓" + it.first }
        return entry.date + " " + done
    }
}
