/*
 * Writes login, colour, history and hot-key files first, then starts Main keeping them, and checks
 * that each saved setting is in effect right after startup.
 */
package databaseconnector;

import static databaseconnector.MainStart.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

// 保存した設定ファイルからの起動
public class RestartTest {

	@BeforeClass
	public static void setUp() throws Exception {
		// These files must exist before start(true), which keeps .dat files instead of deleting
		// them.
		Writer write = new Writer();
		write.WriteLogin(bean.getFile_Login(), "com.mysql.jdbc.Driver", "jdbc:mysql://localhost:3306/", "dbcsample", "dbc", "1", "dbcpass");
		write.WriteColor(bean.getFile_Layout(), "1,2,3", "4,5,6", "7,8,9", "10,11,12", "13,14,15");
		write.WriteHistory(bean.getFile_History(), new ArrayList(Arrays.asList("SELECT 1", "SELECT 2")));
		write.WriteHotKey(bean.getFile_Hotkey(), "desc ", "b", "c", "d");
		start(true);
	}

	@Test
	public void savedSettingsAreUsedAtStart() throws Exception {
		// パスワード保存ありのログイン
		assertTrue(Main.cbox1.isSelected());
		// Because the saved flag was "1", the login window opens with the box ticked and the
		// password filled in.
		assertEquals("dbcpass", new String(Main.dbPass.getPassword()));
		edt(() -> Main.btnLogin.doClick());
		assertTrue(Main.dao.isConnection());

		// Text colours reach every text field and button colours reach every button, as the loaded
		// file gives them.
		assertEquals(new Color(1, 2, 3), Main.dbsql.getBackground());
		assertEquals(new Color(7, 8, 9), Main.txSqlListUpdate.getCaretColor());
		assertEquals(new Color(10, 11, 12), Main.btnExecuteSql.getBackground());
		assertEquals(new Color(13, 14, 15), Main.btnHotKeyON.getForeground());

		// histpos starts at the history size, so the first Up shows the newest saved entry,
		// "SELECT 2".
		SqlFieldTest.key(KeyEvent.VK_UP);
		assertEquals("SELECT 2", Main.dbsql.getText());
		// The field is emptied with the caret at 0, so F1 inserts the saved "desc " alone.
		SqlFieldTest.select("", 0, 0);
		SqlFieldTest.key(KeyEvent.VK_F1);
		assertEquals("desc ", Main.dbsql.getText());
	}
}
