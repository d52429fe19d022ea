package support

import app.BaseActivity

/** The screen where the user changes a contact (phone number or e-mail): only its type is named here (the code screen tells it apart from the others); the screen itself is not in the tree. */
abstract class ChangeContactDataActivity : BaseActivity()
