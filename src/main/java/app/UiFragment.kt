package app

typealias UiFragment = androidx.fragment.app.Fragment
