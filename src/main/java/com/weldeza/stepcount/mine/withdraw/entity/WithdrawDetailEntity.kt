package com.weldeza.stepcount.mine.withdraw.entity

import androidx.annotation.Keep

/** The withdraw records page (/promotion/withdraw/detail). */
@Keep
data class WithdrawDetailEntity(
    val dataList: List<WithdrawDetailItem>?
)
