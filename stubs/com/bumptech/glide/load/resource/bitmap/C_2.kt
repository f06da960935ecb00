// Glide's BytesResource under the name the shrunk build calls (glide is served; this name is not).
package com.bumptech.glide.load.resource.bitmap

import com.bumptech.glide.load.resource.bytes.BytesResource

class C_2(bytes: ByteArray) : BytesResource(bytes)
