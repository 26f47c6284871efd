/*
 * Holds the keys that a session subscription lists.
 */
package gg.fenredex.mod.client.sse

class SessionSubscription(val keys: List<String>)
