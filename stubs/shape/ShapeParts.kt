// Stand-in for material's shape internals under the build's names: PathBuilder reaches a ShapePath's private shadow steps, PathPair is a copy of them, ShapeHolder a drawable's shadow flags and copies.
package shape

import android.graphics.Matrix
import com.google.android.material.shape.ShapePath
import java.util.BitSet

class PathBuilder(private val path: ShapePath) {
    @JvmField val shadowOps = ShapePath::class.java.getDeclaredField("shadowCompatOperations").apply { isAccessible = true }.get(path) as List<*>

    fun connectShadow(angle: Float) {
        ShapePath::class.java.getDeclaredMethod("addConnectingShadowIfNecessary", Float::class.javaPrimitiveType).apply { isAccessible = true }.invoke(path, angle)
    }
}

class PathPair(@JvmField val ops: List<*>, @JvmField val matrix: Matrix)

class ShapeHolder {
    @JvmField val opFlags = BitSet(8)
    @JvmField val edgeOps = arrayOfNulls<PathPair>(4)
    @JvmField val cornerOps = arrayOfNulls<PathPair>(4)
}
