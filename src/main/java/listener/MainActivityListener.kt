package listener

/** MainActivity's shared listener object; it carries no state. */
class MainActivityListener
