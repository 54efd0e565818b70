/*
 * Builds the ordered list of proxies to try for one address as soon as the object is created, and
 * reports the start and end of that choice to the event listener around it. The index field is
 * reset to 0 so that attempts begin at the first proxy.
 */
package app.net.util

import listener.BannerAdapterListener

import java.net.Proxy

import okhttp3.Address
import okhttp3.EventListener
import okhttp3.HttpUrl
import okhttp3.RealCall
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

class ProxyRouteSelector(val address: Address, val routeDatabase: BannerAdapterListener, val call: RealCall, val eventListener: EventListener) {
    var proxies: List<Proxy> = emptyList()
    var nextProxyIndex = 0
    var selected: Any = proxies
    val postponedRoutes: ArrayList<Any> = ArrayList()

    init {
        val url: HttpUrl = address.url
        val proxy = address.proxy
        eventListener.proxySelectStart(call, url)
        // A proxy set on the address always wins. Otherwise the selector's answer is used, and a
        // null or empty answer becomes a single NO_PROXY, so the list is never empty.
        proxies = if (proxy != null) {
            listOf(proxy)
        } else {
            val proxiesOrNull:MutableList<Proxy>?  =  address.proxySelector.select(url.toUri())
            if (proxiesOrNull != null && !proxiesOrNull.isEmpty()) {
                proxiesOrNull.toImmutableList()
            } else {
                immutableListOf(Proxy.NO_PROXY)
            }
        }
        nextProxyIndex = 0
        eventListener.proxySelectEnd(call, url, proxies)
    }

}
