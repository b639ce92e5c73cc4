/*
 * Checks that the colour window applies chosen text and button colours and writes them to the
 * layout file, one "r,g,b" line each: text background, text colour, caret, button background,
 * button text. A fresh Reader then reads the file back to show the colours persist.
 */
package databaseconnector;

import static databaseconnector.MainStart.*;
import static org.junit.Assert.*;

import java.awt.Color;

import org.junit.BeforeClass;
import org.junit.Test;

// 文字色・ボタン色の設定と layout.dat への保存
public class ColorTest {

	@BeforeClass
	public static void setUp() throws Exception {
		// Starting without any .dat files means the colours begin from the defaults.
		start(false);
	}

	// 色を選んで設定ボタンを押します
	static void choose(int index, Color color, boolean text) throws Exception {
		// The clicks run on the event thread, and invokeAndWait returns only after the handler and
		// WriteColor have finished.
		edt(() -> {
			Main.colorChooser.setColor(color);
			if (text) {
				Main.cbColorText.setSelectedIndex(index);
				Main.btnColorTextSet.doClick();
			} else {
				Main.cbColorBtn.setSelectedIndex(index);
				Main.btnColorBtnSet.doClick();
			}
		});
	}

	@Test
	public void textColoursAreAppliedAndSaved() throws Exception {
		edt(() -> Main.miColorText.doClick());
		assertTrue(Main.winColor01.isVisible());
		choose(0, new Color(10, 20, 30), true);
		choose(2, new Color(200, 0, 0), true);
		assertEquals(new Color(10, 20, 30), Main.taOutput.getBackground());
		assertEquals(new Color(10, 20, 30), Main.SqlList.getBackground());
		assertEquals(new Color(200, 0, 0), Main.dbsql.getCaretColor());
		assertEquals("10,20,30", lines(bean.getFile_Layout()).get(0));
		assertEquals("200,0,0", lines(bean.getFile_Layout()).get(2));
		assertTrue(new test().testrt().contains("設定 書き込み成功しました。"));

		Reader read = new Reader();
		read.ReadColor(bean.getFile_Layout());
		assertEquals(new Color(10, 20, 30), read.getTxBGC());
		edt(() -> Main.btnColorTextExit.doClick());
		assertFalse(Main.winColor01.isVisible());
	}

	@Test
	public void buttonColoursAreAppliedAndSaved() throws Exception {
		edt(() -> Main.miColorBtn.doClick());
		assertTrue(Main.winColor01.isVisible());
		// isShowing is true only when the "btn" card is the visible one.
		assertTrue(Main.btnColorBtnSet.isShowing());
		choose(0, new Color(1, 2, 3), false);
		choose(1, new Color(4, 5, 6), false);
		// A single set colours every button, including ones in hidden windows.
		assertEquals(new Color(1, 2, 3), Main.btnSqlListElementOverErrorExit.getBackground());
		assertEquals(new Color(4, 5, 6), Main.btnLogin.getForeground());
		assertEquals("1,2,3", lines(bean.getFile_Layout()).get(3));
		assertEquals("4,5,6", lines(bean.getFile_Layout()).get(4));

		Reader read = new Reader();
		read.ReadColor(bean.getFile_Layout());
		assertEquals(new Color(1, 2, 3), read.getBtBGC());
		edt(() -> Main.btnColorBtnExit.doClick());
		assertFalse(Main.winColor01.isVisible());
	}
}
