/*
 * Holds one JDBC connection, one prepared statement and one result set, and runs SQL text against
 * them. A caller sets connection details with setStatus, calls Connection, then setSQL followed by
 * executeQuerry, executeUpdate or execute. After a query, next, getString, getInt, getObject and
 * the column methods read the current row, and close releases all three objects. Most errors are
 * caught inside each method, written to message, and in most paths they clear isSQLExecute, which
 * stays false until setIsExecute(true) is called.
 */
package databaseconnector;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class Dao {

	// データベースに接続するためのオブジェクトを作成
	private Beans bean = new Beans();
    /**
     * Stays null until Connection succeeds; every later call that uses con, stmt or rs relies on
     * the earlier steps having worked.
     */
    private Connection con = null;
    private PreparedStatement stmt = null;
	private ResultSet rs = null ;
	private ResultSetMetaData meta = null ;

	private String dbdrive = null;
	private String dburl = null;
	private String dbname = null;
	private String dbuser = null;
	private String dbpass = null;


	private int rscount = 0;
	private boolean rsres = false;

	private String message = "";

	// Connectionの成功、失敗フラグ
	private boolean isConnection;
	/**
	 * Starts true and no method other than setIsExecute sets it back, so one failure keeps it
	 * false across later successful calls.
	 */
	private boolean isSQLExecute = true;

	// Beansから改行コードを取得
	private String CRLF = bean.getCRLF();


	// コンストラクター
	public Dao() {
		// コンストラクト時、ConectionはFalse
		isConnection = false;

	}

	/* セット関係 */
	// 接続情報をセットします
	public void setStatus(String dbdrive, String dburl, String dbname, String dbuser, String dbpass) {
		this.dbdrive = dbdrive;
		this.dburl = dburl;
		this.dbname = dbname;
		this.dbuser = dbuser;
		this.dbpass = dbpass;
	}


	/**  DBへの接続を行います。
	 *
	 */
	public void Connection() {
        // Any failure below only leaves isConnection false, with message empty and con unchanged.
        message = "";
        try {
            // JDBCドライバを読み込み
            Class.forName(dbdrive);
            // データベースに接続
            con = DriverManager.getConnection(dburl + dbname, dbuser, dbpass);
            // 接続が成功した場合、接続の成功・失敗フラグを true-接続成功！ に！
			isConnection = true;
		} catch (SQLException se) {
			isConnection = false;
        } catch (ClassNotFoundException ne) {
			isConnection = false;
        } catch (Exception e){
			isConnection = false;
		}
	}

	// SQL文をセットします。
	public void setSQL(String sql) {
		// A failure nulls stmt, so a later execute call hits the NullPointerException branch
		// instead of rerunning an older statement.
		try {
            message = "";
			stmt = con.prepareStatement(sql);
        } catch (SQLException se) {
			// 失敗したときは前のSQL文を残さず、エラーを返します
			stmt = null;
			isSQLExecute = false;
            // Errors give "Error Code:<code>      SQL State:<state>", then a line break and the
            // driver's message.
            message += "Error Code:" + se.getErrorCode() + "      SQL State:" + se.getSQLState();
            message += CRLF + se.getMessage();
        } catch (Exception e) {
			stmt = null;
			isSQLExecute = false;
            message = e.getMessage();
		}
	}


	/**  SQL文を実行し、その結果を変数「rs」にセットします。
	 *
	 */
	public void executeQuerry() {
        try {
            message = "";
            // Only for statements that return rows; rs is replaced each time, so reads through
            // next and getString follow the latest query.
            rs = stmt.executeQuery();
		} catch (SQLException se) {
			isSQLExecute = false;
            message += "Error Code:" + se.getErrorCode() + "      SQL State:" + se.getSQLState();
            message += CRLF + se.getMessage();
		} catch (NullPointerException ne) {
			isSQLExecute = false;
            message = ne.getMessage();
		} catch (Exception e) {
			isSQLExecute = false;
            message = e.getMessage();
		}
	}


	/**  SQL文を実行し、更新行数を返します。
	 *
	 */
	public int executeUpdate() {
        try {
            message = "";
			rscount = 0;	// 失敗したときに前の件数を出さないため
			rscount = stmt.executeUpdate();
            // For 3 changed rows this gives "Querry, OK.  (3line)".
            message = "Querry, OK.  (" + rscount + "line)";
            return rscount;
		} catch (SQLException se) {
			isSQLExecute = false;
			// rscount was reset to 0 before the call, so failures report "(0line)" and return 0.
			message = "Querry, OK.  (" + rscount +"line)";
            message += CRLF + "Error Code:" + se.getErrorCode() + "      SQL State:" + se.getSQLState();
            message += CRLF + se.getMessage();
            return rscount;
		} catch (NullPointerException ne) {
			isSQLExecute = false;
            message = "Querry, OK.  (" + rscount +"line)";
			message = CRLF + ne.getMessage();
            return rscount;
		} catch (Exception e) {
			isSQLExecute = false;
			message = "Querry, OK.  (" + rscount +"line)";
            message += CRLF + e.getMessage();
            return rscount;
		}
	}


	/**  SQL文を実行し、実行結果のbooleanを返します。
	 *
	 */
	public boolean execute() {
        try {
            message = "";
			rsres = stmt.execute();
			rsres = true;
			if(rsres != false){
				message = "Querry, OK.";
			}else{
				message = "Not, Querry.";
			}
            return rsres;
		} catch (SQLException se) {
			message = "Not, Querry.";
            message += CRLF + "Error Code:" + se.getErrorCode() + "      SQL State:" + se.getSQLState();
            message += CRLF + se.getMessage();
            return false;
		} catch (NullPointerException ne) {
			isSQLExecute = false;
			message = "Not, Querry.";
            message += CRLF + ne.getMessage();
            return false;
		} catch (Exception e) {
			isSQLExecute = false;
			message = "Not, Querry.";
            message += CRLF + e.getMessage();
            return false;
		}
	}


	/**  次の行へ移動します。
	 *
	 */
	public boolean next() {
		try {
			// Returns false at the end of the rows and also on any error, including no result set,
			// so a read loop simply stops.
			return rs.next();
		} catch (SQLException se) {
			return false;
		} catch (NullPointerException ne) {
			return false;
		} catch (Exception e) {
			return false;
		}
	}


	/**  カラムから文字列を返します。
	 *
	 */
	public String getString(int i) {
		try {
			// JDBC column indexes start at 1; errors are appended to message, and the null
			// returned looks the same as an SQL NULL.
			return rs.getString(i);
		} catch (SQLException se) {
            message += CRLF + "Error Code:" + se.getErrorCode() + "      SQL State:" + se.getSQLState();
            message += CRLF + se.getMessage();
            return null;
		} catch (Exception e) {
			message += CRLF + e.getMessage();
            return null;
		}
	}

	/**  カラムから数値を返します。
	 *
	 */
	public int getInt(int i) {
		try {
			// On error this returns 0, the same value a real 0 or an SQL NULL gives through
			// getInt.
			return rs.getInt(i);
		} catch (SQLException se) {
            message += CRLF + "Error Code:" + se.getErrorCode() + "      SQL State:" + se.getSQLState();
            message += CRLF + se.getMessage();
            return 0;
		} catch (Exception e) {
            message += CRLF + e.getMessage();
            return 0;
		}
	}


	/**  カラム数を返します。
	 *
	 */
	public int getColumnCount() {
		// Refreshes meta from the current result set; getColumnName reads this cached meta, so
		// call this first after each query.
		try { meta = rs.getMetaData(); } catch (SQLException se) { meta = null; } catch (NullPointerException ne) { meta = null; } catch (Exception e) { meta = null; }
		try { return meta.getColumnCount(); } catch (SQLException se) { return 0; } catch (NullPointerException ne) { return 0; } catch (Exception e) { return 0; }
	}

	/**  カラム名を返します。
	 *
	 */
	public String getColumnName(int i) {
		// Returns null when meta was never set or the index is out of range.
		try { return meta.getColumnName(i); } catch (SQLException se) { return null; } catch (NullPointerException ne) { return null; } catch (Exception e) { return null; }
	}

	/**  カラムの値をObjectで返します。
	 *
	 */
	public Object getObject(int i) {
		try {
			return rs.getObject(i);
		} catch  (SQLException se) {
			return null;
		} catch (NullPointerException ne) {
			return null;
		} catch (Exception e) {
			return null;
		}
	}


	/**  commit
	 *
	 */
	public void commit() {
		// Unlike the execute methods, this replaces message rather than adding to it.
		try { con.commit(); } catch (SQLException se) {
			isSQLExecute = false;
            message = "Error Code:" + se.getErrorCode() + "      SQL State:" + se.getSQLState();
            message += CRLF + se.getMessage();
		} catch (Exception e) {
			isSQLExecute = false;
            message = e.getMessage();
        }
	}


	/**  rollback
	 *
	 */
	public void RollBack() {
		// Failures are ignored and leave message and isSQLExecute unchanged.
		try { con.rollback(); } catch (SQLException se) {
		} catch (Exception e) {
        }
	}


	/**  Objectのクリア
	 *
	 */
	public void RsClear() {
		try { rs.close(); } catch (SQLException se) { } catch (NullPointerException ne) { } catch (Exception e){ }
	}

	/**  全てのクローズ
	 *
	 */
	public void close(){
		// Each close has its own try, so a failure or a null object does not skip the later ones;
		// the fields still hold the closed objects afterwards.
		try { rs.close(); } catch (SQLException se) { } catch (NullPointerException ne) { } catch (Exception e){ }
		try { stmt.close(); } catch (SQLException se) { } catch (NullPointerException ne) { } catch (Exception e){ }
		try { con.close(); } catch (SQLException se) { } catch (NullPointerException ne) { } catch (Exception e){ }
		isConnection = false;
	}


	/**   Connectionクローズを確認します。
	 *
	 */
	public boolean isClose() {
		try {
			// A closed connection also clears isConnection; with no connection (con null) this
			// reports true.
			boolean tmp = con.isClosed();
			if(tmp) isConnection = false ;
			return tmp;
		} catch (SQLException se) {
			return true;
		} catch (NullPointerException ne) {
			return true;
		} catch (Exception e) {
			return true;
		}
	}


	/**   Sqlのドライバー名を返します。
	 *
	 */
	public String getDBDrive(){
		return dbdrive;
	}

	/**   接続先DBのURLを返します。
	 *
	 */
	public String getDBUrl(){
		return dburl;
	}

	/**   Sqlの接続先データベースの名前を返します。
	 *
	 */
	public String getDBName(){
		return dbname;
	}

	/**   Sqlの接続名のユーザ名を返します。
	 *
	 */
	public String getDBUser(){
		return dbuser;
	}

	/**  Sqlの接続名ユーザのパスワードを返します。
	 *
	 */
	public String getDBPass(){
		return dbpass;
	}

	/**  最終メッセージを返します。
	 *
	 */
	public String getMessage() {
		return message;
	}

	/**   データベースコネクションの状態を返 します。
	 *
	 */
	public boolean isConnection() {
		// Connectionの成功・失敗フラグを返します。
		return isConnection;
	}

	/**  SQL実行の成功・失敗フラグを返します。
	 *
	 */
	public boolean getIsExecute() {
		return isSQLExecute;
	}

	/**  オートコミットを設定します。
	 *
	 */
	public void setAutoCommit(boolean commit) {
		try {
			// Only SQLException is caught, so calling this before a successful Connection lets the
			// NullPointerException reach the caller.
			con.setAutoCommit(commit);
		} catch (SQLException se) { }
	}

	/**  SQL実行の成功・失敗フラグをセットします。
	 *
	 */
	public void setIsExecute(boolean isexe) {
		// This is the only way to set isSQLExecute back to true after a failure.
		isSQLExecute = isexe;
	}

}
