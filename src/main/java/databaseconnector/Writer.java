/*
 * Writes the application's settings files as plain text, one value per line: hotkeys, colours,
 * execution history, login details, the SQL list and two current paths. Each method opens the
 * target with a FileWriter, which creates the file or truncates it, then writes its values in a
 * fixed order and flushes and closes. The WriteInit_ variants write defaults taken from a Beans
 * instance. The others write the values the caller passes in. No method throws to its caller;
 * outcomes are recorded by appending text to the shared message string, which callers read through
 * getMessage.
 */
package databaseconnector;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

//ファイルに書き込みを行う関連のクラス
public class Writer {

	/**
	 * The fields below read from bean in their initializers, and instance initializers run in
	 * textual order. This declaration must therefore stay above them, or they would see a null
	 * bean and construction would fail.
	 */
	private Beans bean = new Beans();

	/**
	 * These four fields hold the keys most recently passed to WriteHotKey and start as empty
	 * strings.
	 */
	private String hotkeyF01 = "";
    private String hotkeyF02 = "";
    private String hotkeyF03 = "";
    private String hotkeyF04 = "";
    /**
     * Read from bean once, when this Writer is constructed.
     */
    private int ListMax = bean.getListMax();   //保存するリスト数(SQLリスト等)
    /**
     * Holds one less than the bean's history maximum, so a bean value of 10 gives 9.
     */
    private int HistoryMax = bean.getHistryMax() - 1;   //履歴の保存最大数(MAX & 0クリア用)
    /**
     * Both paths are captured at construction, and WriteInit_CurrentPath writes these copies.
     */
    private String init_path01 = bean.getInit_CurrentPath01();
    private String init_path02 = bean.getInit_CurrentPath02();

    /**
     * Success and failure texts from every method are appended here and never cleared by the write
     * methods, so one Writer can collect messages from several calls until setMessage replaces the
     * text.
     */
    private String message = "";
    //改行コード
	private String CRLF = bean.getCRLF();

	//Strting message 保持用
    public String getMessage(){
    	return message;
    }
    public void setMessage(String arg){
    	message = arg;
    }





    //ホットキー初期設定をファイルに書き出す(初期定義した値を書き込む)
    public void WriteInit_HotKey(String file){
    	try{
            // PrintWriter's println does not throw IOException, so the IOException branch is
            // reached only if opening the file fails.
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
                pw.println(bean.getInit_HotKeyF01());
                pw.println(bean.getInit_HotKeyF02());
                pw.println(bean.getInit_HotKeyF03());
                pw.println(bean.getInit_HotKeyF04());
            pw.flush();
            pw.close();
            // The notice that the file was reset to defaults is appended only after the defaults
            // were written and the file closed.
            message += file + "が見つからないか、不正なファイルなので、初期設定に戻します。";
    	}catch (IOException ie) {
    		//ファイルの書き込みに失敗した
    		message += file + "の読み込みに失敗しました。";
        }catch (SecurityException se) {
        	//ロックされてますよ
        	message += file + "はロックされています。";
        }catch (Exception e) {
        	//その他のエラー
        	message += file + "の読み込みの際に予期せぬエラーが発生しました。";
        }
    }

    //ホットキーの割り当て内容をファイルに書き出す
    public void WriteHotKey(String file, String keyF01, String keyF02, String keyF03, String keyF04){
        try{
            // The file is opened before the fields are assigned, so if opening fails the hotkey
            // fields keep their previous values.
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            	//引数のString値をグローバル定数に反映
            	hotkeyF01 = keyF01;
            	hotkeyF02 = keyF02;
            	hotkeyF03 = keyF03;
            	hotkeyF04 = keyF04;

                pw.println(hotkeyF01);
                pw.println(hotkeyF02);
                pw.println(hotkeyF03);
                pw.println(hotkeyF04);
            pw.flush();
            pw.close();
            message += "ホットキーの変更を保存しました。";
        }catch (IOException ie) {
            //ファイルの書き込みに失敗した
            message += file + "への書き込みに失敗しました。";
        }catch (SecurityException se) {
        	//ロックされてますよ
        	message += file + "はロックされています。";
        }catch (Exception e) {
        	//その他のエラー
        	message += file + "への書き込みの際に予期せぬエラーが発生しました。";
        }
    }



    //色指定初期設定を行う
    public void WriteInit_Color(String file){
    	try{
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));		//初期化
            	pw.println(bean.getInit_TxtBackground());
            	pw.println(bean.getInit_TxtForeground());
            	pw.println(bean.getInit_TxtCaretcolor());
            	pw.println(bean.getInit_btnBackground());
            	pw.println(bean.getInit_btnForeground());
            pw.flush();
            pw.close();
            message += file + "が見つからないか、不正なファイルなので、初期設定に戻します。";
    	}catch (IOException ie) {
    		//ファイルの読み込みに失敗した
    		message += file + "の読み込みに失敗しました。";
        }catch (SecurityException se) {
        	//ロックされてますよ
        	message += file + "はロックされています。";
        }catch (Exception e) {
        	//その他のエラー
        	message += file + "の読み込みの際に予期せぬエラーが発生しました。";
        }
    }

    //色指定を取得・設定・書き込み
    public void WriteColor(String file, String txBGColor, String txFGColor, String txCTColor, String btBGColor, String btFGColor){
        try{
            // Unlike PrintWriter, BufferedWriter's write and newLine throw IOException, so here
            // the IOException branch also covers failures while writing. newLine uses the platform
            // line separator, and the five values are written in the same order as
            // WriteInit_Color.
            BufferedWriter bw = new BufferedWriter(new FileWriter(file));
            	bw.write(txBGColor);
            	bw.newLine();
            	bw.write(txFGColor);
            	bw.newLine();
            	bw.write(txCTColor);
            	bw.newLine();
            	bw.write(btBGColor);
            	bw.newLine();
            	bw.write(btFGColor);
            	bw.newLine();
            bw.flush();
            bw.close();
            message += "設定 書き込み成功しました。";
        }catch (IOException ie) {
            //ファイルの書き込みに失敗した
            message += file + "への書き込みに失敗しました。";
        }catch (SecurityException se) {
        	//ロックされてますよ
        	message += file + "はロックされています。";
        }catch (Exception e) {
        	//その他のエラー
        	message += file + "への書き込みの際に予期せぬエラーが発生しました。";
        }
    }




    //実行履歴の初期化
    public void WriteInit_History(String file){
    	try{
            // Opening with FileWriter truncates the file and nothing is written, so the result is
            // an empty file.
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));		//初期化
            pw.flush();
            pw.close();
            message += file + "が見つからないか、不正なファイルなので、初期設定に戻します。";
    	}catch (IOException ie) {
    		//ファイルの読み込みに失敗した
    		message += file + "の読み込みに失敗しました。";
        }catch (SecurityException se) {
        	//ロックされてますよ
        	message += file + "はロックされています。";
        }catch (Exception e) {
        	//その他のエラー
        	message += file + "の読み込みの際に予期せぬエラーが発生しました。";
        }
    }

    //実行履歴の初期化(String file に 引数ArrayList histlist を書き込む)
    public void WriteInit_History(String file, ArrayList histlist){
    	try{
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));		//初期化
                // println writes each element through String.valueOf, so a null element becomes
                // the text null and an empty list leaves an empty file.
                for (int i=0; i < histlist.size(); i++){
             	   pw.println(histlist.get(i));		//初期化後に引数ArrayListの内容を書き込み
                }
            pw.flush();
            pw.close();
    	}catch (IOException ie) {
    		//ファイルの読み込みに失敗した
    		message += file + "が見つからないか、不正なファイルなので、初期設定に戻します。";
        }catch (SecurityException se) {
        	//ロックされてますよ
        	message += file + "はロックされています。";
        }catch (Exception e) {
        	//その他のエラー
        	message += file + "heへの書き込みの際に予期せぬエラーが発生しました。";
        }
    }

    //実行履歴の上書き(String file に 引数ArrayList histlist を書き込む)
    public void WriteHistory(String file, ArrayList histlist){
        try{
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
                for (int i=0; i < histlist.size(); i++){
             	   pw.println(histlist.get(i));		//引数ArrayListの内容を書き込み
                }
            pw.flush();
            pw.close();
        }catch (IOException ie) {
            // On an IOException the same list is written again through WriteInit_History. The
            // first failure adds no message of its own; text is appended only if that second
            // attempt also fails.
            WriteInit_History(file, histlist);
        }catch (SecurityException se) {
            //ロックされてますよ
            message += file + "はロックされています。";
        }catch (Exception e) {
            //その他のエラー
            message += file + "の書き込みの際に予期せぬエラーが発生しました。";
        }
    }






    //ログイン情報の初期設定をファイルに書き出す
    public void WriteInit_Login(String file){
    	try{
                // Writes six lines, and the order of driver, URL, name, user, check flag and
                // password matches the order used by WriteLogin.
                PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
        		pw.println(bean.getInit_DBDrive());
        		pw.println(bean.getInit_DBUrl());
        		pw.println(bean.getInit_DBName());
        		pw.println(bean.getInit_DBUser());
        		pw.println(bean.getInit_DBCkPass());
        		pw.println(bean.getInit_DBPass());
                pw.flush();
                pw.close();
                message += file + "が見つからないか、不正なファイルなので、初期設定に戻します。";
    	}catch (IOException ie) {
    		//ファイルの読み込みに失敗した
    		message += file + "の読み込みに失敗しました。";
        }catch (SecurityException se) {
        	//ロックされてますよ
        	message += file + "はロックされています。";
        }catch (Exception e) {
        	//その他のエラー
        	message += file + "の読み込みの際に予期せぬエラーが発生しました。";
        }
    }

    //ログイン情報をファイルに書き出す
    //グローバル定数を初期化しない
    public void WriteLogin(String file, String dbdrive, String dburl, String dbname, String dbuser, String ckpass, String dbpass){
        try{
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
                // Same six-line order as WriteInit_Login, so both methods produce the same file
                // layout.
                pw.println(dbdrive);
                pw.println(dburl);
                pw.println(dbname);
                pw.println(dbuser);
                pw.println(ckpass);
                pw.println(dbpass);
            pw.flush();
            pw.close();
        }catch (IOException ie){
            //ファイルの書き込みに失敗
            message += file + "の書き込みに失敗しました。";
        }catch (SecurityException se) {
        	//ロックされてますよ
        	message += file + "はロックされています。";
        }catch (Exception e) {
        	//その他のエラー
        	message += file + "への書き込みの際に予期せぬエラーが発生しました。";
        }
    }




    //SQL履歴の初期設定をファイルに書き出す(ファイルを初期化する)
    public void WriteInit_SqlList(String file){
        try{
        	// Truncating on open leaves an empty SQL list file.
        	PrintWriter out  = new PrintWriter(new BufferedWriter(new FileWriter(file)));		//初期化
            out.flush();
            out.close();
            message += file + "が見つからないか、不正なファイルなので、初期設定に戻します。";
        }catch (IOException ie) {
    		//ファイルの読み込みに失敗した
    		message += file + "の読み込みに失敗しました。";
        }catch (SecurityException se) {
        	//ロックされてますよ
        	message += file + "はロックされています。";
        }catch (Exception e) {
        	//その他のエラー
        	message += file + "の読み込みの際に予期せぬエラーが発生しました。";
        }
    }
    //SQL履歴を上書きする。(String file に 引数ArrayList tmplist を書き込む)
    public void WriteSqlList(String file, ArrayList tmplist){
        try{
        	PrintWriter out  = new PrintWriter(new BufferedWriter(new FileWriter(file)));		//初期化
        	// As with the history methods, each element goes on its own line via String.valueOf,
        	// and an empty list yields an empty file.
        	for (int i = 0; i < tmplist.size(); i++) {
        		out.println(tmplist.get(i));		//引数ArrayListの内容を書き込み
            }
            out.flush();
            out.close();
        }catch (IOException ie){
            //ファイルの書き込みに失敗
            message += file + "への書き込みに失敗しました。";
        }catch (SecurityException se){
            //ロックされてますよ
            message += file + "はロックされています。";
        }catch (Exception e){
            //その他のエラー
            message += file + "の読み込みの際に予期せぬエラーが発生しました。";
        }
    }




    //カレントパス情報をファイルに書き出す  PATH1 テーブルファイルの設置フォルダ
    public void WriteCurrentPath01(String file, String path01, String path02){
        try{
        	// Writes exactly two lines, path01 then path02. WriteCurrentPath02 has the same body.
        	PrintWriter out  = new PrintWriter(new BufferedWriter(new FileWriter(file)));		//初期化
            out.println(path01);
            out.println(path02);
            out.flush();
            out.close();
        }catch (IOException ie){
            //ファイルの書き込みに失敗
            message += file + "への書き込みに失敗しました。";
        }catch (SecurityException se){
            //ロックされてますよ
            message += file + "はロックされています。";
        }catch (Exception e){
            //その他のエラー
            message += file + "への書き込みの際に予期せぬエラーが発生しました。";
        }
    }
    //カレントパス情報をファイルに書き出す  PATH2 エクスポート関連フォルダ
    public void WriteCurrentPath02(String file, String path01, String path02){
        try{
        	PrintWriter out  = new PrintWriter(new BufferedWriter(new FileWriter(file)));		//初期化
            out.println(path01);
            out.println(path02);
            out.flush();
            out.close();
        }catch (IOException ie){
            //ファイルの書き込みに失敗
            message += file + "への書き込みに失敗しました。";
        }catch (SecurityException se){
            //ロックされてますよ
            message += file + "はロックされています。";
        }catch (Exception e){
            //その他のエラー
            message += file + "への書き込みの際に予期せぬエラーが発生しました。";
        }
    }
    //カレントパス情報をファイルに書き出す  (bean定義の初期パスを書き込み初期化を行う)
    public void WriteInit_CurrentPath(String file){
    	try{
            PrintWriter out  = new PrintWriter(new BufferedWriter(new FileWriter(file)));				//初期化
            // These values were captured when this Writer was built; they are not read from the
            // bean again here.
            out.println(init_path01);			//init定義されているデータ
            out.println(init_path02);			//init定義されているデータ
            out.flush();
            out.close();
    	}catch (IOException ie) {
    		//ファイルの読み込みに失敗した
    		message += file + "の読み込みに失敗しました。";
        }catch (SecurityException se){
        	//ロックされてますよ
        	message += file + "はロックされています。";
        }catch (Exception e) {
        	//その他のエラー
        	message += file + "の読み込みの際に予期せぬエラーが発生しました。";
        }
    }

}
