/*
 * bulkExport wraps its arguments in an ExportRequest for runWithContent; bulkCopy returns early
 * when l0_2.c accepts m().b, sets the primary clip when g is non-null, then may collapse the
 * range.
 */
package app.ui

import app.dispatch.z0_2
import app.export.ExportRequest
import sync.InviteSyncWorker
import e4.h_2
import l2.u0_2
import o4.d0_2
import o4.l0_2
import ob.o7_2
import s1.c_2

public suspend fun InviteSyncWorker.bulkExport(exportMode: Int, callback: Boolean) {
    runWithContent(ExportRequest(exportMode, callback))
}

public suspend fun u0_2.bulkCopy(selectAfterwards: Boolean) {
    // The check and the collapse both use this value, while the clip is built from a second m()
    // call.
    val stable = this.m()
    if (l0_2.c(stable.b)) {
        return
    }
    val clipboard = this.g
    if (clipboard != null) {
        val context = c_2.a(o7_2.a(this.m()))
        (clipboard as h_2).a.a.setPrimaryClip(context.a)
    }
    if (selectAfterwards) {
        // Collapse the selection to its end after copying.
        val end = l0_2.e(stable.b)
        val newValue = u0_2.e(stable.a, d0_2.b(end, end))
        this.c.b(newValue)
        this.v = l0_2(newValue.b)
        this.p(z0_2.None)
    }
}
