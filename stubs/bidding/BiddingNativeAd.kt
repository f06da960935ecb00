// Stand-in for a bidding native ad (bidding.*, not served): its price and the ad that hears it won.
package bidding

class BiddingNativeAd(@JvmField val ad: Ad, val cpm: Double) {
    fun interface Ad {
        fun sendWinNotification(price: Int)
    }
}
