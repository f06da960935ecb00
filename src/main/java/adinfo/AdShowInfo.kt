package adinfo

/** 一次展示的竞价信息：ecpm、出价的 sdk 与其广告位。 */
data class AdShowInfo(val ecpm: String?, val sdkName: String?, val slotId: String?)
