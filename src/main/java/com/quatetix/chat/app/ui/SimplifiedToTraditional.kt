/*
 * Loads a simplified-to-traditional character table from assets once and converts text one
 * character at a time. ensureLoaded must run first, or convert returns its input unchanged, and
 * the fixed overrides take precedence over table entries.
 */
package com.quatetix.chat.app.ui

import android.content.Context

/**
 * 简体字转繁体字（单字字形转换）。
 *
 * 数据：assets/opencc_st_characters.txt，每行为“简体字<Tab>繁体字[ 其他候选…]”，
 * 以 # 开头的行是注释；只取第一个候选。
 *
 * 词汇级（词组里的字不按上下文区分）不做处理。
 */
object SimplifiedToTraditional {
    /**
     * Volatile so that the unlocked null check in ensureLoaded and the read in convert both see
     * the fully built map.
     */
    @Volatile
    private var table: Map<Char, String>? = null

    // 优先于字形表的固定映射：“群”“台”保持原样，“签”转为“簽”。
    private val overrides = mapOf(
        '群' to "群",
        '签' to "簽",
        '台' to "台",
    )

    /** 首次调用时把资产表读进内存（幂等），IO 在调用方线程。读取出错时保留已读到的部分。 */
    fun ensureLoaded(context: Context) {
        if (table != null) return
        synchronized(this) {
            // A second check inside the lock stops a thread that was waiting from rebuilding the
            // table.
            if (table != null) return
            val map = HashMap<Char, String>(6000)
            runCatching {
                context.assets.open("opencc_st_characters.txt").bufferedReader().useLines { lines ->
                    for (line in lines) {
                        if (line.isEmpty() || line.startsWith("#")) continue
                        val tab = line.indexOf('\t')
                        // Skips lines with no tab, an empty key, or nothing after the tab.
                        if (tab <= 0 || tab == line.length - 1) continue
                        val simp = line.substring(0, tab)
                        val trad = line.substring(tab + 1).substringBefore(' ')
                        // Keys longer than one character are dropped because the map is keyed by
                        // Char.
                        if (simp.length == 1 && trad.isNotEmpty()) {
                            map[simp[0]] = trad
                        }
                    }
                }
            }
            table = map
        }
    }

    /** 把 [text] 里的简体字换成繁体，未收录的字原样保留。词表未加载时直接返回原文。 */
    fun convert(text: String): String {
        val t = table ?: return text
        val sb = StringBuilder(text.length + 8)
        var changed = false
        for (ch in text) {
            val repl = overrides[ch] ?: t[ch]
            if (repl != null) {
                sb.append(repl)
                changed = true
            } else {
                sb.append(ch)
            }
        }
        // Returns the original string instance when nothing was replaced, so no new string is
        // built.
        return if (changed) sb.toString() else text
    }
}
