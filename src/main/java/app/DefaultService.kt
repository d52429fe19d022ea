package app

/** The service the default service module builds anew for each caller. */
class DefaultService
