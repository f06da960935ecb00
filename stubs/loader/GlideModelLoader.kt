// Stand-in for the Glide model loader that GdtAdCallback's factory builds over its shared `f` (not served; what it loads is unknown): it handles no model.
package loader

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.f

class GlideModelLoader(@JvmField val source: f) : ModelLoader<Any, Any> {
    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any>? = null

    override fun handles(model: Any) = false
}
