package app

typealias AppFragment = androidx.fragment.app.Fragment
