package app.divination

/** A compass sector: its direction, trigram name, the trigram's lines (bottom first, true = yang) and angle from north. */
class BaguaEntry(val direction: String, val name: String, val lines: BooleanArray, val angle: Float)
