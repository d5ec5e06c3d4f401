/*
 * Declares a contract for adding routes to a navigation graph, with optional analytics.
 */
package pub.gll.nav_api

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

interface NavRouteRegistrar {
    /**
     * Analytics is nullable, so implementations must work without it.
     */
    fun registerRoutes(
        builder: NavGraphBuilder,
        navController: NavController,
        analytics: NavAnalytics?
    )
}
