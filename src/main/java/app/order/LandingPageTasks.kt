package app.order

import com.byazt.sva.BaseLandingPageActivity

/** A landing page's posted reload: its web view loads the page url again. */
class LandingPageCallback(@JvmField val activity: BaseLandingPageActivity)

/** A web page's retry: hides errorView and reloads the page in webContainer. */
class ReloadTask(@JvmField val errorView: Any, @JvmField val webContainer: Any)
