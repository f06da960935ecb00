/*
 * Holds only the Level enum, ordered NONE, BASIC, HEADERS, BODY.
 */
package com.ixvivan.common.net.intercept.logging

/** How much of each HTTP exchange the network log writes. */
class LoggingInterceptor {
    enum class Level { NONE, BASIC, HEADERS, BODY }
}
