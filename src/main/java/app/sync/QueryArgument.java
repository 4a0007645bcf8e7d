/*
 * Bundles a project context with a data list, a year and a month as a value object. Equality,
 * hashing and the printed form are built from those four fields. The id is copied from the
 * context's entity at construction and takes no part in equality.
 */
package app.sync;

import java.util.List;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;


public final class QueryArgument {
    public final List datas;
    public final long id;
    public final ProjectContext projectContext;
    public final int month;
    public final int year;

    public QueryArgument(ProjectContext projectContext, List datas, int year, int month) {
        Intrinsics.checkNotNullParameter(projectContext, "projectContext");
        this.projectContext = projectContext;
        this.datas = datas;
        this.year = year;
        this.month = month;
        // Read once here, so a later change to the entity's id does not show up in this field.
        this.id = projectContext.entity.getId();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof QueryArgument) {
            QueryArgument queryArgument = (QueryArgument) obj;
            // id is left out because it derives from projectContext, so two arguments with equal
            // contexts, lists, years and months compare equal.
            if (Intrinsics.areEqual(this.projectContext, queryArgument.projectContext) && this.datas.equals(queryArgument.datas) && this.year == queryArgument.year && this.month == queryArgument.month) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.projectContext.hashCode() * 31;
        List list = this.datas;
        int yearHash = HashUtil.combineInt(this.year, (list.hashCode() + hashCode) * 31, 31);
        // The hash takes only projectContext, datas, year and month, plus fixed terms for constant
        // false and 0 values, matching the fields that equals compares.
        return Boolean.hashCode(false) + HashUtil.combineBoolean((HashUtil.combineInt(this.month, yearHash, 31) + Long.hashCode(0L)) * 31, 31, false);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QueryArgument(projectContext=");
        sb.append(this.projectContext);
        sb.append(", datas=");
        sb.append(this.datas);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", month=");
        // The trailing workTypeId, onlyWork and onlyTodo parts are constant text, not fields.
        return sb.append(this.month).append(", workTypeId=0, onlyWork=false, onlyTodo=false)").toString();
    }
}
