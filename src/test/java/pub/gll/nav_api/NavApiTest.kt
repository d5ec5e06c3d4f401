/*
 * Checks the navigation contracts against a real NavController. The registrar adds no-op
 * destinations and, when analytics is given, attaches a listener that reports page exits and
 * entries. The interceptor vetoes routes before the test navigates.
 */
package pub.gll.nav_api

import androidx.navigation.*
import androidx.savedstate.read
import org.junit.Assert.assertEquals
import org.junit.Test

class NavApiTest {
    val registrar = object : NavRouteRegistrar {
        override fun registerRoutes(builder: NavGraphBuilder, navController: NavController, analytics: NavAnalytics?) {
            for (r in listOf("home", "login", "detail/{id}")) builder.addDestination(NavDestination("NoOp").apply { route = r })
            // The listener closure keeps the last route, so each change reports an exit before the
            // next entry, and the first entry sees null.
            var previous: String? = null
            if (analytics != null) navController.addOnDestinationChangedListener { _, d, args ->
                previous?.let(analytics::onPageExit)
                // The route is the pattern, such as "detail/{id}", while the arguments carry the
                // value, such as {id=7}.
                analytics.onPageEnter(d.route!!, previous, args?.read { toMap() } ?: emptyMap())
                previous = d.route
            }
        }
    }

    val blocker = object : GNavInterceptor {
        override fun shouldIntercept(navController: NavController, route: String) = route == "login"
    }

    @Test fun contractsDriveNavController() {
        val events = mutableListOf<String>()
        val analytics = object : NavAnalytics {
            override fun onPageEnter(currentRoute: String, previousRoute: String?, params: Map<String, Any?>) { events += "$previousRoute>$currentRoute$params" }
            override fun onPageExit(currentRoute: String) { events += "-$currentRoute" }
        }
        val nav = NavController().apply { navigatorProvider.addNavigator(NoOpNavigator()) }
        nav.graph = NavGraphBuilder(nav.navigatorProvider, "home", null).also { registrar.registerRoutes(it, nav, analytics) }.build()
        // "login" is intercepted and skipped, so only "detail/7" is navigated to.
        for (r in listOf("login", "detail/7")) if (!blocker.shouldIntercept(nav, r)) nav.navigate(r)
        assertEquals(listOf("home", "detail/{id}"), nav.currentBackStack.value.mapNotNull { it.destination.route })
        // Setting the graph enters "home" with no previous route and empty arguments; the later
        // navigation then yields the exit followed by the entry.
        assertEquals(listOf("null>home{}", "-home", "home>detail/{id}{id=7}"), events)
    }
}
