package o

/** An action a screen model carries (its custom, account selector, pre-scan and trailing actions): model.Action. */
typealias ParcelableAction = model.Action
