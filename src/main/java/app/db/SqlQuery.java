/*
 * Pairs SQL text with code that binds that SQL's arguments onto a SqlProgram.
 */
package app.db;

public interface SqlQuery {

  String getSql();

  void bindTo(SqlProgram program);
}
