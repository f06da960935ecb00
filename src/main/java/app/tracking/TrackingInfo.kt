package app.tracking

/** 一次滑动的跟踪信息，随 BaseAppHelper.onScroll 传递。 */
class TrackingInfo
