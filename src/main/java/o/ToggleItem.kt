package o

/** An item with a switch (o.ItemToggleListener); used only as a type. */
class ToggleItem
