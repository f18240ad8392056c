package result

/** State of a list load handed from a ViewModel to its screen. */
sealed class Result {
    /** Loading has begun. */
    object Start : Result()

    /** The server had nothing (more) to give. */
    object End : Result()

    /** A load finished without data; [isOk] tells whether that is expected. */
    class Flag(val isOk: Boolean) : Result()

    /** Data to show, with the position to scroll to. */
    class Data(val isAppend: Boolean, val value: Any?, val position: Int, val isSmooth: Boolean) : Result()
}
