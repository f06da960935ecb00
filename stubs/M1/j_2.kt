// Stand-in for the Toaster library's toast parameters under the obfuscated build's names:
// a = duration (-1 unset), b = text, c = style, d = strategy, e_3 = interceptor.
package M1

class j_2 {
    @JvmField var a: Int = 0
    @JvmField var b: CharSequence? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e_3: Any? = null
}
