// Stand-in for androidx.work.impl.WorkDatabase_Impl, the generated WorkDatabase (no Room here).
package androidx.work.impl;

public final class WorkDatabase_Impl extends WorkDatabase {
    public WorkDatabase_Impl() {
    }
}
