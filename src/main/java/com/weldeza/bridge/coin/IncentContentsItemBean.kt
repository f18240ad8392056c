package com.weldeza.bridge.coin

import androidx.annotation.Keep

@Keep
data class IncentContentsItemBean(
    val total: Int,        // 奖励最大金额
    val expire: Int,       // 奖励到期时间戳
    val incentType: Int,   // 0：完成任务领取金币（名片夹了）   1：观看广告
    val value: Int,        // 奖励金额
    val status: Int        // 是否领取  0：未领取  1：已领取
)
