/*
 * Weak reference that also carries an arbitrary, possibly null, tag.
 */
package app.net.util

import java.lang.ref.WeakReference

class TaggedWeakReference(referent: ReferenceTarget, val tag: Any?) : WeakReference<ReferenceTarget>(referent)
