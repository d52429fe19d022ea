package app

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import hr.telleza.android.ae.core.architecture.EventBus

/** A tab icon with two images: the alternate one shows while [condition] holds on the screen's event bus. */
interface BadgedImageModel {
    val defaultImage: ImageModel?
    val alternateImage: ImageModel?
    val condition: String
}

/**
 * Switches a menu item's icon between its default and alternate drawables; an icon asked for before its image has
 * loaded is marked pending and set when it arrives.
 */
class BadgeIconSwitcher(val menuItem: MenuItem) : Observer<Boolean> {
    var defaultIcon: Drawable? = null
    var alternateIcon: Drawable? = null
    var defaultIconPending = false
    var alternateIconPending = false

    override fun onChanged(value: Boolean) {
        val icon = if (value) alternateIcon else defaultIcon
        defaultIconPending = !value && icon == null
        alternateIconPending = value && icon == null
        if (icon != null) menuItem.icon = icon
    }
}

/** Whether a condition holds: the last value ("true" or other) broadcast under its key on the event bus's CONDITION channel. */
class EventBusBinding(private val eventBus: EventBus, private val condition: String) : LiveData<Boolean>(false), EventListener {

    override fun onActive() {
        eventBus.channel("CONDITION").subscribe(this, condition)
    }

    override fun onEvent(channel: String, key: String, value: String?) {
        postValue(value == "true")
    }
}

/** A copy of the drawable that can be changed without changing the original. */
fun Drawable.mutableCopy(context: Context): Drawable? = constantState?.newDrawable(context.resources)?.mutate()
