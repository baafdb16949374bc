package actionsheet

/** What a song's action sheet reports back: a message to show, or the play action. */
interface ActionCallback {
    fun onMessage(msg: String)
    fun onAction()
}
