package pub.gll.nav_api

/**
 * 分析钩子接口，用于接入遥测系统（如 Analytics, Crashlytics 等）。
 */
interface NavAnalytics {
    /**
     * 当页面进入时回调。
     * @param currentRoute 当前进入的路由。
     * @param previousRoute 之前的路由（如果是首次进入则为 null）。
     * @param params 当前页面的导航参数。
     */
    fun onPageEnter(
        currentRoute: String,
        previousRoute: String?,
        params: Map<String, Any?>
    )

    /**
     * 当页面离开时回调。
     * @param currentRoute 正要离开的路由。
     */
    fun onPageExit(currentRoute: String)
}
