/*
 * A fragment that turns a menu resource into a list of contact option rows and, when a row is
 * tapped, opens the matching tel:, mailto: or web address and then reports the action to
 * actionHandler. Instances come from the injector through create, which stores the menu id, title
 * and isForGetCode flag in the arguments. setupViews reads those arguments back to build the rows,
 * and the lazy properties pass isForGetCode on to actionHandler. The working-hours row is shown
 * but cannot be clicked.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.MenuRes
import hr.telleza.android.jimba.mUCI.sk.R

open class EntityTemplate : BaseHeaderFragment<TemplateBinding>(), View.OnClickListener {

    companion object {
        fun newInstance(context: Context): EntityTemplate {
            // No title is passed, so setupViews falls back to the contact_list_title string.
            return create(context, R.menu.menu_contact_options, null, false)
        }

        /**
         * The argument keys written here must match the ones read by isForGetCode and setupViews;
         * a null title is stored as is and replaced with the default title later.
         */
        fun create(context: Context, @MenuRes menuId: Int, title: String?, isForGetCode: Boolean): EntityTemplate {
            // The fragment instance is supplied by the injector, then configured through its arguments
            return Injector.from(context).components().entityTemplate().run r@{
                arguments = Bundle().apply {
                    this.putInt("menuResId", menuId)
                    this.putString("title", title)
                    this.putBoolean("isForGetCode", isForGetCode)
                }
                return@r this
            }
        }
    }

    final override val layoutResId get() = R.layout.fragment_contacts

    /**
     * Lazy, because the injector builds the instance before create attaches the arguments, so
     * reading them at construction would find none.
     */
    private val isForGetCode: Boolean by lazy { arguments?.getBoolean("isForGetCode") ?: false }

    /**
     * Each value is computed once, on first access, and then cached; sessionToken uses
     * isLazyEnabled as it stands at that moment.
     */
    final override val sessionToken: String by lazy { actionHandler.sessionToken(isForGetCode, isLazyEnabled) }
    final override val playbackState: String by lazy { actionHandler.playbackState() }

    final override fun setupViews(savedInstanceState: Bundle?) {
        binding.read(this)
        binding.titleText.text = arguments?.getString("title") ?: resources.getString(R.string.contact_list_title)
        // The fallback menu applies only when the fragment has no arguments at all.
        val menuId = arguments?.getInt("menuResId") ?: R.menu.menu_contact_options
        // The PopupMenu is never shown; it only supplies an empty Menu for MenuInflater to fill.
        val menu = PopupMenu(context, null).menu
        MenuInflater(context).inflate(menuId, menu)

        val inflater = LayoutInflater.from(context)
        // Clearing first stops rows from doubling when setupViews runs again on the same binding.
        binding.optionsContainer.removeAllViews()

        // Rows are added in menu order, so the item order in the menu resource is the order on
        // screen.
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            (inflater.inflate(R.layout.item_contact_option, binding.optionsContainer, false) as View).let { view ->
                view.findViewById<ImageView>(R.id.optionIcon).background = menuItem.icon
                view.findViewById<TextView>(R.id.optionTitle).text = menuItem.title
                view.findViewById<TextView>(R.id.actionText).let { textView ->
                    if (menuItem.titleCondensed == getString(R.string.contact_option_no_text)) {
                        textView.visibility = View.GONE
                    } else {
                        textView.text = menuItem.titleCondensed
                    }
                    // Only the working-hours item uses the hours text style; every other item uses
                    // the placeholder style.
                    val textAppearance = if (menuItem.itemId == R.id.optionSupportWorkingHours) {
                        R.style.ContactOptionText_Hours
                    } else {
                        R.style.SplitCategoryLabel_Placeholder
                    }
                    textView.setTextAppearance(textView.context, textAppearance)
                }

                // The row takes the menu item's id so that onClick can dispatch on it.
                view.id = menuItem.itemId
                // The working-hours row gets no listener, so its id never reaches onClick.
                if (menuItem.itemId != R.id.optionSupportWorkingHours) {
                    view.setOnClickListener(this)
                }
                binding.optionsContainer.addView(view)
            }
        }
    }

    /**
     * Each branch opens a URI and then reports to actionHandler. The report is sent whether or not
     * an app handled the intent, because openUri returns no result. Ids not listed here are
     * ignored.
     */
    override fun onClick(view: View?) {
        view?.let { v ->
            when (v.id) {
                R.id.optionCall -> {
                    val number = getString(R.string.contact_call_number)
                    openUri("tel:$number", null)
                    actionHandler.callPhone(isForGetCode, isLazyEnabled)
                }
                R.id.optionSendEmail -> {
                    val email = getString(R.string.contact_email)
                    // Only the email option supplies a fallback, a short toast. Every other branch
                    // passes null, so if no app can handle the link, nothing visible happens.
                    openUri("mailto:$email"){
                        Toast.makeText(context, getString(R.string.contact_no_email_app), Toast.LENGTH_SHORT).show()
                    }
                    actionHandler.sendEmail()
                }
                R.id.optionOpenWebsite -> {
                    openUri(getString(R.string.contact_website_link), null)
                    actionHandler.openWebsite(isForGetCode)
                }
                R.id.optionYoutube -> {
                    openUri(getString(R.string.contact_youtube_link), null)
                    actionHandler.openYoutube()
                }
                R.id.optionFromAbroad -> {
                    openUri("tel:${getString(2131886730)}", null)
                    actionHandler.callFromAbroad(isForGetCode, isLazyEnabled)
                }
                R.id.optionCardBlockingService -> {
                    openUri("tel:${getString(2131886724)}", null)
                    actionHandler.blockCard()
                }
                R.id.optionLinkedIn -> {
                    openUri(getString(R.string.contact_linkedin_link), null)
                    actionHandler.openLinkedIn()
                }
                R.id.optionTwitter -> {
                    openUri(getString(R.string.contact_twitter_link), null)
                    actionHandler.openTwitter()
                }
                R.id.optionViberCommunity -> {
                    openUri(getString(R.string.contact_viber_link), null)
                    actionHandler.openViber()
                }
                R.id.optionWikipedia -> {
                    openUri(getString(R.string.contact_wikipedia_link), null)
                    actionHandler.openWikipedia()
                }
                R.id.optionWebChat -> {
                    openUri(getString(R.string.contact_webchat_link), null)
                    actionHandler.openWebChat()
                }
            }
        }
    }

    /**
     * With no context, nothing is opened and the callback is not run. resolveActivity returning
     * null means no installed activity can take the intent.
     */
    private fun openUri(path: String, onActivityNotFoundError: (() -> Unit)?) {
        context?.let { ctx ->
            Intent(Intent.ACTION_VIEW, Uri.parse(path)).also { intent ->
                if (intent.resolveActivity(ctx.packageManager) != null) {
                    ctx.startActivity(intent)
                } else {
                    onActivityNotFoundError?.invoke()
                }
            }
        }
    }
}
