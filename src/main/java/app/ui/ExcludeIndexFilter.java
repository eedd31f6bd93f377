/*
 * Point filter that accepts every index except the one fixed at construction. The float array must
 * be non-null but is otherwise ignored.
 */
package app.ui;

import app.filter.PointFilter;

public final class ExcludeIndexFilter implements PointFilter {
    public final int limit;

    public ExcludeIndexFilter(int i) {
        this.limit = i;
    }

    @Override // app.filter.PointFilter
    public final boolean accept(float[] fArr, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fArr, "<anonymous parameter 1>");
        return i != this.limit;
    }
}
