package com.weldeza.stepcount.coin.params

import androidx.annotation.Keep
import app.startup.StringDecoder

@Keep
data class WithDrawParamsBean(
    val withdrawName: String,
    val withdrawLevel: String,
    val withdrawType: Int = 4,
    val withdrawMobile: String,
    val withdrawCurrency: String = StringDecoder.decode(""),
    val levelId: Int,
    val btype: Int = 1
)
