/*
 * Wraps the system clipboard for plain text and adds two helpers that rebuild a string around a
 * character range. copyString puts text on the clipboard with this object as owner. PasteString
 * reads it back as a string and records its length, and getPasteLength returns that length, so it
 * reflects only the most recent paste. InsertString and CutString copy the characters before st
 * and from ed onward, with or without new text between them.
 */
package databaseconnector;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import javax.swing.JFrame;

public class ClipObject extends JFrame implements ClipboardOwner {

	/**
	 * getToolkit is inherited from JFrame; the clipboard is fetched once when the object is built
	 * and reused by every call.
	 */
	private	Clipboard clip = this.getToolkit().getSystemClipboard();
	private StringSelection selection ;
	private Transferable contents ;
	private int len = 0;

	// コンストラクター
	public ClipObject(){
	}

	/*  Copy関係  */

	/**	クリップボードにString型のテキストを保存します。
	 *
	 */
	public void copyString(String arg){
		selection = new StringSelection(arg);
		clip.setContents(selection,this);
	}

	/**   クリップボードに保存されたString型のテキストを返します。
	 */
	public String PasteString(){

		// If the clipboard has no contents, "" is returned and len keeps its previous value.
		String readstr = "";
		contents = clip.getContents(this);
		if(contents != null){
			try{
				readstr = (String)contents.getTransferData(DataFlavor.stringFlavor);
				len = readstr.length();
			}catch(Exception e){
				readstr = "";
				len = readstr.length();
			}
		}
		return readstr;
	}

	/**  String型の文字列に、文字を挿入して返します。
	 *
	 */
	public String InsertString(String original, String insSent, int st, int ed){

		// With nothing to insert the original comes back unchanged, even when st..ed spans a
		// selection.
		if ( (insSent == null) || (insSent.length() == 0) ) return original;

		StringBuffer output = new StringBuffer();
		char c;

		// st and ed must lie within 0..original.length(), or charAt throws; e.g. "SELECT", "xy",
		// st=2, ed=4 gives "SE"+"xy"+"CT" = "SExyCT".
		for (int	i = 0; i < st; i++) {
			c = original.charAt(i) ;
			output.append(c);
		}

		for (int i = 0;i<insSent.length();i++) {
			c = insSent.charAt(i) ;
			output.append(c);
		}

		for (int i = ed;i<original.length();i++) {
			c = original.charAt(i) ;
			output.append(c);
		}
		return output.toString();
	}


	/**   String型の文字列から、指定文字列を切り抜いて返します。
	 *
	 */
	public String CutString(String sent, int st, int ed){
		// Same range rule as InsertString; e.g. "abcdef", st=1, ed=3 keeps "a" and "def" and
		// returns "adef".
		if ( (sent == null) || (sent.length() == 0) ) return sent;

		StringBuffer output = new StringBuffer();
		char c;

		for (int	i = 0; i < st; i++) {
			c = sent.charAt(i) ;
			output.append(c);

		}
		for (int i = ed;i<sent.length();i++) {
			c = sent.charAt(i) ;
			output.append(c);
		}
		return output.toString();
	}


	/**   他のアプリケーションが
	 * クリップボードの内容を置き換えたときの動作を定義。
	 */
	public void lostOwnership(Clipboard clipboard, Transferable contents){
		// Called by AWT when another owner replaces the clipboard contents; only logs to standard
		// output.
		System.out.println("Clipboard contents replaced");
	}


	/**   クリップボードに保存されていた文字列の文字数を返します。
	 *
	 */
	public int getPasteLength(){
		return len;
	}

}
