package app.divination

/** A god's mark on the compass: its angle from north and the character shown. */
class GodInfo(val angle: Float, val name: String)
