package sheets

/** What the common action sheet reports back: its open and play-all rows. */
interface SheetCallback {
    fun onOpen()
    fun onPlayAll()
}
