/*
 * Drives the program from a state with no settings files: startup defaults, failing and then
 * successful logins with and without a saved password, query and update output, and re-login. All
 * methods share one started Main and its connection. They run in name order, test1 to test4,
 * because test2 relies on the defaults that test1 checks.
 */
package databaseconnector;

import static databaseconnector.MainStart.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import javax.swing.plaf.UIResource;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// 起動・ログイン・SQL実行・再ログイン(設定ファイルが無い状態から起動)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainTest {

	@BeforeClass
	public static void setUp() throws Exception {
		start(false);
	}

	@Test
	public void test1StartCreatesDefaultsAndOpensLogin() throws Exception {
		for (String f : new String[] {bean.getFile_Login(), bean.getFile_Layout(), bean.getFile_History(),
				bean.getFile_Hotkey(), bean.getFile_Sqllist(), bean.getFile_Crtpath()}) {
			assertTrue(f, new File(f).exists());
		}
		// The default login file has six lines: driver, URL, database name, user, the password
		// flag "0", and an empty password.
		assertEquals(Arrays.asList("com.mysql.jdbc.Driver", "jdbc:mysql://localhost:3306/", "mysql", "root", "0", ""), lines(bean.getFile_Login()));
		assertEquals(Arrays.asList("Show Databases", "Show Tables", "use ", "Select * from "), lines(bean.getFile_Hotkey()));
		assertTrue(new test().testrt().contains("login.datが見つからないか、不正なファイルなので、初期設定に戻します。"));
		assertTrue(Main.winLogin.isVisible());
		assertEquals("com.mysql.jdbc.Driver", Main.dbDrive.getText());
		assertFalse(Main.cbox1.isSelected());
		// 初期設定のボタン背景色は Look&Feel のまま
		assertTrue(Main.btnLogin.getBackground() instanceof UIResource);
	}

	@Test
	public void test2LoginFailsThenSavesLogin() throws Exception {
		// A wrong password and then an unknown driver must each open the error window and leave
		// the connection down.
		login("wrong");
		assertTrue(Main.winLoginErr.isVisible());
		edt(() -> Main.btnLoginErrExit.doClick());
		assertFalse(Main.winLoginErr.isVisible());

		edt(() -> Main.dbDrive.setText("no.such.Driver"));
		login();
		assertTrue(Main.winLoginErr.isVisible());
		assertFalse(Main.dao.isConnection());
		edt(() -> {
			Main.btnLoginErrExit.doClick();
			Main.dbDrive.setText("com.mysql.jdbc.Driver");
			Main.cbox1.setSelected(true);
		});
		login();
		assertTrue(Main.dao.isConnection());
		assertFalse(Main.winLogin.isVisible());
		assertEquals(Arrays.asList("com.mysql.jdbc.Driver", "jdbc:mysql://localhost:3306/", "dbcsample", "dbc", "1", "dbcpass"), lines(bean.getFile_Login()));

		// パスワードを保存しないとき
		edt(() -> Main.cbox1.setSelected(false));
		login();
		// With the box unticked, the flag becomes "0" and the password line is empty.
		assertEquals(Arrays.asList("0", ""), lines(bean.getFile_Login()).subList(4, 6));
	}

	@Test
	public void test3ExecuteShowsRowsAndMessages() throws Exception {
		login();
		// The two UNION rows give a table with two columns and two rows, whose second row starts
		// with "b".
		execute("SELECT 'a' AS c1, 2 AS c2 UNION SELECT 'b', 3");
		assertEquals(2, Main.tableResult.getColumnCount());
		assertEquals("c1", Main.tableResult.getColumnName(0));
		assertEquals("b", Main.tableResult.getValueAt(1, 0));
		assertEquals(2, Main.tableResult.getRowCount());

		execute("CREATE TEMPORARY TABLE t (id INT)");
		execute("INSERT INTO t VALUES (1), (2)");
		// A two-row insert reports its count as "(2line)".
		assertTrue(new test().testrt().endsWith("Querry, OK.  (2line)" + bean.getCRLF()));
		// 失敗した更新は前の件数を出さない
		execute("INSERT INTO no_such_table VALUES (1)");
		assertTrue(new test().testrt().contains("Querry, OK.  (0line)" + bean.getCRLF() + "Error Code:1146"));

		// エラーはコードと内容が出て、表は前のまま
		execute("select * from no_such_table");
		assertTrue(new test().testrt().contains("Error Code:1146"));
		assertTrue(new test().testrt().contains("no_such_table' doesn't exist"));
		assertEquals("c1", Main.tableResult.getColumnName(0));

		// 空の SQL はエラーを出し、前の SQL を実行し直さない
		execute("");
		assertTrue(new test().testrt().endsWith("SQL String cannot be empty" + bean.getCRLF()));
		execute("SELECT COUNT(*) FROM t");
		assertEquals("2", Main.tableResult.getValueAt(0, 0).toString());

		edt(() -> Main.btnClrSql.doClick());
		assertEquals("", Main.dbsql.getText());
	}

	@Test
	public void test4ReLoginClosesConnection() throws Exception {
		login();
		edt(() -> Main.miReLogin.doClick());
		assertTrue(Main.winReLogin.isVisible());
		edt(() -> Main.btnReLoginNo.doClick());
		assertFalse(Main.winReLogin.isVisible());
		// Answering no keeps the connection, and answering yes closes it and shows the login
		// window again.
		assertTrue(Main.dao.isConnection());

		edt(() -> {
			Main.miReLogin.doClick();
			Main.btnReLoginYes.doClick();
		});
		assertFalse(Main.dao.isConnection());
		assertTrue(Main.winLogin.isVisible());
		login();
		assertTrue(Main.dao.isConnection());
	}
}
