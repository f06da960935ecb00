// Stand-in for XXPermissions' holder of the fragment a request runs in (not served).
package holder

import androidx.fragment.app.Fragment

class FragmentHolder(@JvmField var fragment: Fragment?)
