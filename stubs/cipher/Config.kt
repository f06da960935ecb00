// Stand-in for the Baidu OAuth SDK's cipher settings (com.baidu.oauth, not served): encrypts with javax.crypto as set, the text zero-padded to whole blocks.
package cipher

import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class Config {
    lateinit var algorithm: String
    lateinit var transformation: String
    lateinit var charset: String

    fun encrypt(text: String, key: String, iv: String): ByteArray {
        val cs = Charset.forName(charset)
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(cs), algorithm), IvParameterSpec(iv.toByteArray(cs)))
        val data = text.toByteArray(cs)
        val block = cipher.blockSize
        return cipher.doFinal(data.copyOf((data.size + block - 1) / block * block))
    }
}
