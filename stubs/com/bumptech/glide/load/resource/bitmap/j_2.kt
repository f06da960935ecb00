// Glide's circle-crop transformation under the obfuscated name the build calls: a thin pass to the
// served CircleCrop.
package com.bumptech.glide.load.resource.bitmap

class j_2 : CircleCrop()
