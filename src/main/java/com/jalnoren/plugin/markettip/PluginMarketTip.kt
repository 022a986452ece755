/*
 * Decides whether to show a prompt screen, counts how often it is shown each day and launches
 * MarketTipActivity. isShow allows it only while today's count is below two, the place is in a
 * fixed set, the UI language is "zh", the channel is listed and the device is not a tablet on
 * channel A004 or A022. show adds one to the count and starts the activity without checking those
 * gates again. The count and its day stamp are stored through saveValue and loadValue, and every
 * read of the count first runs checkDayReset.
 */
package com.jalnoren.plugin.markettip

import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import com.jalnoren.app.App
import com.jalnoren.base.BasePlugin
import com.jalnoren.plugin.markettip.activity.MarketTipActivity
import com.jalnoren.plugins.interfaces.IMarketTip
import com.jalnoren.utils.KeyChainUtil
import com.jalnoren.utils.LogUtil
import com.jalnoren.utils.SpUtil
import com.jalnoren.utils.UIUtil

/**
 * Describe: 好评库插件
 */
class PluginMarketTip : BasePlugin(), IMarketTip {

    private val tag = "PluginMarketTip"
    private val showCountKey = "MARKETTIP_CUR_SHOW_COUNT"
    private val dayFirstStartKey = "MARKETTIP_DAY_FIRST_START"
    /**
     * Holds the last place other than "0" given to show or to an isShow call that passed; it
     * starts as "-1".
     */
    private var lastPlace = "-1"

    /**
     * The count is read, which may first reset it for a new day, and then written back plus one
     * before the activity starts.
     */
    override fun show(appKey: String, appName: String, place: String) {
        /**
         * 自增展示次数
         */
        setShowCount(getShowCount() + 1)
        if (!TextUtils.equals(place, "0")) {
            lastPlace = place
        }
        val intent = Intent().apply {
            setClass(App.get().curActivity, MarketTipActivity::class.java)
            putExtra("app_key", appKey)
            putExtra("app_name", appName)
            putExtra("ad_place", place)
        }
        UIUtil.startActivityForResult(intent)
    }

    override fun isShow(place: String): Boolean {
        // 当日展示次数
        val showCount = getShowCount()
        // 是否是平板的渠道
        val hasChannel = UIUtil.isTablet() && (App.get().channel == "A004" || App.get().channel == "A022")
        val isChinese = UIUtil.getLanguage() == "zh"
        // Example: on the third check of a day the count read is 2, so this returns false for any
        // place.
        if (showCount < 2
                && !hasChannel
                && isPlaceValid(place)
                && isChinese
                && isChannelAllowed()) {
            if (!TextUtils.equals(place, "0")) {
                lastPlace = place
            }
            return true
        }
        return false
    }

    private fun isPlaceValid(place: String): Boolean {
        return when (place) {
            "1", "2", "3", "4", "6", "7", "22", "33" -> true
            else -> false

        }
    }

    private fun isChannelAllowed(): Boolean {
        return App.get().channel in arrayOf(
            "A002",
            "A004",
            "A022",
            "A023",
            "A023_SDK",
            "A017"
        )
    }

    private fun setShowCount(count: Int) {
        saveValue(showCountKey, count.toString())
    }

    private fun getShowCount(): Int {
        checkDayReset()
        var record = loadValue(showCountKey, "0")
        if (TextUtils.isEmpty(record)) {
            record = "0"
        }
        LogUtil.e(tag, "get current show count:$record")
        // A stored value that is not numeric makes parseInt throw NumberFormatException.
        return Integer.parseInt(record)
    }

    /**
     * 跨天重置展示次数
     */
    private fun checkDayReset() {
        // Integer division of epoch milliseconds gives a UTC day index, so the day changes at UTC
        // midnight.
        val curDay = System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS
        val record = loadValue(dayFirstStartKey, "0")
        // 0 表示第一天，其余表示记录次数的时间
        val recordTime = record.toLong()

        when {
            // A zero stamp only records today's index and leaves the count unchanged.
            recordTime == 0L -> saveValue(dayFirstStartKey, curDay.toString())
            // Example: a stored day of 19000 and a current day of 19001 differ by 1, so the count
            // is set to zero and the stamp moves to 19001.
            curDay - recordTime >= 1 -> {
                setShowCount(0)
                saveValue(dayFirstStartKey, curDay.toString())
            }
        }
    }

    /**
     * loadValue checks the same flag, so a value saved while the flag had one setting is not read
     * back after it changes.
     */
    private fun saveValue(key: String, value: String) {
        if (App.writeSDCard) {
            KeyChainUtil.get().setKeyChain(key, value)
        } else {
            SpUtil.putString(key, value)
        }
    }

    private fun loadValue(key: String, defValue: String): String {
        return if (App.writeSDCard) {
            KeyChainUtil.get().getKeyChain(key, defValue)
        } else {
            SpUtil.getString(key, defValue)
        }
    }
}
