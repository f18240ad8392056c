package com.pedometer.core

/** The whole number written in [text], or 0 when it holds none (an empty or unreadable field). */
fun parseIntOrZero(text: String): Int = text.trim().toIntOrNull() ?: 0
