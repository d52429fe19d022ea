package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Shows an info text (a screen's info action): the message its intent carries. */
class InfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra(EXTRA_MESSAGE) })
    }

    companion object {
        private const val EXTRA_MESSAGE = "message"

        fun createIntent(context: Context, message: String): Intent =
            Intent(context, InfoActivity::class.java).putExtra(EXTRA_MESSAGE, message)
    }
}
