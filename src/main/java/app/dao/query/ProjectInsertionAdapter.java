/*
 * Binds a ProjectEntity to the twelve parameters of an insert into tb_project and supplies that
 * insert's SQL. Room's EntityInsertAdapter asks createQuery for the statement and calls bind for
 * each entity. Both kinds bind in exactly the same way; kind only picks the conflict rule, 0 for
 * OR ABORT and anything else for OR REPLACE. Dates go through the owning DAO's dateConverter.
 */
package app.dao.query;

import app.alarm.entity.ProjectEntity;
import androidx.room.EntityInsertAdapter;
import com.melnolia.pbzs.dao.DateTypeConverter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;

import java.util.Date;

public final class ProjectInsertionAdapter extends EntityInsertAdapter {
    /**
     * A value of 0 means INSERT OR ABORT; every other value means INSERT OR REPLACE.
     */
    public final int kind;
    /**
     * The owning DAO, whose dateConverter turns updateAt and createAt into timestamps.
     */
    public final ProjectDaoImpl dao;

    public ProjectInsertionAdapter(ProjectDaoImpl projectDaoImpl, int i) {
        this.kind = i;
        this.dao = projectDaoImpl;
    }

    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement sQLiteStatement, Object obj) {
        Long longDateToTimestamp;
        Long longDateToTimestamp2;
        // Parameter positions 1 to 12 follow the column list in createQuery, so any new column
        // needs a matching position in both places.
        switch (this.kind) {
            case 0:
                ProjectEntity projectEntity = (ProjectEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(projectEntity, "entity");
                sQLiteStatement.bindText(1, projectEntity.getName());
                sQLiteStatement.bindText(2, projectEntity.getRefId());
                sQLiteStatement.bindLong(3, projectEntity.getStatus());
                sQLiteStatement.bindLong(4, projectEntity.getOrder());
                // main_project is stored as 1 for true and 0 for false.
                sQLiteStatement.bindLong(5, projectEntity.getMainProject() ? 1L : 0L);
                // config and remark may be null and are then bound as SQL NULL; name and refId are
                // bound as text with no null check.
                if (projectEntity.getConfig() == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindText(6, projectEntity.getConfig());
                }
                if (projectEntity.getRemark() == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindText(7, projectEntity.getRemark());
                }
                sQLiteStatement.bindLong(8, projectEntity.getRefRemoteId());
                // Position 9 sits inside nullif(?, 0), so an id of 0 is written as NULL and any
                // other id as itself. For example, a new entity with id 0 goes in as NULL, while
                // id 42 is kept as 42.
                sQLiteStatement.bindLong(9, projectEntity.getId());
                sQLiteStatement.bindLong(10, projectEntity.getBackup());
                DateTypeConverter dateTypeConverter = this.dao.dateConverter;
                Date updateAt = projectEntity.getUpdateAt();
                // When the converter gives back null, the column gets NULL instead of a number.
                longDateToTimestamp = dateTypeConverter.dateToTimestamp(updateAt);
                if (longDateToTimestamp == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindLong(11, longDateToTimestamp.longValue());
                }
                DateTypeConverter dateTypeConverter2 = this.dao.dateConverter;
                Date createAt = projectEntity.getCreateAt();
                longDateToTimestamp2 = dateTypeConverter2.dateToTimestamp(createAt);
                if (longDateToTimestamp2 == null) {
                    sQLiteStatement.bindNull(12);
                    // This break leaves the switch, so kind 0 does not also run the default
                    // branch.
                    break;
                } else {
                    sQLiteStatement.bindLong(12, longDateToTimestamp2.longValue());
                    break;
                }
            default:
                // Same binding as kind 0, position for position; only the SQL from createQuery
                // differs.
                ProjectEntity projectEntity2 = (ProjectEntity) obj;
                Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
                Intrinsics.checkNotNullParameter(projectEntity2, "entity");
                sQLiteStatement.bindText(1, projectEntity2.getName());
                sQLiteStatement.bindText(2, projectEntity2.getRefId());
                sQLiteStatement.bindLong(3, projectEntity2.getStatus());
                sQLiteStatement.bindLong(4, projectEntity2.getOrder());
                sQLiteStatement.bindLong(5, projectEntity2.getMainProject() ? 1L : 0L);
                if (projectEntity2.getConfig() == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindText(6, projectEntity2.getConfig());
                }
                if (projectEntity2.getRemark() == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindText(7, projectEntity2.getRemark());
                }
                sQLiteStatement.bindLong(8, projectEntity2.getRefRemoteId());
                sQLiteStatement.bindLong(9, projectEntity2.getId());
                sQLiteStatement.bindLong(10, projectEntity2.getBackup());
                DateTypeConverter dateTypeConverter3 = this.dao.dateConverter;
                Date updateAt2 = projectEntity2.getUpdateAt();
                longDateToTimestamp = dateTypeConverter3.dateToTimestamp(updateAt2);
                if (longDateToTimestamp == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindLong(11, longDateToTimestamp.longValue());
                }
                DateTypeConverter dateTypeConverter4 = this.dao.dateConverter;
                Date createAt2 = projectEntity2.getCreateAt();
                longDateToTimestamp2 = dateTypeConverter4.dateToTimestamp(createAt2);
                if (longDateToTimestamp2 == null) {
                    sQLiteStatement.bindNull(12);
                    break;
                } else {
                    sQLiteStatement.bindLong(12, longDateToTimestamp2.longValue());
                    break;
                }
        }
    }

    /**
     * On a constraint conflict, OR ABORT fails the statement and leaves the existing row alone,
     * while OR REPLACE removes the conflicting row and inserts the new one. For example, if id is
     * a unique key and a row with id 5 exists, inserting id 5 fails under kind 0 and overwrites
     * under kind 1.
     */
    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR ABORT INTO `tb_project` (`name`,`ref_id`,`status`,`order`,`main_project`,`config`,`remark`,`refRemoteId`,`id`,`backup`,`update_at`,`create_at`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `tb_project` (`name`,`ref_id`,`status`,`order`,`main_project`,`config`,`remark`,`refRemoteId`,`id`,`backup`,`update_at`,`create_at`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
        }
    }
}
