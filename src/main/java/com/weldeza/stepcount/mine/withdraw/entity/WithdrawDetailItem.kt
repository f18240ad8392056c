package com.weldeza.stepcount.mine.withdraw.entity

import androidx.annotation.Keep

/** One withdraw record: when it was made (ms) and its amount in cents. */
@Keep
data class WithdrawDetailItem(
    val createTimestamp: Long,
    val amount: Int
)
