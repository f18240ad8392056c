package com.weldeza.bridge.mine.bean

import androidx.annotation.Keep

@Keep
data class AccountInfo(
    val uid: String?,
    val supaNo: String?,
    val nickName: String?, //昵称
    val mobile: String?,  //手机号
    val openId: String?,  //微信openId
    val upic: String?,   //用户头像
    val isCheat: Boolean,
    val currencies: List<Currency>?
) {
    fun isBindWechat() = !openId.isNullOrEmpty()

    fun getGold() = currencies?.find { it.type == 1 }

    fun getBalance() = currencies?.find { it.type == 3 }
}
