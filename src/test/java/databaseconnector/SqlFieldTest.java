/*
 * Exercises the SQL field's key and edit handlers: history browsing with wrap-around and trimming,
 * F1–F4 insertion at the caret, saving changed hot keys, and cut, copy and paste through the
 * system clipboard.
 */
package databaseconnector;

import static databaseconnector.MainStart.*;
import static org.junit.Assert.*;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;

import org.junit.BeforeClass;
import org.junit.Test;

// SQL入力欄: 実行履歴、F1-F4 ホットキー、コピー・切り取り・貼り付け
public class SqlFieldTest {

	@BeforeClass
	public static void setUp() throws Exception {
		// A logged-in session is needed because the history test executes SQL.
		start(false);
		login();
	}

	static void key(int code) throws Exception {
		// Dispatching KEY_PRESSED straight to the field runs its KeyAdapter without needing
		// keyboard focus.
		edt(() -> Main.dbsql.dispatchEvent(new KeyEvent(Main.dbsql, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED)));
	}

	static void select(String text, int st, int ed) throws Exception {
		edt(() -> {
			// Sets the text first, then selects st..ed; equal values just place the caret.
			Main.dbsql.setText(text);
			Main.dbsql.select(st, ed);
		});
	}

	@Test
	public void historyIsSavedAndRecalledWithWrapping() throws Exception {
		for (int i = 1; i <= 3; i++) {
			execute("SELECT " + i);
		}
		// After three runs histpos is 3, so Up shows "SELECT 3", and the following Up, Down and
		// Down steps wrap from the end back to "SELECT 1".
		key(KeyEvent.VK_UP);
		assertEquals("SELECT 3", Main.dbsql.getText());
		key(KeyEvent.VK_UP);
		key(KeyEvent.VK_DOWN);
		assertEquals("SELECT 3", Main.dbsql.getText());
		key(KeyEvent.VK_DOWN);
		assertEquals("SELECT 1", Main.dbsql.getText());
		key(KeyEvent.VK_UP);
		assertEquals("SELECT 3", Main.dbsql.getText());

		// 最大数を超えると古いものから消える
		for (int i = 4; i <= bean.getHistryMax() + 1; i++) {
			// Together with the first three runs this makes getHistryMax() + 1 runs, so "SELECT 1"
			// is dropped. The file ends with index 49 as "SELECT 51", which puts the limit at 50.
			execute("SELECT " + i);
		}
		assertEquals(bean.getHistryMax(), lines(bean.getFile_History()).size());
		assertEquals("SELECT 2", lines(bean.getFile_History()).get(0));
		assertEquals("SELECT 51", lines(bean.getFile_History()).get(49));
	}

	@Test
	public void hotKeysInsertAtCaretAndSavedChangeIsUsed() throws Exception {
		edt(() -> Main.miHotKey.doClick());
		assertTrue(Main.winHotKey.isVisible());
		assertEquals("Show Tables", Main.txHotKeyF02.getText());

		select("AB", 1, 2);
		key(KeyEvent.VK_F4);
		// F4 replaces the selected "B": "A" plus the 14-character default text, with the caret at
		// 1 + 14 = 15.
		assertEquals("ASelect * from ", Main.dbsql.getText());
		assertEquals(15, Main.dbsql.getCaretPosition());

		edt(() -> {
			Main.txHotKeyF01.setText("desc ");
			Main.btnHotKeyON.doClick();
			Main.btnHotKeyExit.doClick();
		});
		assertFalse(Main.winHotKey.isVisible());
		assertTrue(new test().testrt().contains("ホットキーの変更を保存しました。"));
		assertEquals("desc ", lines(bean.getFile_Hotkey()).get(0));
		// With the caret at 0 in "x", the newly saved F1 text goes in front of it.
		select("x", 0, 0);
		key(KeyEvent.VK_F1);
		assertEquals("desc x", Main.dbsql.getText());
	}

	@Test
	public void cutCopyPasteUseTheClipboard() throws Exception {
		select("select a from b", 7, 9);
		// Cutting 7..9 removes "a " and puts it on the clipboard.
		edt(() -> Main.miCut.doClick());
		assertEquals("select from b", Main.dbsql.getText());
		assertEquals("a ", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
		edt(() -> {
			// Pasting at 12 puts "a " before "b", and the caret moves 2 to 14.
			Main.dbsql.setCaretPosition(12);
			Main.miPaste.doClick();
		});
		assertEquals("select from a b", Main.dbsql.getText());
		assertEquals(14, Main.dbsql.getCaretPosition());

		// コピーした文字列で選択範囲を置き換える
		select("select x from y", 7, 8);
		edt(() -> {
			Main.miCopy.doClick();
			Main.dbsql.select(14, 15);
			Main.miPaste.doClick();
		});
		assertEquals("select x from x", Main.dbsql.getText());
	}
}
