package o

/** The e-mail code screen's button (o.EmailCodeRequestFragment): the user goes on to enter the code. */
interface EmailCodeRequestHandler {
    fun onInsertCodeClick()
}
