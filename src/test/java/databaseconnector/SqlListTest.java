/*
 * Exercises the SQL list window: adding until the list is full, changing, deleting and setting the
 * selected entry, and pressing each button without a selection. open writes the list file before
 * opening the window, because the window reloads the list from that file.
 */
package databaseconnector;

import static databaseconnector.MainStart.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

// SQLリスト: 追加・変更・削除・セット
public class SqlListTest {

	@BeforeClass
	public static void setUp() throws Exception {
		// No login here, because only setTheSelectedEntryAndRunIt runs SQL, and it logs in itself.
		start(false);
	}

	// sqllist.dat を書いてから SQLリストウィンドウを開きます
	static void open(String... sql) throws Exception {
		// The list file is written before the menu click, since the handler replaces the in-memory
		// list with the file's contents.
		new Writer().WriteSqlList(bean.getFile_Sqllist(), new ArrayList(Arrays.asList(sql)));
		edt(() -> Main.miSqlList.doClick());
		assertTrue(Main.winSqlList.isVisible());
		assertEquals(sql.length, Main.SqlList.getModel().getSize());
	}

	static void click(int index, javax.swing.JButton button) throws Exception {
		edt(() -> {
			// An index of -1 clears the selection, so the button's no-selection guard is
			// exercised.
			Main.SqlList.setSelectedIndex(index);
			button.doClick();
		});
	}

	@Test
	public void addUntilTheListIsFull() throws Exception {
		// An empty list, so the first added entry lands at index 0.
		open();
		edt(() -> {
			Main.btnSqlListIns.doClick();
			Main.txSqlListInsert.setText("SELECT 1");
			Main.btnSqlListInsert.doClick();
		});
		// The insert window stays open after adding.
		assertTrue(Main.winSqlListInsert.isVisible());
		assertEquals("SELECT 1", Main.SqlList.getModel().getElementAt(0));
		assertEquals(Arrays.asList("SELECT 1"), lines(bean.getFile_Sqllist()));

		String[] full = new String[bean.getListMax()];
		Arrays.fill(full, "SELECT 2");
		// Filling the list to exactly getListMax() entries makes the next insert open the error
		// window and leave the file's size unchanged.
		open(full);
		edt(() -> Main.btnSqlListInsert.doClick());
		assertTrue(Main.winSqlListElementOverError.isVisible());
		assertEquals(bean.getListMax(), lines(bean.getFile_Sqllist()).size());
		edt(() -> Main.btnSqlListElementOverErrorExit.doClick());
		assertFalse(Main.winSqlListElementOverError.isVisible());
	}

	@Test
	public void changeTheSelectedEntry() throws Exception {
		open("A", "B");
		// The change window is filled with the selected entry's text, and saving writes it back to
		// the same index.
		click(1, Main.btnSqlListUp);
		assertTrue(Main.winSqlListUpdate.isVisible());
		assertEquals("B", Main.txSqlListUpdate.getText());
		edt(() -> {
			Main.txSqlListUpdate.setText("C");
			Main.btnSqlListUpdate.doClick();
		});
		assertEquals(Arrays.asList("A", "C"), lines(bean.getFile_Sqllist()));
		assertEquals("C", Main.SqlList.getModel().getElementAt(1));
	}

	@Test
	public void deleteTheSelectedEntry() throws Exception {
		open("A", "B", "C");
		// Deleting index 1 shifts "C" into its place in both the file and the JList.
		click(1, Main.btnSqlListDel);
		assertEquals(Arrays.asList("A", "C"), lines(bean.getFile_Sqllist()));
		assertEquals(2, Main.SqlList.getModel().getSize());
	}

	@Test
	public void setTheSelectedEntryAndRunIt() throws Exception {
		login();
		open("A", "SELECT 7 AS n");
		// Setting only copies the text into the field; the execute click runs it.
		click(1, Main.btnSqlListSet);
		assertEquals("SELECT 7 AS n", Main.dbsql.getText());
		edt(() -> Main.btnExecuteSql.doClick());
		assertEquals(7L, ((Number) Main.tableResult.getValueAt(0, 0)).longValue());
	}

	@Test
	public void withoutSelectionNothingChanges() throws Exception {
		open("A", "B");
		edt(() -> {
			Main.dbsql.setText("x");
			Main.txSqlListUpdate.setText("y");
		});
		// With no selection, none of the three buttons touches the update field, the SQL field or
		// the file.
		click(-1, Main.btnSqlListUp);
		click(-1, Main.btnSqlListDel);
		click(-1, Main.btnSqlListSet);
		assertEquals("y", Main.txSqlListUpdate.getText());
		assertEquals("x", Main.dbsql.getText());
		assertEquals(Arrays.asList("A", "B"), lines(bean.getFile_Sqllist()));
	}
}
