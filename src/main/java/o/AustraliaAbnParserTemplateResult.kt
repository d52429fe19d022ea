package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The info screen of the base fragment's info item (o.BaseHeaderFragment): its title ([rating]) and text. */
class AustraliaAbnParserTemplateResult : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("rating")
        setContentView(TextView(this).apply { text = intent.getStringExtra("extraText") })
    }

    companion object {
        fun createIntent(context: Context, rating: String?, extraText: String): Intent =
            Intent(context, AustraliaAbnParserTemplateResult::class.java).putExtra("rating", rating).putExtra("extraText", extraText)
    }
}
