/*
 * Holds a fixed list of app store entries, with helpers to look them up, detect the one matching
 * the device maker, and open store links. findInstalledMarkets builds an ordered result: the
 * preferred package first, then the maker's market from detectBrandMarket, then any other listed
 * market that is installed. Duplicates are skipped by data-class equality. Both open methods
 * launch an ACTION_VIEW intent only when some activity resolves it, and report failure as false
 * instead of throwing. Two entries share each of the OPPO and vivo names, so name lookups return
 * the earlier entry.
 */
package com.ixvivan.common.utils

import android.os.Build
import java.util.Locale

/**
 * 常见应用市场配置
 * 不同厂商的市场数据合并在一个列表中，通过 findByName / findByPackage 查找。
 */
object AppMarkets {

    /**
     * 预设的应用市场列表
     */
    val markets = listOf(
        // 华为应用市场
        AppMarket(
            name = "华为应用市场",
            packageName = "com.huawei.appmarket",
            scheme = "appmarket://",
            webUrl = "https://appgallery.huawei.com/app/"
        ),
        // 荣耀应用市场
        AppMarket(
            name = "荣耀应用市场",
            packageName = "com.hihonor.appmarket",
            scheme = "appmarket://",
            webUrl = "https://app.hihonor.com/app/"
        ),
        // 小米应用商店
        AppMarket(
            name = "小米应用商店",
            packageName = "com.xiaomi.market",
            scheme = "mimarket://",
            webUrl = "https://app.mi.com/details?id="
        ),
        // OPPO 应用市场
        AppMarket(
            name = "OPPO软件商店",
            packageName = "com.oppo.market",
            scheme = "oppomarket://",
            webUrl = "https://store.oppo.com/app/"
        ),
        // OPPO 应用市场
        AppMarket(
            name = "OPPO软件商店",
            packageName = "com.heytap.market",
            scheme = "market://",
            webUrl = "https://store.oppo.com/app/"
        ),
        // VIVO 应用市场
        AppMarket(
            name = "vivo应用商店",
            packageName = "com.vivo.appstore",
            scheme = "vivomarket://",
            webUrl = "https://dev.vivo.com.cn/appstore/"
        ),
        // vivo 应用市场
        AppMarket(
            name = "vivo应用商店",
            packageName = "com.bbk.appstore",
            scheme = "vivomarket://",
            webUrl = "https://dev.vivo.com.cn/appstore/"
        ),
        // 应用宝
        AppMarket(
            name = "应用宝",
            packageName = "com.tencent.android.qqdownloader",
            scheme = "market://",
            webUrl = "https://sj.qq.com/myapp/detail.htm?apkName="
        ),
        // 360手机助手
        AppMarket(
            name = "360手机助手",
            packageName = "com.qihoo.appstore",
            scheme = "market://",
            webUrl = "https://zhushou.360.cn/detail/index/soft_id/"
        ),
        // 百度手机助手
        AppMarket(
            name = "百度手机助手",
            packageName = "com.baidu.appsearch",
            scheme = "bdapp://",
            webUrl = "https://shouji.baidu.com/software/"
        ),
        // 魅族应用商店
        AppMarket(
            name = "魅族应用商店",
            packageName = "com.meizu.mstore",
            scheme = "mstore://",
            webUrl = "https://app.flyme.cn/apps/"
        ),
        // 豌豆荚
        AppMarket(
            name = "豌豆荚",
            packageName = "com.wandoujia.phoenix2",
            scheme = "wandoujia://",
            webUrl = "https://www.wandoujia.com/apps/"
        ),
        // 三星应用商店
        AppMarket(
            name = "三星应用商店",
            packageName = "com.sec.android.app.samsungapps",
            scheme = "samsungapps://",
            webUrl = "https://apps.samsung.com/appquery/"
        ),
        // Google Play 商店
        AppMarket(
            name = "Google Play",
            packageName = "com.android.vending",
            scheme = "market://",
            webUrl = "https://play.google.com/store/apps/details?id="
        )
    )

    /**
     * 按名称查找应用市场
     */
    fun findByName(name: String): AppMarket? {
        // Returns the first entry in list order, so "OPPO软件商店" yields the com.oppo.market entry,
        // never com.heytap.market; null when nothing matches.
        return markets.find { it.name == name }
    }

    /**
     * 按包名查找应用市场
     */
    fun findByPackage(packageName: String): AppMarket? {
        // Package names are unique in the list, so this finds at most one entry; null for unknown
        // packages.
        return markets.find { it.packageName == packageName }
    }

    /**
     * 打开应用市场指定 URL
     * @param context Context
     * @param url Scheme URL (如: market://details?id=xxx 或 https://...)
     * @return 是否成功找到并打开应用
     */
    fun openInMarket(context: android.content.Context, url: String): Boolean {
        // Any exception while building or starting the intent, such as an activity launch failure,
        // turns into false.
        return try {
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
            // NEW_TASK lets this start an activity from a non-Activity context such as an
            // Application.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            // Checking resolution first avoids launching a URI that no installed app handles; in
            // that case nothing starts and the result is false.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 打开应用市场并指定包名
     * @param context Context
     * @param url Scheme URL
     * @param packageName 目标市场包名
     * @return 是否成功找到并打开应用
     */
    fun openInMarketPackage(context: android.content.Context, url: String, packageName: String): Boolean {
        return try {
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
            // Restricts resolution to the given package, so the result is false if that store is
            // missing or does not handle the URI.
            intent.setPackage(packageName)
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 查找用户手机上已安装的应用市场
     * @param context Context
     * @param preferredPackage 优先匹配指定的包名（为空则仅使用自动匹配）
     * @return 已安装的应用市场列表（排序：指定包名 > 系统品牌市场 > 通用市场）
     */
    fun findInstalledMarkets(
        context: android.content.Context,
        preferredPackage: String = ""
    ): ArrayList<AppMarket> {
        // Example: with preferredPackage "com.android.vending" on a Xiaomi device that has both
        // stores installed, the result is [Google Play, 小米应用商店], and the final loop adds nothing
        // new.
        val installed = ArrayList<AppMarket>()

        // 1. 如果开发者指定了包名，优先查找
        if (preferredPackage.isNotEmpty()) {
            val preferred = markets.find { it.packageName == preferredPackage }
            // A preferred package that is not in the list, or is not installed, is ignored rather
            // than added.
            if (preferred != null && isPackageInstalled(context, preferred.packageName)) {
                installed.add(preferred)
            }
        }

        // 2. 按检测到的品牌市场匹配
        val brandMarket = detectBrandMarket()
        // The brand market is skipped if the preferred step already added the same entry.
        if (brandMarket != null && brandMarket !in installed && isPackageInstalled(context, brandMarket.packageName)) {
            installed.add(brandMarket)
        }

        // 3. 遍历所有已知市场，检查是否已安装
        for (market in markets) {
            // Walks the list in declaration order, so the remaining installed markets keep the
            // list's order.
            if (market !in installed && isPackageInstalled(context, market.packageName)) {
                installed.add(market)
            }
        }

        // Empty when none of the listed markets is installed.
        return installed
    }

    /**
     * 检测当前设备的厂商品牌市场
     * @return 对应品牌的应用市场，未检测到则返回 null
     */
    private fun detectBrandMarket(): AppMarket? {
        // Matching is by substring on the lowercased manufacturer, and the first branch that
        // matches wins.
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        return when {
            manufacturer.contains("huawei") -> findByName("华为应用市场")
            manufacturer.contains("honor") -> findByName("荣耀应用市场")
            manufacturer.contains("xiaomi") || manufacturer.contains("redmi") -> findByName("小米应用商店")
            manufacturer.contains("oppo") -> findByPackage("com.heytap.market") ?: findByName("OPPO软件商店")
            // Prefers com.vivo.appstore; both vivo entries carry the same scheme and web URL.
            manufacturer.contains("vivo") -> findByPackage("com.vivo.appstore") ?: findByPackage("com.bbk.appstore")
            manufacturer.contains("meizu") -> findByName("魅族应用商店")
            manufacturer.contains("samsung") -> findByName("三星应用商店")
            else -> null
        }
    }

    /**
     * 检查包名是否已安装
     */
    private fun isPackageInstalled(context: android.content.Context, packageName: String): Boolean {
        return try {
            // Flags 0 asks only for basic info; the call is used just for its throw-or-return
            // result.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            // Only NameNotFoundException maps to false; other exceptions propagate to the caller.
            false
        }
    }
}
