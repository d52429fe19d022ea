package o

/** An action the server answers for the token screen to run (its base's handleAction): a screen action. */
typealias StartupAction = model.Action
