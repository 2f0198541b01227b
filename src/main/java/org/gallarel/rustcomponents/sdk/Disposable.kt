/*
 * Defines a single destroy contract and a helper that releases any mix of arguments at once. The
 * helper destroys each Disposable argument directly, and destroys the Disposable elements of an
 * ArrayList, the values of a Map, or the items of any other Iterable. Other arguments are ignored.
 */
package org.gallarel.rustcomponents.sdk

public interface Disposable {
    fun destroy()
    companion object {
        // A null argument matches no branch and is skipped. Collections are searched one level
        // deep only, so a Disposable inside a nested list is not destroyed.
        fun destroy(vararg args: Any?) {
            for (arg in args) {
                when (arg) {
                    is Disposable -> arg.destroy()
                    is ArrayList<*> -> {
                        for (idx in arg.indices) {
                            val element = arg[idx]
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                    is Map<*, *> -> {
                        for (element in arg.values) {
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                    is Iterable<*> -> {
                        for (element in arg) {
                            if(element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                    else -> {
                        // Do nothing, as the type is not Disposable
                    }
                }
            }
        }
    }
}
