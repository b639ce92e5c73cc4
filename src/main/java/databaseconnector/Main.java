/*
 * Runs a Swing database client: a login window connects through Dao, then SQL typed into one field
 * is executed, query rows fill a table, and messages from Dao, Reader and Writer are appended to
 * an output area. main builds every window once and wires every menu, button and key handler as a
 * lambda over the static fields. It then loads the settings files through Reader, applies the
 * saved colours and shows only the login window. History, F1–F4 hot keys, the SQL list and colours
 * live in static fields, and each change is rewritten through Writer. Colour changes go through
 * the ColorSet instance that main builds as the frame.
 */
package databaseconnector;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Every field is static so that the lambdas in main and the tests can reach them. The colour
 * methods are instance methods because the frame built in main is a ColorSet.
 */
public class Main extends JFrame {

	// 設定ファイル・DB関係
	static Beans bean = new Beans();
	static Dao dao = new Dao();
	static Reader read = new Reader();
	static Writer write = new Writer();
	static ClipObject clip = new ClipObject();
	static ArrayList histlist = new ArrayList();	// 実行履歴
	/**
	 * Set to histlist.size(), one past the newest entry, after each run and at load, so the first
	 * Up arrow shows the newest SQL.
	 */
	static int histpos = 0;		// 履歴の表示位置
	static ArrayList sqllist = new ArrayList();		// SQLリスト
	/**
	 * -1 means no entry is chosen for change. The change button sets it from the list selection,
	 * and a delete resets it to -1 so that a later update cannot write to a shifted index.
	 */
	static int sqlpos = -1;		// 変更中のSQLリストの位置

	// ログインウィンドウ
	static JFrame winLogin = new JFrame("ログイン");
	static JTextField dbDrive = new JTextField(30);
	static JTextField dbURL = new JTextField(30);
	static JTextField dbName = new JTextField(30);
	static JTextField dbUser = new JTextField(30);
	static JPasswordField dbPass = new JPasswordField(30);
	static JCheckBox cbox1 = new JCheckBox("パスワードを保存する");
	static JButton btnLogin = new JButton("ログイン");
	static JButton btnLoginCancel = new JButton("キャンセル");
	// ログインエラーウィンドウ
	static JFrame winLoginErr = new JFrame("ログインエラー");
	static JButton btnLoginErrExit = new JButton("戻る");
	// 再ログインウィンドウ
	static JFrame winReLogin = new JFrame("再ログイン");
	static JButton btnReLoginYes = new JButton("はい");
	static JButton btnReLoginNo = new JButton("いいえ");

	// メインウィンドウ
	static JTextField dbsql = new JTextField(60);
	static JButton btnExecuteSql = new JButton("実行");
	static JButton btnClrSql = new JButton("クリア");
	static JButton btnExit = new JButton("終了");
	static JTable tableResult = new JTable();
	static JTextArea taOutput = new JTextArea(8, 60);
	static JMenuItem miReLogin = new JMenuItem("再ログイン");
	static JMenuItem miCopy = new JMenuItem("コピー");
	static JMenuItem miCut = new JMenuItem("切り取り");
	static JMenuItem miPaste = new JMenuItem("貼り付け");
	static JMenuItem miHotKey = new JMenuItem("ホットキー");
	static JMenuItem miColorText = new JMenuItem("文字色");
	static JMenuItem miColorBtn = new JMenuItem("ボタン色");
	static JMenuItem miSqlList = new JMenuItem("SQLリスト");

	// ホットキーウィンドウ
	static JFrame winHotKey = new JFrame("ホットキー");
	static JTextField txHotKeyF01 = new JTextField(30);
	static JTextField txHotKeyF02 = new JTextField(30);
	static JTextField txHotKeyF03 = new JTextField(30);
	static JTextField txHotKeyF04 = new JTextField(30);
	static JButton btnHotKeyON = new JButton("保存");
	static JButton btnHotKeyExit = new JButton("閉じる");

	// 色選択ウィンドウ(文字色とボタン色で下のパネルを切り替えます)
	static JFrame winColor01 = new JFrame("色の設定");
	static JColorChooser colorChooser = new JColorChooser();
	static JPanel pnColor = new JPanel(new CardLayout());
	static JComboBox cbColorText = new JComboBox(new String[] {"背景色", "文字色", "カーソル色"});
	static JButton btnColorTextSet = new JButton("設定");
	static JButton btnColorTextExit = new JButton("閉じる");
	static JComboBox cbColorBtn = new JComboBox(new String[] {"背景色", "文字色"});
	static JButton btnColorBtnSet = new JButton("設定");
	static JButton btnColorBtnExit = new JButton("閉じる");

	// SQLリストウィンドウ
	static JFrame winSqlList = new JFrame("SQLリスト");
	static JList SqlList = new JList();
	static JButton btnSqlListIns = new JButton("追加");
	static JButton btnSqlListUp = new JButton("変更");
	static JButton btnSqlListDel = new JButton("削除");
	static JButton btnSqlListSet = new JButton("セット");
	static JButton btnSqlListExit = new JButton("閉じる");
	static JFrame winSqlListInsert = new JFrame("SQLリスト 追加");
	static JTextField txSqlListInsert = new JTextField(40);
	static JButton btnSqlListInsert = new JButton("追加");
	static JButton btnSqlListInsertExit = new JButton("閉じる");
	static JFrame winSqlListUpdate = new JFrame("SQLリスト 変更");
	static JTextField txSqlListUpdate = new JTextField(40);
	static JButton btnSqlListUpdate = new JButton("変更");
	static JButton btnSqlListUpdateExit = new JButton("閉じる");
	static JFrame winSqlListElementOverError = new JFrame("SQLリスト エラー");
	static JButton btnSqlListElementOverErrorExit = new JButton("閉じる");

	// コンストラクター
	public Main() {
	}

	public static void main(String[] args) {
		// ColorSet is a subclass of Main, so calls such as frame.setBGCOLOR or frame.WriteColor
		// below run ColorSet's versions wherever it overrides them.
		final Main frame = new ColorSet();

		/*  ウィンドウのレイアウト  */
		JPanel pnLogin = new JPanel(new GridLayout(0, 2));
		pnLogin.add(new JLabel("ドライバ"));
		pnLogin.add(dbDrive);
		pnLogin.add(new JLabel("URL"));
		pnLogin.add(dbURL);
		pnLogin.add(new JLabel("データベース名"));
		pnLogin.add(dbName);
		pnLogin.add(new JLabel("ユーザ名"));
		pnLogin.add(dbUser);
		pnLogin.add(new JLabel("パスワード"));
		pnLogin.add(dbPass);
		pnLogin.add(cbox1);
		// Each window is laid out, packed and centred once here, and stays hidden until a handler
		// calls setVisible(true).
		Layout(winLogin, pnLogin, btnLogin, btnLoginCancel);
		// Closing the login window ends the program, while the other pop-up windows keep JFrame's
		// default close behaviour of hiding.
		winLogin.setDefaultCloseOperation(EXIT_ON_CLOSE);
		Layout(winLoginErr, new JLabel("データベースに接続できませんでした。"), btnLoginErrExit);
		Layout(winReLogin, new JLabel("接続を切って、再ログインしますか？"), btnReLoginYes, btnReLoginNo);

		JMenuBar menubar = new JMenuBar();
		JMenu menuFile = new JMenu("ファイル");
		menuFile.add(miReLogin);
		JMenu menuEdit = new JMenu("編集");
		menuEdit.add(miCopy);
		menuEdit.add(miCut);
		menuEdit.add(miPaste);
		JMenu menuSet = new JMenu("設定");
		menuSet.add(miHotKey);
		menuSet.add(miColorText);
		menuSet.add(miColorBtn);
		menuSet.add(miSqlList);
		menubar.add(menuFile);
		menubar.add(menuEdit);
		menubar.add(menuSet);
		frame.setJMenuBar(menubar);
		JPanel pnSql = new JPanel();
		pnSql.add(dbsql);
		pnSql.add(btnExecuteSql);
		pnSql.add(btnClrSql);
		pnSql.add(btnExit);
		taOutput.setEditable(false);
		taOutput.setLineWrap(true);
		frame.setTitle("DatabaseConnector");
		frame.add(pnSql, BorderLayout.NORTH);
		frame.add(new JScrollPane(tableResult), BorderLayout.CENTER);
		frame.add(new JScrollPane(taOutput), BorderLayout.SOUTH);
		frame.pack();
		frame.setLocationRelativeTo(null);

		JPanel pnHotKey = new JPanel(new GridLayout(0, 2));
		pnHotKey.add(new JLabel("F1"));
		pnHotKey.add(txHotKeyF01);
		pnHotKey.add(new JLabel("F2"));
		pnHotKey.add(txHotKeyF02);
		pnHotKey.add(new JLabel("F3"));
		pnHotKey.add(txHotKeyF03);
		pnHotKey.add(new JLabel("F4"));
		pnHotKey.add(txHotKeyF04);
		Layout(winHotKey, pnHotKey, btnHotKeyON, btnHotKeyExit);

		JPanel pnColorText = new JPanel();
		pnColorText.add(cbColorText);
		pnColorText.add(btnColorTextSet);
		pnColorText.add(btnColorTextExit);
		JPanel pnColorBtn = new JPanel();
		pnColorBtn.add(cbColorBtn);
		pnColorBtn.add(btnColorBtnSet);
		pnColorBtn.add(btnColorBtnExit);
		// Both cards live in winColor01, and the two colour menu items pick one by these names,
		// "text" or "btn".
		pnColor.add(pnColorText, "text");
		pnColor.add(pnColorBtn, "btn");
		Layout(winColor01, colorChooser, pnColor);

		Layout(winSqlList, new JScrollPane(SqlList), btnSqlListIns, btnSqlListUp, btnSqlListDel, btnSqlListSet, btnSqlListExit);
		Layout(winSqlListInsert, txSqlListInsert, btnSqlListInsert, btnSqlListInsertExit);
		Layout(winSqlListUpdate, txSqlListUpdate, btnSqlListUpdate, btnSqlListUpdateExit);
		// The limit is read once at startup and fixed into the label text.
		Layout(winSqlListElementOverError, new JLabel("SQLリストは" + bean.getListMax() + "件までです。"), btnSqlListElementOverErrorExit);

		/*  ログイン関係  */
		btnLogin.addActionListener(e -> {
			String pass = new String(dbPass.getPassword());
			dao.setStatus(dbDrive.getText(), dbURL.getText(), dbName.getText(), dbUser.getText(), pass);
			dao.Connection();
			if (dao.isConnection()) {
				// Writer's message is cleared before each write so that Output shows only this
				// write's result. The same pattern comes before every Writer call in this class.
				write.setMessage("");
				// パスワードは保存するときだけ書きます
				write.WriteLogin(bean.getFile_Login(), dbDrive.getText(), dbURL.getText(), dbName.getText(), dbUser.getText(),
						cbox1.isSelected() ? "1" : "0", cbox1.isSelected() ? pass : "");
				// On success the login window hides and the main frame shows. On failure only the
				// error window opens, and the login window stays up for another try.
				Output(write.getMessage());
				winLogin.setVisible(false);
				frame.setVisible(true);
			} else {
				winLoginErr.setVisible(true);
			}
		});
		btnLoginCancel.addActionListener(e -> System.exit(0));
		btnLoginErrExit.addActionListener(e -> winLoginErr.setVisible(false));
		miReLogin.addActionListener(e -> winReLogin.setVisible(true));
		btnReLoginYes.addActionListener(e -> {
			// The connection is closed before the login window reappears, so the next login opens
			// a fresh one; the main frame stays visible.
			dao.close();
			winReLogin.setVisible(false);
			winLogin.setVisible(true);
		});
		btnReLoginNo.addActionListener(e -> winReLogin.setVisible(false));

		/*  SQL実行関係  */
		btnExecuteSql.addActionListener(e -> {
			String sql = dbsql.getText();
			// Resetting the flag to true first means only setSQL decides the first check below.
			// Without the reset, a failure left over from the previous run would block this one.
			dao.setIsExecute(true);
			dao.setSQL(sql);
			// 準備に失敗したSQL文は実行しません
			if (!dao.getIsExecute()) {
			} else if (sql.trim().split("\\s+")[0].toUpperCase().matches("SELECT|SHOW|DESC|DESCRIBE|EXPLAIN")) {
				// This path is taken when the first word, trimmed and uppercased, is one of the
				// listed keywords. For example "  show tables" gives SHOW and runs as a query,
				// while "insert into t ..." gives INSERT and goes to executeUpdate.
				dao.executeQuerry();
				// Checked again because executeQuerry can clear the flag. On failure the table
				// keeps its previous model.
				if (dao.getIsExecute()) {
					// 結果をテーブルに表示
					DefaultTableModel model = new DefaultTableModel();
					// A fresh model replaces the old one on each run, so nothing from the previous
					// result mixes in. Dao numbers columns from 1, so column i fills row slot i -
					// 1: for "SELECT 'a' AS c1, 2 AS c2" the count is 2, and slots 0 and 1 take c1
					// and c2.
					int count = dao.getColumnCount();
					for (int i = 1; i <= count; i++) {
						model.addColumn(dao.getColumnName(i));
					}
					while (dao.next()) {
						Object[] row = new Object[count];
						for (int i = 1; i <= count; i++) {
							row[i - 1] = dao.getObject(i);
						}
						model.addRow(row);
					}
					tableResult.setModel(model);
					// Called only after next() has walked through every row.
					dao.RsClear();
				}
			} else {
				// Every other first word, such as INSERT or CREATE, takes the update path.
				dao.executeUpdate();
			}
			// Dao's message from either path, whether a count or an error, is appended here;
			// Output skips empty ones.
			Output(dao.getMessage());
			// 実行履歴に追加
			histlist.add(sql);
			// Every run's text is added, including failed or empty ones. The oldest entries are
			// dropped from the front until the size fits getHistryMax(); with a limit of 50, the
			// 51st run removes the first entry.
			while (histlist.size() > bean.getHistryMax()) {
				histlist.remove(0);
			}
			histpos = histlist.size();
			write.setMessage("");
			// The whole list is written each time, so the history file mirrors histlist.
			write.WriteHistory(bean.getFile_History(), histlist);
			Output(write.getMessage());
		});
		btnClrSql.addActionListener(e -> dbsql.setText(""));
		btnExit.addActionListener(e -> Exit());
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				Exit();
			}
		});

		/*  履歴とホットキー  */
		dbsql.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				int key = e.getKeyCode();
				// The size check keeps histlist.get from running on an empty list.
				if ((key == KeyEvent.VK_UP || key == KeyEvent.VK_DOWN) && histlist.size() > 0) {
					// Up steps back and Down steps forward, wrapping at both ends. With three
					// entries and histpos 3, Up shows index 2, Up again shows 1, Down shows 2,
					// Down again goes to 3 and wraps to 0, and Up from 0 wraps to 2.
					histpos += (key == KeyEvent.VK_UP) ? -1 : 1;
					if (histpos < 0) histpos = histlist.size() - 1;
					if (histpos >= histlist.size()) histpos = 0;
					dbsql.setText((String) histlist.get(histpos));
				} else if (key >= KeyEvent.VK_F1 && key <= KeyEvent.VK_F4) {
					// The texts come from Reader's last hot-key load, which is why saving the hot
					// keys rereads the file.
					String[] hotkey = {read.getHotKeyF01(), read.getHotKeyF02(), read.getHotKeyF03(), read.getHotKeyF04()};
					// VK_F1 to VK_F4 are consecutive key codes, so F1 maps to index 0 and F4 to
					// index 3.
					String str = hotkey[key - KeyEvent.VK_F1];
					// Any selection is replaced and the caret lands right after the inserted text.
					InsertSql(str, str.length());
				}
			}
		});
		miHotKey.addActionListener(e -> {
			// The file is reread so the fields show what is saved.
			read.ReadHotKey(bean.getFile_Hotkey());
			txHotKeyF01.setText(read.getHotKeyF01());
			txHotKeyF02.setText(read.getHotKeyF02());
			txHotKeyF03.setText(read.getHotKeyF03());
			txHotKeyF04.setText(read.getHotKeyF04());
			winHotKey.setVisible(true);
		});
		btnHotKeyON.addActionListener(e -> {
			write.setMessage("");
			write.WriteHotKey(bean.getFile_Hotkey(), txHotKeyF01.getText(), txHotKeyF02.getText(), txHotKeyF03.getText(), txHotKeyF04.getText());
			Output(write.getMessage());
			// Rereading after the write makes F1–F4 insert the new texts at once.
			read.ReadHotKey(bean.getFile_Hotkey());
		});
		btnHotKeyExit.addActionListener(e -> winHotKey.setVisible(false));

		/*  コピー・切り取り・貼り付け  */
		miCopy.addActionListener(e -> clip.copyString(dbsql.getSelectedText()));
		miCut.addActionListener(e -> {
			// The selection start is taken before setText, which replaces the text and loses the
			// selection. Cutting 7..9 from "select a from b" leaves "select from b" with the caret
			// back at 7.
			int st = dbsql.getSelectionStart();
			clip.copyString(dbsql.getSelectedText());
			dbsql.setText(clip.CutString(dbsql.getText(), st, dbsql.getSelectionEnd()));
			dbsql.setCaretPosition(st);
		});
		miPaste.addActionListener(e -> {
			// The caret offset comes from the clipboard object's paste length, not from str.
			String str = clip.PasteString();
			InsertSql(str, clip.getPasteLength());
		});

		/*  色の設定  */
		miColorText.addActionListener(e -> {
			// Both menu items open the same window and only switch the card shown below the
			// chooser.
			frame.DisplayColor01();
			((CardLayout) pnColor.getLayout()).show(pnColor, "text");
		});
		miColorBtn.addActionListener(e -> {
			frame.DisplayColor01();
			((CardLayout) pnColor.getLayout()).show(pnColor, "btn");
		});
		btnColorTextSet.addActionListener(e -> {
			Color color = colorChooser.getColor();
			// The indexes follow the combo order: 0 is background, 1 is text colour, and anything
			// else is caret colour.
			switch (cbColorText.getSelectedIndex()) {
				case 0: frame.setBGCOLOR(color); break;
				case 1: frame.setFGCOLOR(color); break;
				default: frame.setCTCOLOR(color);
			}
			// The colours are saved after every set, so the layout file follows each change.
			frame.WriteColor();
		});
		btnColorBtnSet.addActionListener(e -> {
			// Index 0 is the button background and 1 is the button text colour.
			if (cbColorBtn.getSelectedIndex() == 0) {
				frame.setBtnBGCOLOR(colorChooser.getColor());
			} else {
				frame.setBtnFGCOLOR(colorChooser.getColor());
			}
			frame.WriteColor();
		});
		btnColorTextExit.addActionListener(e -> winColor01.setVisible(false));
		btnColorBtnExit.addActionListener(e -> winColor01.setVisible(false));

		/*  SQLリスト  */
		miSqlList.addActionListener(e -> {
			// The list is reloaded from its file each time the window opens, replacing sqllist,
			// and the JList is given an array of the current entries.
			read.ReadSqlList(bean.getFile_Sqllist());
			sqllist = read.getListElementAll();
			SqlList.setListData(sqllist.toArray());
			winSqlList.setVisible(true);
		});
		btnSqlListIns.addActionListener(e -> winSqlListInsert.setVisible(true));
		btnSqlListInsert.addActionListener(e -> {
			// Adding is refused once the list holds getListMax() entries, and the list and file
			// stay unchanged.
			if (sqllist.size() >= bean.getListMax()) {
				winSqlListElementOverError.setVisible(true);
			} else {
				// The insert window stays open, so several entries can be added in a row.
				sqllist.add(txSqlListInsert.getText());
				WriteSqlList();
			}
		});
		btnSqlListUp.addActionListener(e -> {
			if (SqlList.getSelectedIndex() < 0) return;
			// The index is remembered because the update button sits in a separate window and is
			// pressed later, when the selection may have changed.
			sqlpos = SqlList.getSelectedIndex();
			txSqlListUpdate.setText((String) sqllist.get(sqlpos));
			winSqlListUpdate.setVisible(true);
		});
		btnSqlListUpdate.addActionListener(e -> {
			// After a delete sqlpos is -1, so the update is ignored until an entry is chosen for
			// change again.
			if (sqlpos < 0) return;
			sqllist.set(sqlpos, txSqlListUpdate.getText());
			WriteSqlList();
		});
		btnSqlListDel.addActionListener(e -> {
			if (SqlList.getSelectedIndex() < 0) return;
			// Resetting sqlpos stops a pending update from overwriting the entry that moved into
			// the deleted slot.
			sqllist.remove(SqlList.getSelectedIndex());
			sqlpos = -1;
			WriteSqlList();
		});
		btnSqlListSet.addActionListener(e -> {
			if (SqlList.getSelectedIndex() < 0) return;
			// This only copies the text into the SQL field; running it still needs the execute
			// button.
			dbsql.setText((String) sqllist.get(SqlList.getSelectedIndex()));
		});
		btnSqlListExit.addActionListener(e -> winSqlList.setVisible(false));
		btnSqlListInsertExit.addActionListener(e -> winSqlListInsert.setVisible(false));
		btnSqlListUpdateExit.addActionListener(e -> winSqlListUpdate.setVisible(false));
		btnSqlListElementOverErrorExit.addActionListener(e -> winSqlListElementOverError.setVisible(false));

		/*  設定ファイルの読み込み  */
		read.ReadLogin(bean.getFile_Login());
		// The settings are loaded after every handler is wired and before the login window shows.
		// getListElementAll serves both the history and the SQL list, so each list is taken
		// straight after its own Read call.
		read.ReadColor(bean.getFile_Layout());
		read.ReadHistory(bean.getFile_History());
		histlist = read.getListElementAll();
		// Browsing starts one past the newest saved entry.
		histpos = histlist.size();
		read.ReadHotKey(bean.getFile_Hotkey());
		read.ReadSqlList(bean.getFile_Sqllist());
		sqllist = read.getListElementAll();
		read.ReadCurrentPath01(bean.getFile_Crtpath());
		// 色の反映(ボタンの背景色がnullのときはLook&Feelの色のまま)
		frame.setBGCOLOR(read.getTxBGC());
		frame.setFGCOLOR(read.getTxFGC());
		frame.setCTCOLOR(read.getTxCTC());
		if (read.getBtBGC() != null) frame.setBtnBGCOLOR(read.getBtBGC());
		frame.setBtnFGCOLOR(read.getBtFGC());
		// Reader's message from the loads is shown once and then cleared.
		Output(read.getMessage());
		read.setMessage("");

		// ログインウィンドウの表示
		dbDrive.setText(read.getDBDrive());
		dbURL.setText(read.getDBURL());
		dbName.setText(read.getDBName());
		dbUser.setText(read.getDBUser());
		// The saved password is filled in, and the box ticked, only when the saved flag is "1".
		if ("1".equals(read.getDBCkPass())) {
			cbox1.setSelected(true);
			dbPass.setText(read.getDBPass());
		}
		// Only the login window is shown here; the main frame appears after a successful login.
		winLogin.setVisible(true);
	}

	// ウィンドウに部品を並べます(下にボタン)
	static void Layout(JFrame win, JComponent center, JComponent... buttons) {
		// The given components sit in one row below center, in JPanel's default FlowLayout. The
		// window is then sized to fit and centred on the screen.
		JPanel pnButton = new JPanel();
		for (JComponent button : buttons) {
			pnButton.add(button);
		}
		win.add(center, BorderLayout.CENTER);
		win.add(pnButton, BorderLayout.SOUTH);
		win.pack();
		win.setLocationRelativeTo(null);
	}

	// 出力エリアにメッセージを表示します
	static void Output(String msg) {
		// Null or empty messages are ignored. Others get bean's line ending, and the caret moves
		// to the end so the scroll pane follows the newest line.
		if (msg != null && msg.length() > 0) {
			taOutput.append(msg + bean.getCRLF());
			taOutput.setCaretPosition(taOutput.getDocument().getLength());
		}
	}

	// dbsql のカーソル位置(選択範囲)に文字列を挿入します
	static void InsertSql(String str, int len) {
		// The selection from start to end is replaced with str and the caret is set to start +
		// len. Selecting 1..2 in "AB" and inserting "Select * from " gives "ASelect * from " with
		// the caret at 1 + 14 = 15.
		int st = dbsql.getSelectionStart();
		dbsql.setText(clip.InsertString(dbsql.getText(), str, st, dbsql.getSelectionEnd()));
		dbsql.setCaretPosition(st + len);
	}

	// SQLリストを保存して表示し直します
	static void WriteSqlList() {
		// The whole list is written, then the JList is refilled so that it mirrors sqllist after
		// every add, change or delete.
		write.setMessage("");
		write.WriteSqlList(bean.getFile_Sqllist(), sqllist);
		Output(write.getMessage());
		SqlList.setListData(sqllist.toArray());
	}

	// 接続を切って終了します
	static void Exit() {
		// The connection is closed before the JVM exits; both the exit button and closing the
		// frame come here.
		dao.close();
		System.exit(0);
	}

	// 色選択ウィンドウを表示します
	public void DisplayColor01() {

		/*    色選択ウィンドウの表示位置とサイズ変更    */
		winColor01.setLocation(getX() + 10,getY() + 10);
		// The colour window opens 10 pixels right of and below the frame's top-left corner, at a
		// fixed size of 516 by 402.
		winColor01.setSize(516,402);
		/*    表示    */
		winColor01.setVisible(true);
	}

	// 今の色を layout.dat に保存します
	void WriteColor() {
		// The five colours are read back from dbsql and btnExecuteSql and written in the order
		// text background, text colour, caret, button background, button text, each passed through
		// setRGB on the running frame.
		write.setMessage("");
		write.WriteColor(bean.getFile_Layout(), setRGB(dbsql.getBackground().toString()), setRGB(dbsql.getForeground().toString()),
				setRGB(dbsql.getCaretColor().toString()), setRGB(btnExecuteSql.getBackground().toString()), setRGB(btnExecuteSql.getForeground().toString()));
		Output(write.getMessage());
	}


/*  色関係(ColorSetで実装します)  */

	public String setRGB(String args) {
		// In Main this returns its text unchanged; WriteColor calls it on the frame, which is a
		// ColorSet.
		return args;
	}

	/**
	 * This setter and the four below do nothing in Main itself. main calls them on the ColorSet
	 * frame, so ColorSet's versions run where it overrides them.
	 */
	public void setBGCOLOR(Color color) {
	}

	public void setFGCOLOR(Color color) {
	}

	public void setCTCOLOR(Color color) {
	}

	public void setBtnBGCOLOR(Color color) {
	}

	public void setBtnFGCOLOR(Color color) {
	}

}
