// Stand-in for the Glide model source that the shrunk build names `f` (no served Glide has it): one per loader factory, by kind.
package com.bumptech.glide.load.model

class f(@JvmField val kind: Int)
