package com.weldeza.bridge.coin

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class SignPromotionBean(
    val total: Int,
    val today: String,          // 今日日期
    val quota: Int,             // 打卡挑战每次完成度的值
    val count: Int,             // 打卡挑战完成次数
    val completed: Int,         // 0：打卡挑战未完成      1：打卡挑战完成
    val incentContents: ArrayList<IncentContentsItemBean>, // 当前奖励组成itemsinfo
    val done: Int,              // 1：当天已打卡     0：当天未打卡
    val nextDate: Int,          // 下一期日期
    val hvcMultiple: Int,       // 判断是否开启HVC的倍率
    val type: Int,              // 0：未打卡状态     1：第一天未打卡     2：第二天开始已打卡     3：当周已连续打卡第七天     4：下一期未打卡
    val title: String,
    val url: String,            // 第一展示图
    val doubleRewards: Double,  // 倍数
    val showInterval: Long,     // 打卡挑战完成后显示时间，单位为小时
    val doubleContent: String,  // 倍数内容
    val interval: Long,         // 记录FTD间隔，用于展示QuitPromotion
    val showRewards: Boolean,   // 是否显示该奖励
    val location: Int,          // 1：弹窗(一次性)    2：FTD按钮    3：bottom bar       4：Quit Promotion
    val serverTime: Long,       // 服务器当前秒级时间
    val id: Int,                // 奖励ID
)
