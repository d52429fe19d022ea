package o

import androidx.fragment.app.Fragment

/** The fragment that o.DeepOCREngineOptions1's layout binds; used only as a type. */
open class ContentFragment : Fragment()
