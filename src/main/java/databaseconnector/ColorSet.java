/*
 * Subclass of Main that overrides its colour methods. setRGB turns the string form of a
 * java.awt.Color into an "r,g,b" triple, the same format as the colour defaults in Beans. The
 * other methods push one Color onto a fixed list of inherited text components or buttons. A
 * component added in Main keeps its old colour unless it is also added to the matching list here.
 */
package databaseconnector;

import java.awt.Color;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class ColorSet extends Main {

	/**  引数 String = "java.awt.Color[r=255,g=255,b=255]"という文字列を渡すと、"255,255,255" を返します。
	 *
	 */
	@Override
	public String setRGB(String args) {

		// args には "java.awt.Color[r=255,g=255,b=255]"という文字列が入ります。
		StringTokenizer stColor = new StringTokenizer(args , "=");
		// Each part starts empty, so any part not yet reached when parsing stops stays "" in the
		// result.
		String red = "";
		String green = "";
		String blue = "";
		String cbr = "";
		String cbg = "";
		String cbb = "";

		// Splitting "java.awt.Color[r=255,g=128,b=0]" on "=" gives the tokens "java.awt.Color[r",
		// "255,g", "128,b" and "0]".
		try {
			// "java.awt.Color[r" は読み飛ばします
			stColor.nextToken();
			// "255,g" is cut at the comma to keep "255"; green is handled the same way.
			red = stColor.nextToken();

			StringTokenizer stRed = new StringTokenizer(red, ",");
			cbr = stRed.nextToken();

			green = stColor.nextToken();

			StringTokenizer stGreen = new StringTokenizer(green, ",");
			cbg = stGreen.nextToken();

			blue = stColor.nextToken();

			// The last token has no comma, so it is cut at "]" instead: "0]" becomes "0".
			StringTokenizer stBlue = new StringTokenizer(blue, "]");
			cbb = stBlue.nextToken();

		} catch (NoSuchElementException e) {
		}

		// The example gives "255,128,0"; input with no "=", such as "abc", makes the second
		// nextToken throw, and the result is ",,".
		return cbr + "," + cbg + "," + cbb;
	}



/*  テキスト関係  */
	/**   文字の背景色を指定した色に変更します。
	 */
	@Override
	public void setBGCOLOR(Color color) {
		// Covers the connection fields, the SQL input, the hotkey fields, the result table, the
		// output area and the SQL list inputs; setFGCOLOR uses the same list.
		dbDrive.setBackground(color);
		dbURL.setBackground(color);
		dbName.setBackground(color);
		dbUser.setBackground(color);
		dbPass.setBackground(color);
		dbsql.setBackground(color);
		cbox1.setBackground(color);
		txHotKeyF01.setBackground(color);
		txHotKeyF02.setBackground(color);
		txHotKeyF03.setBackground(color);
		txHotKeyF04.setBackground(color);
		tableResult.setBackground(color);
		taOutput.setBackground(color);
		SqlList.setBackground(color);
		txSqlListInsert.setBackground(color);
		txSqlListUpdate.setBackground(color);
	}


	/**   テキストの文字色を指定した色に変更します。
	 */
	@Override
	public void setFGCOLOR(Color color) {
		dbDrive.setForeground(color);
		dbURL.setForeground(color);
		dbName.setForeground(color);
		dbUser.setForeground(color);
		dbPass.setForeground(color);
		dbsql.setForeground(color);
		cbox1.setForeground(color);
		txHotKeyF01.setForeground(color);
		txHotKeyF02.setForeground(color);
		txHotKeyF03.setForeground(color);
		txHotKeyF04.setForeground(color);
		tableResult.setForeground(color);
		taOutput.setForeground(color);
		SqlList.setForeground(color);
		txSqlListInsert.setForeground(color);
		txSqlListUpdate.setForeground(color);
	}


	/**  テキストカーソル色を指定した色に変更します。
	 */
	@Override
	public void setCTCOLOR(Color color) {
		// cbox1, tableResult and SqlList are not included here, unlike the background and
		// foreground lists above.
		dbDrive.setCaretColor(color);
		dbURL.setCaretColor(color);
		dbName.setCaretColor(color);
		dbUser.setCaretColor(color);
		dbPass.setCaretColor(color);
		dbsql.setCaretColor(color);
		txHotKeyF01.setCaretColor(color);
		txHotKeyF02.setCaretColor(color);
		txHotKeyF03.setCaretColor(color);
		txHotKeyF04.setCaretColor(color);
		taOutput.setCaretColor(color);
		txSqlListInsert.setCaretColor(color);
		txSqlListUpdate.setCaretColor(color);
	}


/*  ボタン関係  */
	/**   ボタンの背景色を指定した色に変更します。
	 */
	@Override
	public void setBtnBGCOLOR(Color color) {
		// Every button named here also appears in setBtnFGCOLOR, in the same order; a new button
		// needs adding to both.
		btnLogin.setBackground(color);
		btnLoginCancel.setBackground(color);
		btnLoginErrExit.setBackground(color);
		btnReLoginYes.setBackground(color);
		btnReLoginNo.setBackground(color);
		btnExecuteSql.setBackground(color);
		btnClrSql.setBackground(color);
		btnExit.setBackground(color);
		btnHotKeyON.setBackground(color);
		btnHotKeyExit.setBackground(color);
		btnColorTextSet.setBackground(color);
		btnColorTextExit.setBackground(color);
		btnColorBtnSet.setBackground(color);
		btnColorBtnExit.setBackground(color);
		btnSqlListIns.setBackground(color);
		btnSqlListUp.setBackground(color);
		btnSqlListDel.setBackground(color);
		btnSqlListSet.setBackground(color);
		btnSqlListExit.setBackground(color);
		btnSqlListInsert.setBackground(color);
		btnSqlListInsertExit.setBackground(color);
		btnSqlListUpdate.setBackground(color);
		btnSqlListUpdateExit.setBackground(color);
		btnSqlListElementOverErrorExit.setBackground(color);
	}


	/**   ボタンの文字色を指定した色に変更します。
	 */
	@Override
	public void setBtnFGCOLOR(Color color) {
		btnLogin.setForeground(color);
		btnLoginCancel.setForeground(color);
		btnLoginErrExit.setForeground(color);
		btnReLoginYes.setForeground(color);
		btnReLoginNo.setForeground(color);
		btnExecuteSql.setForeground(color);
		btnClrSql.setForeground(color);
		btnExit.setForeground(color);
		btnHotKeyON.setForeground(color);
		btnHotKeyExit.setForeground(color);
		btnColorTextSet.setForeground(color);
		btnColorTextExit.setForeground(color);
		btnColorBtnSet.setForeground(color);
		btnColorBtnExit.setForeground(color);
		btnSqlListIns.setForeground(color);
		btnSqlListUp.setForeground(color);
		btnSqlListDel.setForeground(color);
		btnSqlListSet.setForeground(color);
		btnSqlListExit.setForeground(color);
		btnSqlListInsert.setForeground(color);
		btnSqlListInsertExit.setForeground(color);
		btnSqlListUpdate.setForeground(color);
		btnSqlListUpdateExit.setForeground(color);
		btnSqlListElementOverErrorExit.setForeground(color);
	}

}
