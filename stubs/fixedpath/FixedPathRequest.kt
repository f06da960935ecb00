// Stand-in for the weather SDK's (com.qweather.sdk, not served) request for the endpoints with one
// path each; none of them is served by this stand-in.
package fixedpath

import com.qweather.sdk.b.qwSDK15
import com.qweather.sdk.parameter.ApiParameter

class FixedPathRequest(private val parameter: ApiParameter, private val type: Int) : qwSDK15 {
    override fun a(): ApiParameter = parameter

    override fun b(): String = throw RuntimeException("unknown path '$type' found")
}
