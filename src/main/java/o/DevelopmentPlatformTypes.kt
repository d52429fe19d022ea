package o

// Collaborators that o.DevelopmentPlatform hands out (getPopulateTime, getFirebaseCrashExists, getIgnoreResult) and
// that nothing else names; used only as types.

interface populateTime

interface firebaseCrashExists

interface ignoreResult
