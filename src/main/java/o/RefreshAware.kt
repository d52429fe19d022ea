package o

/** Marks a server action after which the screen refreshes (o.NavigateRefreshAction). */
interface RefreshAware
