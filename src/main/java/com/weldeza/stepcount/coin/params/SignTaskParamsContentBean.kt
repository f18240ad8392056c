package com.weldeza.stepcount.coin.params

import androidx.annotation.Keep
import app.sdk.AppSdk

@Keep
data class SignTaskParamsContentBean(
    val ecpm: Double = 0.00,
    val codeId: String,
    val sign: String,
    val withdraw: WithDrawParamsBean? = null,
    val clientId: String = AppSdk.getSdkVersion() ?: ""
)
