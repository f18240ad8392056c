package app.activity2

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.log.ui.IdRes
import app.log.ui.LayoutIds
import app.storage.dao.DatabaseProvider
import app.storage.dao.WishDao
import app.storage.dao.WishEntry
import app.settings.launcher.DialogHolder
import app.settings.launcher.TimeFormatter
import app.ui.rank.adapter.RankingAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WishActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            val intent =
                Intent(context, WishActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var recyclerView: RecyclerView? = null;
    private var dialogView: View? = null
    private var dialogViews: DialogViews? = null
    private var adapter: RankingAdapter? = null
    private var wishDao: WishDao? = null
    private var dialog: AlertDialog? = null
    private var wishes: List<WishEntry> = emptyList()
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_wish)
        wishDao = DatabaseProvider.instance.getDatabase(this).getStepDao()
        initViews()
    }

    private fun initViews() {
        findViewById<ImageView>(IdRes.iv_back).setOnClickListener {
            finish()
        }

        recyclerView = findViewById<RecyclerView?>(IdRes.rv_wish)
        recyclerView?.layoutManager = LinearLayoutManager(this);

        adapter = RankingAdapter(this, wishes,false)
        recyclerView?.adapter=adapter
        adapter?.listener = object : RankingAdapter.OnItemClickListener {
            override fun onItemClick(wish: WishEntry?) {
                showWishDialog(wish)
            }
        }
        loadWishes()
    }

    private fun showWishDialog(wish: WishEntry?) {
        var entry = wish
        if (dialogView == null) {
            dialogView = LayoutInflater.from(this).inflate(LayoutIds.dialog_wish, null, false)
        }
        if (dialogViews == null) {
            dialogViews = DialogViews(dialogView)
        }
        if (entry == null) {
            entry = WishEntry(0, TimeFormatter.INSTANCE.currentTime(), "")
        }
        dialogViews?.let { views ->
            views.titleView?.text = TimeFormatter.INSTANCE.timestamp()
            views.button?.setOnClickListener {
                val editText = views.editText
                if (editText != null && !editText.text.toString().isBlank()) {
                    entry.wish = editText.text.toString()
                    saveWish(entry)
                }
                dialog?.dismiss()
            }
            val wishText = entry.wish
            if (!wishText.isNullOrEmpty()) {
                views.editText?.setText(wishText)
            } else {
                views.editText?.setText("")
            }

        }

        if (dialog == null) {
            val holder =
                DialogHolder(this)
            holder.withView(dialogView)
            holder.create()
            dialog = holder.dialog
        }
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
    }

    private fun loadWishes() {
        GlobalScope.launch(Dispatchers.Main) {
            wishes = withContext(Dispatchers.IO) {
                wishDao?.getRecentWishes()!!
            }

            updateAdapter()
        }
    }

    private fun updateAdapter() {
        adapter?.let {
            it.items=wishes
            updateEmptyState(it,wishes)
            it.notifyDataSetChanged()
        }
    }

    // The header is shown unless the newest wish already carries the current date.
    private fun updateEmptyState(adapter: RankingAdapter, wishes: List<WishEntry>) {
        if (wishes.isEmpty()) {
            adapter.showHeader=true
        } else {
            val currentTime: String = TimeFormatter.INSTANCE.currentTime()
            adapter.showHeader=currentTime != wishes[0].date
        }
    }

    private fun saveWish(wish: WishEntry) {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                if (wish.wishId> 0) {
                    wishDao?.update(wish)
                } else {
                    wishDao?.insertWishes(wish)
                }
            }
            loadWishes()
        }
    }
    class DialogViews(view: View?) {
        val titleView: TextView? =view?.findViewById(IdRes.tv_wish_time)
        val editText: EditText? =view?.findViewById(IdRes.et_wish)
        val button: Button? =view?.findViewById(IdRes.btn_save)

    }
}
