/*
 * Holds fixed application settings: settings file names, size limits for the SQL list and history,
 * and default connection, hotkey, colour and path values used when no saved setting exists. Every
 * value is set when the object is built and is only read back through getters, so each instance
 * returns the same values. Dao builds its own instance to read the line separator.
 */
package databaseconnector;

public class Beans {

	/**
	 * Read-only limits with no setter, so each instance always reports 50 through getListMax and
	 * getHistryMax.
	 */
	private int ListMax = 50;
	private int HistryMax = 50;
	/**
	 * Taken from the platform, so this is "\n" on Unix-like systems and "\r\n" on Windows, despite
	 * the getCRLF name.
	 */
	private String crlf = System.getProperty("line.separator");

	// 設定ファイル名
	private String file_login = "login.dat";
	/**
	 * Bare file names with no directory, so they are resolved against the process working
	 * directory when opened.
	 */
	private String file_layout = "layout.dat";
	private String file_history = "history.dat";
	private String file_hotkey = "hotkey.dat";
	private String file_sqllist = "sqllist.dat";
	private String file_crtpath = "crtpath.dat";

	// 設定が無いときに使う初期値
	private String init_dbdrive	 = "com.mysql.jdbc.Driver";
	private String init_dburl = "jdbc:mysql://localhost:3306/";
	private String init_dbname = "mysql";
	private String init_dbuser = "root";
	private String init_dbckpass = "0";
	/**
	 * Default password is the empty string.
	 */
	private String init_dbpass = "";

	/**
	 * The trailing spaces in the F03 and F04 defaults are part of the stored values.
	 */
	private String init_hotkeyF01 = "Show Databases";
	private String init_hotkeyF02 = "Show Tables";
	private String init_hotkeyF03 = "use ";
	private String init_hotkeyF04 = "Select * from ";

	/**
	 * Colours are kept as "r,g,b" text, the same form ColorSet.setRGB produces, so saved and
	 * default values share one format.
	 */
	private String init_txtBackground = "255,255,255";
	private String init_txtForeground = "0,0,0";
	private String init_txtCaretcolor = "0,0,0";

	private String init_btnBackground = "238,238,238";
	private String init_btnForeground = "0,0,0";

	/**
	 * The escaped backslash means the stored values end in a backslash, as in ./csv\ and
	 * ./outsql\.
	 */
	private String init_currentpath01 = "./csv\\";
	private String init_currentpath02 = "./outsql\\";

	public Beans() {

	}


/*    SQL List関係    */

	public int getListMax(){
		return ListMax;
	}


/*	SQL 実行履歴関係		*/

	public int getHistryMax(){
		return HistryMax;
	}


/*	ファイル名関係	*/

	public String getFile_Login() {
		return file_login;
	}

	public String getFile_Layout(){
		return file_layout;
	}

	public String getFile_History(){
		return file_history;
	}

	public String getFile_Hotkey(){
		return file_hotkey;
	}

	public String getFile_Sqllist(){
		return file_sqllist;
	}

	public String getFile_Crtpath(){
		return file_crtpath;
	}


/*	初期値設定値関係	*/

	public String getInit_DBDrive(){
		return init_dbdrive;
	}

	public String getInit_DBUrl(){
		return init_dburl;
	}

	public String getInit_DBName(){
		return init_dbname;
	}

	public String getInit_DBUser(){
		return init_dbuser;
	}

	public String getInit_DBCkPass(){
		return init_dbckpass;
	}

	public String getInit_DBPass(){
		return init_dbpass;
	}

	public String getInit_HotKeyF01(){
		return init_hotkeyF01;
	}

	public String getInit_HotKeyF02(){
		return init_hotkeyF02;
	}

	public String getInit_HotKeyF03(){
		return init_hotkeyF03;
	}

	public String getInit_HotKeyF04(){
		return init_hotkeyF04;
	}

	public String getInit_TxtBackground(){
		return init_txtBackground;
	}

	public String getInit_TxtForeground(){
		return init_txtForeground;
	}

	public String getInit_TxtCaretcolor(){
		return init_txtCaretcolor;
	}

	public String getInit_btnBackground(){
		return init_btnBackground;
	}

	public String getInit_btnForeground(){
		return init_btnForeground;
	}

	public String getInit_CurrentPath01(){
		return init_currentpath01;
	}

	public String getInit_CurrentPath02(){
		return init_currentpath02;
	}


/* その他 */

	public String getCRLF(){
		// Used by Dao to separate the lines of its error messages.
		return crlf;
	}

}
