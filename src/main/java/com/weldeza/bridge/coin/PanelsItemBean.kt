package com.weldeza.bridge.coin

import androidx.annotation.Keep

@Keep
data class PanelsItemBean(
    val name: String,   //显示内容，如Power、227、推广码等
    val type: Int,  //0：Power；1：金币余额；2：推广码；3：其他
    val value: String   //赋值，如"##"、"0"、"0522gui"等
)
