/*
 * Loads the application's settings from plain text files: hotkeys, colours, login details,
 * history, an SQL list and two current paths. Each file is read line by line into fields that
 * callers fetch through getters after calling the matching Read method. When a Read method hits an
 * IOException, it asks the Writer to create the file with defaults, appends the writer's message
 * to message, and calls itself again to read the new file. Other failures only add text to
 * message, which keeps growing until setMessage replaces it. History and SQL list share one list
 * field.
 */
package databaseconnector;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class Reader{

	 /**
	  * Supplies the default values used when a line cannot be read and the initial current paths.
	  */
	 private Beans bean = new Beans();
	 /**
	  * Creates missing files with defaults; its message is cleared before and after each use, so
	  * only the text from that one create is copied into message.
	  */
	 private Writer write = new Writer();
	
	//メッセージ
	private String message = "";
	//Hotkeyファイル
	private String hotkeyF01 = "";
	private String hotkeyF02 = "";
	private String hotkeyF03 = "";
	private String hotkeyF04 = "";
	//Colorファイル
	private Color txBGC = null;		//Background
	private Color txFGC = null;		//Foreground
	private Color txCTC = null;		//Caret
	private Color btBGC = null;		//Background
	private Color btFGC = null;		//Foreground
	//Loginファイル
	private String dbDrive = null;	//データベースドライバ
	private String dbURL = null;	//URL
	private String dbName = null;	//データベース名
	private String dbUser = null;	//userid
	private String dbCkPass = null;	//パスワードを保存するか(0か1)
	private String dbPass = null;	//password
	//CurrentPathファイル
	private String init_path01 = bean.getInit_CurrentPath01();	//カレントパス01の初期値
	/**
	 * Both initial paths are fetched from Beans when the object is built, and ReadCurrentPath01
	 * and ReadCurrentPath02 start from them.
	 */
	private String init_path02 = bean.getInit_CurrentPath02();	//カレントパス02の初期値
	//Historyファイル,SqlListファイルのデータ格納用
	private ArrayList tmplist = null;		//ListElementすべて
	
	private String CRLF = bean.getCRLF();	//CR LF 行区切り
	
	//メッセージ設定
	public String getMessage(){
		return message;
	}
	public void setMessage(String arg){
		// The Read methods only append with +=, so this is the only way to clear text from earlier
		// reads.
		message = arg;
	}
	//すべてのリスト項目返す
	public ArrayList getListElementAll(){
		// Holds the list built by the latest ReadHistory or ReadSqlList call, or null before
		// either has run.
		return tmplist;
	}
	
	/**
	 * コンストラクタ
	 */
	public Reader(){
	}
	
	
	/**
	 * ホットキーファイルの読み込み
	 *@param	1	ホットキーファイルのパス
	 */
	public void ReadHotKey(String file){
		BufferedReader br = null;
		try{
			// A missing file raises FileNotFoundException, an IOException, which sends control to
			// the create-and-retry branch below.
			br = new BufferedReader(new FileReader(file));
			//F01なので、一行目を読み込む
			hotkeyF01 = br.readLine();
			//F02なので、二行目を読み込む
			hotkeyF02 = br.readLine();
			//F03なので、三行目を読み込む
			hotkeyF03 = br.readLine();
			//F04なので、四行目を読み込む
			hotkeyF04 = br.readLine();
			// By here any of the four hotkeys may be null, since readLine returns null once the
			// file runs out of lines.
			br.close();
		}catch(IOException ie){
			//なければ、作成する
			write.setMessage("");
			write.WriteInit_HotKey(file);
			message += write.getMessage();
			//作成後、再読み込みする
			write.setMessage("");
			// Re-reads the newly written file, so its values overwrite the four fields.
			ReadHotKey(file);
		}catch(SecurityException se){
			message += file+"はロックされています。";
		}catch(Exception e){
			message += file+"の読み込みの際に予期せぬエラーが発生しました。";
		}
	}

	//ホットキーF01ファイルの値を返す
	public String getHotKeyF01(){
		return hotkeyF01;
	}
	//ホットキーF02ファイルの値を返す
	public String getHotKeyF02(){
		return hotkeyF02;
	}
	//ホットキーF03ファイルの値を返す
	public String getHotKeyF03(){
		return hotkeyF03;
	}	
	//ホットキーF04ファイルの値を返す
	public String getHotKeyF04(){
		return hotkeyF04;
	}

	/**
	 * カラーファイルの読み込み
	 *@param	1	カラーファイルのパス
	 */
	public void ReadColor(String file){
		//カラーファイルを一行ずつ読み込む
		try{
			StringTokenizer st = null;
			String txBGColor = null;	//TextArea背景色
			String txFGColor = null;	//TextArea文字色
			String txCTColor = null;	//TextAreaキャレット色
			String btBGColor = null;	//Button背景色
			String btFGColor = null;	//Button文字色
			int tbr,tbg,tbb,tfr,tfg,tfb,tcr,tcg,tcb;
			int bbr,bbg,bbb,bfr,bfg,bfb;
			// Only this open and the close below can reach the outer IOException branch, because
			// each readLine has its own catch that substitutes a default string.
			BufferedReader br = new BufferedReader(new FileReader(file));
			//Textareaの背景色を設定するので、一行目を読み込む
			try{
				txBGColor = br.readLine();
			}catch(IOException e){
				txBGColor = bean.getInit_TxtBackground();
			}
			//Textareaの文字色を設定するので、二行目を読み込む
			try{
				txFGColor = br.readLine();
			}catch(IOException e){
				txFGColor = "0.0.0";
			}
			//Textareaのキャレットの色を設定するので、三行目を読み込む
			try{
				txCTColor = br.readLine();
			}catch(IOException e){
				txCTColor = bean.getInit_TxtCaretcolor();
			}
			//Buttonの背景色を設定するので、四行目を読み込む
			try{
				btBGColor = br.readLine();
			}catch(IOException e){
				btBGColor = bean.getInit_btnBackground();
			}
			//Buttonの文字色を設定するので、五行目を読み込む
			try{
				btFGColor = br.readLine();
			}catch(IOException e){
				btFGColor = bean.getInit_btnForeground();
			}
			br.close();
			//Textareaの背景色を設定
			st = new StringTokenizer(txBGColor,",");
			try{
				// A missing token falls back to 255; for example "12,34" gives 12, 34, 255. A
				// non-integer token throws NumberFormatException, which is not caught here and
				// ends the method in the outer generic branch.
				tbr = Integer.parseInt(st.nextToken());
			}catch(NoSuchElementException e){
				tbr = 255;
			}
			try{
				tbg = Integer.parseInt(st.nextToken());
			}catch(NoSuchElementException e){
				tbg = 255;
			}
			try{
				tbb = Integer.parseInt(st.nextToken());
			}catch(NoSuchElementException e){
				tbb = 255;
			}
			// Color rejects components outside 0 to 255 with IllegalArgumentException, which is
			// also handled by the outer generic branch.
			this.txBGC = new Color(tbr,tbg,tbb);
			//Textareaの文字色を設定
			st = new StringTokenizer(txFGColor,",");
			try{
				tfr = Integer.parseInt(st.nextToken());
			}catch(NoSuchElementException e){
				// Missing components of the text foreground, caret and button foreground all
				// default to 0.
				tfr = 0;
			}
			try{
				tfg = Integer.parseInt(st.nextToken());
			}catch(NoSuchElementException e){
				tfg = 0;
			}
			try{
				tfb = Integer.parseInt(st.nextToken());
			}catch(NoSuchElementException e){
				tfb = 0;
			}
			this.txFGC = new Color(tfr,tfg,tfb);
			//Textareaのキャレットの色を設定
			st = new StringTokenizer(txCTColor,",");
			try{
				tcr = Integer.parseInt(st.nextToken());
			}catch(NoSuchElementException e){
				tcr = 0;
			}
			try{
				tcg = Integer.parseInt(st.nextToken());
			}catch(NoSuchElementException e){
				tcg = 0;
			}
			try{
				tcb = Integer.parseInt(st.nextToken());
			}catch(NoSuchElementException e){
				tcb = 0;
			}
			this.txCTC = new Color(tcr,tcg,tcb);
			//Buttonの背景色を設定(ただし、初期設定のときのみnullをセットする)
			if(btBGColor.equals(bean.getInit_btnBackground())){
				this.btBGC = null;
			}else{
				st = new StringTokenizer(btBGColor,",");
				try{
					bbr = Integer.parseInt(st.nextToken());
				}catch(NoSuchElementException e){
					bbr = 238;
				}
				try{
					bbg = Integer.parseInt(st.nextToken());
				}catch(NoSuchElementException e){
					bbg = 238;
				}
				try{
					bbb = Integer.parseInt(st.nextToken());
				}catch(NoSuchElementException e){
					bbb = 238;
				}
				this.btBGC = new Color(bbr,bbg,bbb);
			}
			//Buttonの文字色を設定
			st = new StringTokenizer(btFGColor,",");
			try{
				bfr = Integer.parseInt(st.nextToken());
			}catch(NoSuchElementException e){
				bfr = 0;
			}
			try{
				bfg = Integer.parseInt(st.nextToken());
			}catch(NoSuchElementException e){
				bfg = 0;
			}
			try{
				bfb = Integer.parseInt(st.nextToken());
			}catch(NoSuchElementException e){
				bfb = 0;
			}
			this.btFGC = new Color(bfr,bfg,bfb);
		}catch(IOException ie){
			//なければ、作成する
			write.setMessage("");
			write.WriteInit_Color(file);
			message += write.getMessage();
			//作成後、再読み込みする
			write.setMessage("");
			// Re-reads the created file, replacing all five colour fields.
			ReadColor(file);
		}catch(SecurityException se){
			message += file+"はロックされています。";
		}catch(Exception e){
			message += file+"の読み込みの際に予期せぬエラーが発生しました。";
		}
	}

	//Textareaの背景色を返す
	public Color getTxBGC(){
		return txBGC;
	}
	//Textareaの文字色ファイルの値を返す
	public Color getTxFGC(){
		return txFGC;
	}	
	//Textareaのキャレットの色ファイルの値を返す
	public Color getTxCTC(){
		return txCTC;
	}
	//Button背景色ファイルの値を返す
	public Color getBtBGC(){
		// Null when the file holds the default button background string, or before ReadColor has
		// set it.
		return btBGC;
	}
	//Button文字色ファイルの値を返す
	public Color getBtFGC(){
		return btFGC;
	}

	/**
	 *
	 *ヒストリーを取得する
	 * @param	1	ヒストリーファイルのパス
	 */
	public void ReadHistory(String file){
		// A new list is created before the file is opened, so after a failed read it holds nothing
		// or only the lines read so far, never the previous contents.
		tmplist = new ArrayList();
		try{
			String str = "";
			BufferedReader br = new BufferedReader(new FileReader(file));
			while((str = br.readLine()) != null){
				// Each line is kept as read, including empty lines, one list element per line.
				tmplist.add(str);
			}
			br.close();
		}catch(IOException ie){
			//なければ、作成する
			write.setMessage("");
			write.WriteInit_History(file);
			message += write.getMessage();
			//作成後、再読み込みする
			write.setMessage("");
			ReadHistory(file);
		}catch(SecurityException se){
			message += file+"はロックされています。";
		}catch(Exception e){
			message += file+"の読み込みの際に予期せぬエラーが発生しました。";
		}
	}


	/**
	 * ログインファイルの読み込み
	 *@param	1	ログインファイルのパス
	 */
	public void ReadLogin(String file){
		try{
			// Six lines are expected in order: driver, URL, database name, user id, save-password
			// flag and password. Lines missing at the end leave the matching fields null.
			BufferedReader br = new BufferedReader(new FileReader(file));
			//1行ずつ読み込む
			//データベースドライバ
			try{ 
				this.dbDrive = br.readLine();
			}catch(IOException e){
				this.dbDrive = "";
			} 
			//データベースURL
			try{ 
				this.dbURL = br.readLine();
			}catch(IOException e){
				this.dbURL = "";
			} 
			//データベース名
			try{ 
				this.dbName = br.readLine();
			}catch(IOException e){
				this.dbName = "";
			} 
			//ユーザID
			try{ 
				this.dbUser = br.readLine();
			}catch(IOException e){
				this.dbUser = "";
			} 
			//パスワードを保存するか
			try{ 
				this.dbCkPass = br.readLine();
			}catch(IOException e){
				// The flag falls back to the Beans default, while the other login fields fall back
				// to an empty string.
				this.dbCkPass = bean.getInit_DBCkPass();
			} 
			//パスワード
			try{ 
				this.dbPass = br.readLine();
			}catch(IOException e){
				this.dbPass = "";
			} 
			br.close();
		}catch(IOException e){
			//なければ、作成する
			write.setMessage("");
			write.WriteInit_Login(file);
			message += write.getMessage();
			//作成後、再読み込みする
			write.setMessage("");
			// Re-reads the created file so that the six login fields reflect its default contents.
			ReadLogin(file);
		 }catch(SecurityException se){
			message += file+"はロックされています。";
		}catch(Exception e){
			message += file+"の読み込みの際に予期せぬエラーが発生しました。";
		}
	}

	//データベースドライバ
	public String getDBDrive(){
		return this.dbDrive;
	}	
	//データベースURL
	public String getDBURL(){
		return this.dbURL;
	}	
	//データベース名
	public String getDBName(){
		return this.dbName;
	}
	//ユーザID
	public String getDBUser(){
		return this.dbUser;
	}
	//パスワードを保存するか
	public String getDBCkPass(){
		return this.dbCkPass;
	}
	//パスワード
	public String getDBPass(){
		return this.dbPass;
	}
	
	/**
	 *
	 *SQLリストを取得する
	 * @param	1	SQLリストファイルのパス
	 */
	public void ReadSqlList(String file){
		String str = null;
		// Replaces whatever list ReadHistory or an earlier call left in tmplist.
		this.tmplist = new ArrayList();
		try{
			BufferedReader br = new BufferedReader(new FileReader(file));
			while((str = br.readLine()) != null){
				tmplist.add(str);
			}
			br.close();
		}catch(IOException ie){
			//なければ、作成する
			write.setMessage("");
			write.WriteInit_SqlList(file);
			message += write.getMessage();
			//作成後、再読み込みする
			write.setMessage("");
			ReadSqlList(file);
	 	}catch(SecurityException se){
			message += file+"はロックされています。";
		}catch(Exception e){
			message += file+"の読み込みの際に予期せぬエラーが発生しました。";
		}
	}

	/** 
	 * カレントパス01ファイルを読み込む
	 * @param 	1	ファイル
	 */
	public String ReadCurrentPath01(String file){
		// Starts from the Beans default so that path has a value on every failing branch.
		String path = this.init_path01;
		try{
			BufferedReader br = new BufferedReader(new FileReader(file));
			// Path 01 is the first line of the file and path 02 the second; an empty file yields
			// null here.
			path = br.readLine();
			br.readLine();
			br.close();
		}catch(IOException ie){
			//なければ、作成する
			path = this.init_path01;
			write.setMessage("");
			write.WriteInit_CurrentPath(file);
			//作成後、再読み込みする
			write.setMessage("");
			// The re-read's return value is not used, so this branch returns the initial path 01.
			ReadCurrentPath01(file);
		}catch(SecurityException se){
			message += file+"はロックされています。";
		}catch(Exception e){
			message += file+"の読み込みの際に予期せぬエラーが発生しました。";
		}
		return path;
	}

	/** 
	 * カレントパス02ファイルを読み込む
	 * @param 	1	ファイル
	 */
	public String ReadCurrentPath02(String file){
		String path = this.init_path02;
		try{
			BufferedReader br = new BufferedReader(new FileReader(file));
			br.readLine();
			// Skips the first line and returns the second, which is null when the file has only
			// one line.
			path = br.readLine();
			br.close();
		}catch(IOException ie){
			//なければ、作成する
			path = this.init_path02;
			write.setMessage("");
			write.WriteInit_CurrentPath(file);
			//作成後、再読み込みする
			write.setMessage("");
			ReadCurrentPath01(file);
		}catch(SecurityException se){
			message += file+"はロックされています。";
		}catch(Exception e){
			message += file+"の読み込みの際に予期せぬエラーが発生しました。";
		}
		// Returns the initial path 02 when reading failed before the second line was assigned.
		return path;
	}
	
}
