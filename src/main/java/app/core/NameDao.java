/*
 * Data access object holding the database and an insert adapter that writes WorkNameEntity rows
 * into the WorkName table.
 */
package app.core;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NameDao implements Dao {
  public final RoomDatabaseBase __db;

  public final EntityInsertAdapter<WorkNameEntity> __insertAdapterOfWorkNameEntity;

  public NameDao(final RoomDatabaseBase __db) {
    this.__db = __db;
    this.__insertAdapterOfWorkNameEntity = new EntityInsertAdapter(__db) {
      @Override
      public void bindValues(final SqliteStatementWrapper statement, final Object o) {
        final WorkNameEntity entity = (WorkNameEntity) o;
        if (entity.name == null) {
          statement.statement.bindNull(1);
        } else {
          statement.statement.bindString(1, entity.name);
        }
        if (entity.workSpecId == null) {
          statement.statement.bindNull(2);
        } else {
          statement.statement.bindString(2, entity.workSpecId);
        }
      }

      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a constraint instead of failing the
        // whole insert.
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
      }
    };
  }
}
