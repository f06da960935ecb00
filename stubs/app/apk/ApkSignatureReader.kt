// Stand-in for Walle's APK signing-block reader (com.meituan.android.walle, not served), under the
// name the build calls: finds an APK's signing block (the bytes before the ZIP central directory,
// ending in "APK Sig Block 42") and reads its id-value pairs.
package app.apk

import com.meituan.android.walle.SignatureNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel

object ApkSignatureReader {
    /** The whole signing block, little-endian, and its offset in the file. */
    @JvmStatic
    fun findSigningBlock(channel: FileChannel): Pair<ByteBuffer, Long> {
        val tailStart = maxOf(0L, channel.size() - 22 - 0xFFFF)
        val tail = read(channel, tailStart, (channel.size() - tailStart).toInt())
        var eocd = tail.capacity() - 22
        while (eocd >= 0 && tail.getInt(eocd) != 0x06054b50) eocd--
        if (eocd < 0) throw SignatureNotFoundException("not a ZIP file")
        val centralDirectory = tail.getInt(eocd + 16).toLong() and 0xFFFFFFFFL
        if (centralDirectory < 32) throw SignatureNotFoundException("no APK signing block")
        val footer = read(channel, centralDirectory - 24, 24)
        if (String(footer.array(), 8, 16, Charsets.US_ASCII) != "APK Sig Block 42") throw SignatureNotFoundException("no APK signing block")
        // The block's size comes from the footer alone, whereas Walle also reads the size stored
        // at the block's start and throws SignatureNotFoundException when the two differ.
        val offset = centralDirectory - footer.getLong(0) - 8
        if (footer.getLong(0) < 24 || offset < 0) throw SignatureNotFoundException("bad APK signing block size")
        return read(channel, offset, (centralDirectory - offset).toInt()) to offset
    }

    /** The block's values by id, each a slice of the block. */
    @JvmStatic
    fun readIdValues(block: ByteBuffer): Map<Int, ByteBuffer> {
        val values = LinkedHashMap<Int, ByteBuffer>()
        val end = block.capacity() - 24
        var position = 8
        // Leftover bytes too few for one entry (1 to 11) end the loop quietly, whereas Walle
        // throws on them.
        while (position + 12 <= end) {
            val length = block.getLong(position)
            if (length < 4 || length > end - position - 8) throw SignatureNotFoundException("bad APK signing block entry")
            values[block.getInt(position + 8)] = ByteBuffer.wrap(block.array(), position + 12, (length - 4).toInt()).slice()
            position += 8 + length.toInt()
        }
        return values
    }

    private fun read(channel: FileChannel, offset: Long, length: Int): ByteBuffer {
        val buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN)
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, offset + buffer.position()) < 0) throw IOException("unexpected end of file")
        }
        return buffer.rewind() as ByteBuffer
    }
}
