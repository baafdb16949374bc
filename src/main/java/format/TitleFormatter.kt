package format

/** Texts of a card's duration and size. */
object TitleFormatter {
    /** Milliseconds as "m:ss", or "h:mm:ss" from an hour up; "0:00" when not a number. */
    fun formatDuration(millis: String?): String {
        val seconds = (millis?.toLongOrNull() ?: 0L) / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }

    /** Bytes as B, KB, MB or GB with one decimal; the text itself when not a number. */
    fun formatSize(bytes: String): String {
        var size = bytes.toDoubleOrNull() ?: return bytes
        val units = listOf("B", "KB", "MB", "GB")
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return if (unit == 0) "${size.toLong()} B" else "%.1f %s".format(size, units[unit])
    }
}
