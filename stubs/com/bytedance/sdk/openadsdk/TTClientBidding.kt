// Stand-in for Pangle's TTClientBidding (com.bytedance.sdk.openadsdk, not served): the type of a
// loaded ad that the ad schedulers cache. No member of it is called.
package com.bytedance.sdk.openadsdk

interface TTClientBidding
