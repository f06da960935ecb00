package app.device

/**
 * The primary constructor is private, and its property order differs from the public argument
 * order.
 */
data class SimInfo private constructor(val count: Int, val carrier: String, val mcc: String, val mnc: String, val state: Int) {
    // Public constructor takes the state right after the count.
    constructor(count: Int, state: Int, carrier: String, mcc: String, mnc: String) : this(count, carrier, mcc, mnc, state)
}
