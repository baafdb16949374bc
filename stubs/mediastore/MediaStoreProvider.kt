package mediastore

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import java.io.File

/**
 * Stand-in for the device's media store (authority "media"), which no provider answers under
 * Robolectric. It serves the rows of a media file and deletes rows; the start (or a test)
 * registers it for the "media" authority.
 *
 * The file is named by the system property "media.entries" when the provider is created. It is
 * plain text, tab-separated: the first line names the columns (MediaStore names: `kind`, `_id`,
 * `title`, `_data`, `mime_type`, `bucket_id`, `bucket_display_name`, `album`, `album_id`, ...),
 * each further line is one entry. `kind` is `audio` or `video`; an empty cell is a missing
 * (null) value.
 *
 * Queries of content://media/external/(audio|video)/media[/id] give that kind's rows, optionally
 * filtered by a selection `column = ?`; deletes remove the rows so chosen and return their count.
 */
class MediaStoreProvider : ContentProvider() {
    private var columns: List<String> = emptyList()
    private val rows = mutableListOf<Map<String, String?>>()

    override fun onCreate(): Boolean {
        val lines = System.getProperty("media.entries")?.let { File(it).readLines() }.orEmpty().filter { it.isNotBlank() }
        if (lines.isNotEmpty()) {
            columns = lines[0].split('\t')
            lines.drop(1).forEach { line ->
                val cells = line.split('\t')
                rows += columns.indices.associate { columns[it] to cells.getOrNull(it)?.takeIf { c -> c.isNotEmpty() } }
            }
        }
        return true
    }

    private fun select(uri: Uri, selection: String?, args: Array<out String>?): List<Map<String, String?>> {
        val kind = uri.pathSegments.getOrNull(1)
        val id = uri.pathSegments.getOrNull(3)
        val column = selection?.substringBefore('=')?.trim()
        return rows.filter { row ->
            row["kind"] == kind && (id == null || row["_id"] == id) &&
                (column == null || row[column] == args?.firstOrNull())
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val names = projection ?: columns.filter { it != "kind" }.toTypedArray()
        val cursor = MatrixCursor(names)
        select(uri, selection, selectionArgs).forEach { row -> cursor.addRow(names.map { row[it] }) }
        return cursor
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val chosen = select(uri, selection, selectionArgs)
        rows.removeAll(chosen)
        return chosen.size
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
