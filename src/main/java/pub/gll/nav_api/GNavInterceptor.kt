package pub.gll.nav_api

import androidx.navigation.NavController

/**
 * Decides per target route whether navigation proceeds; returning true blocks the original
 * navigation.
 */
interface GNavInterceptor {
    /**
     * 判断是否应该拦截当前导航。
     * @param navController 当前的导航控制器。
     * @param route 即将导航到的目标路由。
     * @return 如果应该拦截（即阻止原导航行为），返回 true；否则返回 false。
     */
    fun shouldIntercept(navController: NavController, route: String): Boolean
}
