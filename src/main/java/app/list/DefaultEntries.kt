package app.list

import kotlin.random.Random

/**
 * The built-in daily card entries (title, author, dynasty, first line), one of which is shown when the
 * user has chosen none today.
 */
object DefaultEntries {

    fun getDefaultEntries(): ArrayList<Entry> = arrayListOf(
        Entry("静夜思", "李白", "唐", "床前明月光"),
        Entry("春晓", "孟浩然", "唐", "春眠不觉晓"),
        Entry("登鹳雀楼", "王之涣", "唐", "白日依山尽"),
        Entry("江雪", "柳宗元", "唐", "千山鸟飞绝"),
        Entry("咏鹅", "骆宾王", "唐", "鹅鹅鹅")
    )

    /** A random number from [min] to [max], both included. */
    fun randomInt(min: Int, max: Int): Int = if (max <= min) min else Random.nextInt(min, max + 1)
}
